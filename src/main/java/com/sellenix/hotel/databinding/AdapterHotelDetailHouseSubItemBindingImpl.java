/*
 * Concrete binding for the house sub-item layout. It maps ten views into the base fields and keeps
 * a dirty flag that never drives a view update. The public constructor calls mapBindings, which
 * fills an Object array: slot 0 holds the root, and the other slots follow the numbers in
 * sViewsWithIds. The private constructor then casts each slot into a field. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;

public class AdapterHotelDetailHouseSubItemBindingImpl extends AdapterHotelDetailHouseSubItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot. For example, R.id.tv_item_discounts goes to slot 8,
        // which the private constructor casts to RoundTextView and passes as tvItemDiscounts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hotel_title, 1);
        sViewsWithIds.put(R.id.tv_decs, 2);
        sViewsWithIds.put(R.id.tv_windowtip, 3);
        sViewsWithIds.put(R.id.tv_bedtip, 4);
        sViewsWithIds.put(R.id.tv_mealtip, 5);
        sViewsWithIds.put(R.id.tv_full_house, 6);
        sViewsWithIds.put(R.id.ll_draw_up, 7);
        sViewsWithIds.put(R.id.tv_item_discounts, 8);
        // Slot 9 is read as tvExtra.
        sViewsWithIds.put(R.id.tv_item_price, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterHotelDetailHouseSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover index 0 for the root and indexes 1 to 9 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterHotelDetailHouseSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so no observable is tracked; this is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[7]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[8]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. requestRebind leads to
                // executeBindings, which resets the value to zero.
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so the value is never stored, yet every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
