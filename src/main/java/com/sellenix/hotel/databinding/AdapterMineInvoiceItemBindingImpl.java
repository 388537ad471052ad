/*
 * Binds a MineInvoiceBean into the invoice list row, with each value in its own private text view:
 * the hotel name, the room type, a date range built from add_time and end_time, and the price. The
 * constructor maps five slots, clears their tags and calls invalidateAll, so the first pass always
 * runs. setItem, or setVariable with id 2, stores the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock, reads all five fields once and
 * writes the four texts.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterMineInvoiceItemBindingImpl extends AdapterMineInvoiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this row is bound, so there is no table of id-only views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView hotelNameView;
    @NonNull
    private final android.widget.TextView roomTypeView;
    @NonNull
    private final android.widget.TextView dateRangeView;
    @NonNull
    private final android.widget.TextView priceView;

    public AdapterMineInvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four bound text views at 1 to 4, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMineInvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views here, so every view is cast and stored in this class.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hotelNameView = (android.widget.TextView) bindings[1];
        this.hotelNameView.setTag(null);
        this.roomTypeView = (android.widget.TextView) bindings[2];
        this.roomTypeView.setTag(null);
        this.dateRangeView = (android.widget.TextView) bindings[3];
        this.dateRangeView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[4];
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setItem((com.sellenix.hotel.bean.MineInvoiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sellenix.hotel.bean.MineInvoiceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending full invalidation while adding the item-changed bit.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Flags are read and zeroed together under the lock; a setItem racing this pass sets
            // its bit afterwards and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellenix.hotel.bean.MineInvoiceBean mItem = this.mItem;
        // field com.sellenix.hotel.bean.MineInvoiceBean.hotel_name
        java.lang.String mItemHotelName = null;
        // field com.sellenix.hotel.bean.MineInvoiceBean.room_type_name
        java.lang.String mItemRoomTypeName = null;
        // field com.sellenix.hotel.bean.MineInvoiceBean.end_time
        java.lang.String mItemEndTime = null;
        // field com.sellenix.hotel.bean.MineInvoiceBean.price
        java.lang.String mItemPrice = null;
        // field com.sellenix.hotel.bean.MineInvoiceBean.add_time
        java.lang.String mItemAddTime = null;
        java.lang.String mItemAddTimeJavaLangObjectNull = null;
        java.lang.String mItemAddTimeMItemEndTimeJavaLangObjectNullMItemEndTime = null;

        // Either bit in mask 0x3 triggers reading the fields and building the range. The range is
        // add_time, then a fixed separator character, then end_time, joined with no spaces: for
        // add_time "A" and end_time "B" the view shows A, the separator, then B.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mItem != null) {
                    // read com.sellenix.hotel.bean.MineInvoiceBean.end_time
                    mItemEndTime = mItem.getEnd_time();
                    // read com.sellenix.hotel.bean.MineInvoiceBean.price
                    mItemPrice = mItem.getPrice();
                    // read com.sellenix.hotel.bean.MineInvoiceBean.hotel_name
                    mItemHotelName = mItem.getHotel_name();
                    // read com.sellenix.hotel.bean.MineInvoiceBean.room_type_name
                    mItemRoomTypeName = mItem.getRoom_type_name();
                    // read com.sellenix.hotel.bean.MineInvoiceBean.add_time
                    mItemAddTime = mItem.getAdd_time();
                }


                // read (mItem.add_time) + ("至")
                mItemAddTimeJavaLangObjectNull = (mItemAddTime) + ("\u81f3");


                // read ((mItem.add_time) + ("至")) + (mItem.end_time)
                mItemAddTimeMItemEndTimeJavaLangObjectNullMItemEndTime = ((mItemAddTimeJavaLangObjectNull) + (mItemEndTime));
        }
        // All four texts are written together on any change, since a single dirty bit stands for
        // the whole item.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelNameView, mItemHotelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomTypeView, mItemRoomTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeView, mItemAddTimeMItemEndTimeJavaLangObjectNullMItemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, mItemPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
