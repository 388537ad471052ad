/*
 * Concrete binding for the purchased-order item. The constructor maps seven slots, passes five to
 * the base class, keeps two text views privately, and then schedules a first pass. setOrder
 * records a dirty bit and requests a rebind. executeBindings takes a snapshot of the flags, reads
 * the order once, builds a room-and-count line and a start-to-end time line, and writes these
 * together with the image, the total price and the hotel name. Access to the flag word is
 * synchronized on this, so updates from setters and from the binding pass do not overwrite each
 * other.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.OrderBean;
import com.sellenix.hotel.utils.ImageLoader;

public class AdapterHaveBoughtItemBindingImpl extends AdapterHaveBoughtItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the price unit view is looked up purely by id, in slot 6, and slots 0 to 5 are
        // bound views.
        sViewsWithIds.put(R.id.tv_price_unit, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AdapterHaveBoughtItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 is one more than the highest index used, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterHaveBoughtItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the view tags used during mapping once each slot has been resolved.
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.totalPriceText.setTag(null);
        this.hotelNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so this forces a pass that clears the views even
                // while the order is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 maps to the order, and any other id returns false without side
        // effects.
        if (2 == variableId) {
            setOrder((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            // ORs the bit so that a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind request is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so a setOrder that arrives mid-pass triggers a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBean order = this.mOrder;
        java.lang.String roomTypeNameJavaLangStringXStringValueOfOrderNum = null;
        java.lang.String addTimeToEndTime = null;
        java.lang.String orderHotel_name = null;
        java.lang.String orderAdd_time = null;
        java.lang.String orderRoom_type_name = null;
        java.lang.String orderEnd_time = null;
        java.lang.String orderTotal_price = null;
        java.lang.String orderImg = null;
        // Defaults to 0 because it is a primitive, so a null order shows a count of 0 rather than
        // "null".
        int orderNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When order is null every string stays null, and the count stays 0.
                if (order != null) {
                    // read order.total_price
                    orderTotal_price = order.getTotal_price();
                    // read order.hotel_name
                    orderHotel_name = order.getHotel_name();
                    // read order.room_type_name
                    orderRoom_type_name = order.getRoom_type_name();
                    // read order.add_time
                    orderAdd_time = order.getAdd_time();
                    // read order.num
                    orderNum = order.getNum();
                    // read order.end_time
                    orderEnd_time = order.getEnd_time();
                    // read order.img
                    orderImg = order.getImg();
                }


                // read order.room_type_name + " x"
                roomTypeNameJavaLangStringXStringValueOfOrderNum = orderRoom_type_name +" x";
                // read order.add_time + " \u81f3 "
                addTimeToEndTime = orderAdd_time +" \u81f3 ";
                // read (order.room_type_name + " x") + order.num
                roomTypeNameJavaLangStringXStringValueOfOrderNum = roomTypeNameJavaLangStringXStringValueOfOrderNum + orderNum;
                // read (order.add_time + " \u81f3 ") + order.end_time
                addTimeToEndTime = addTimeToEndTime + orderEnd_time;
        }
        // Writes only in a pass whose flags hit the 0x3 mask, matching the test under which the
        // values were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image value may be null; ImageLoader decides how to handle that case.
            ImageLoader.loadImage(this.imageView, orderImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, roomTypeNameJavaLangStringXStringValueOfOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addTimeToEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, orderTotal_price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelNameText, orderHotel_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
