/*
 * Binds an OrderBean to the order list row: from the order's fields it builds three display
 * strings and writes them, with the hotel name, into four text views. setOrder stores the order,
 * raises bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings takes
 * and clears the bits under the lock and, if either was set, reads each getter once, concatenates,
 * and pushes the results through TextViewBindingAdapter. Views come from one mapBindings call in
 * the constructor: those with ids fill slots 5 to 17, and tagged views fill slots 0 to 4.
 */
package com.sellenix.hotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellenix.hotel.R;

public class AdapterOrderListItemBindingImpl extends AdapterOrderListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 5 to 17. Slots 0 to 4 hold the root, hotel name, time range, date and
        // price views, which are tagged in the layout and found without an id entry, giving the 18
        // slots passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        // Slot 8 is passed as the tvTime argument.
        sViewsWithIds.put(R.id.tv_surplus_time, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.ll_btns, 10);
        sViewsWithIds.put(R.id.tv_btn_tel, 11);
        sViewsWithIds.put(R.id.tv_btn_delete, 12);
        sViewsWithIds.put(R.id.tv_btn_live_mode, 13);
        sViewsWithIds.put(R.id.tv_btn_pay, 14);
        sViewsWithIds.put(R.id.tv_btn_comment, 15);
        sViewsWithIds.put(R.id.tv_btn_buy_again, 16);
        sViewsWithIds.put(R.id.tv_btn_check_in, 17);
    }

    public AdapterOrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdapterOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 13
        // becomes tvBtnLiveMode, which the superclass also exposes as tvBtnCancel.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[16]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[13]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[17]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[15]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[12]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[14]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views from slots 0 to 4 have their mapping tags cleared here.
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvHotelName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTimeRange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit. This is harmless because the 0x3 test in
                // executeBindings treats both bits the same.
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
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setOrder((com.sellenix.hotel.bean.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.sellenix.hotel.bean.OrderBean Order) {
        // The order is stored before the dirty bit is raised, so a pass that sees the bit reads
        // the new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setOrder during this pass
            // raises a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellenix.hotel.bean.OrderBean order = mOrder;
        java.lang.String orderRoom_type_name = null;
        java.lang.String roomLine = null;
        java.lang.String addTimeTo = null;
        java.lang.String orderAddTime = null;
        java.lang.String timeRoom = null;
        java.lang.String orderTime = null;
        java.lang.String orderEnd_time = null;
        java.lang.String timeRange = null;
        java.lang.String orderTotal_price = null;
        java.lang.String orderHotel_name = null;
        // This variable is reused: first it holds time plus a space, later that text plus room
        // type plus a space. Each step depends on the previous one having run.
        java.lang.String roomLinePrefix = null;
        java.lang.String totalPriceLabel = null;
        java.lang.String orderBreakfast = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every source string stays null, and each concatenation below
                // writes the word null. The date line then reads null null null, the price reads
                // ¥null and the range reads null 至 null.
                if (order != null) {
                    // read order.room_type_name
                    orderRoom_type_name = order.getRoom_type_name();
                    // read order.time
                    orderTime = order.getTime();
                    // read order.end_time
                    orderEnd_time = order.getEnd_time();
                    // read order.total_price
                    orderTotal_price = order.getTotal_price();
                    // read order.hotel_name
                    orderHotel_name = order.getHotel_name();
                    // read order.breakfast
                    orderBreakfast = order.getBreakfast();
                    // read order.add_time
                    orderAddTime = order.getAdd_time();
                }


                // read (order.time) + (" ")
                roomLinePrefix = (orderTime) + (" ");
                // read ("¥") + (order.total_price)
                totalPriceLabel = ("¥") + (orderTotal_price);
                // read (order.add_time) + (" 至 ")
                addTimeTo = (orderAddTime) + (" 至 ");
                // read ((order.time) + (" ")) + (order.room_type_name)
                timeRoom = (roomLinePrefix) + (orderRoom_type_name);
                // read ((order.add_time) + (" 至 ")) + (order.end_time)
                timeRange = (addTimeTo) + (orderEnd_time);
                // read (((order.time) + (" ")) + (order.room_type_name)) + (" ")
                roomLinePrefix = (timeRoom) + (" ");
                // read ((((order.time) + (" ")) + (order.room_type_name)) + (" ")) + (order.breakfast)
                roomLine = (roomLinePrefix) + (orderBreakfast);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these four views are written. The icon, status, hint and every button keep
            // whatever was last set on them when the row is rebound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, roomLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelName, orderHotel_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, totalPriceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeRange, timeRange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
