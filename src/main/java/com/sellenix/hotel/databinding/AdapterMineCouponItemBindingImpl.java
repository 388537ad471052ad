/*
 * Concrete binding for the coupon item. mapBindings fills nine slots: the CardView root at 0 and
 * eight views found by id at 1 to 8. The private constructor casts each slot into its base field.
 * Variable id 2 goes to setCouponData, which stores the bean. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock, and executeBindings clears it
 * without changing any view.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;

public class AdapterMineCouponItemBindingImpl extends AdapterMineCouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is read as tvLabelA.
        sViewsWithIds.put(R.id.tv_label_a, 1);
        // For example, tv_coupon_num maps to slot 5, and bindings[5] is passed as the second view
        // argument, tvCouponNum.
        sViewsWithIds.put(R.id.tv_cur, 2);
        sViewsWithIds.put(R.id.tv_discount, 3);
        sViewsWithIds.put(R.id.tv_coupon_type, 4);
        sViewsWithIds.put(R.id.tv_coupon_num, 5);
        sViewsWithIds.put(R.id.tv_use, 6);
        sViewsWithIds.put(R.id.tv_coupon_rule, 7);
        // Slot 8 is read as tvLabelB.
        sViewsWithIds.put(R.id.tv_time, 8);
    }

    public AdapterMineCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots fit the highest index used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterMineCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[6]
            );
        // cardRoot is slot 0, the root view, so its tag is cleared before setRootTag marks the
        // root with this binding.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Ids other than 2 return false without storing anything. A non-null object that is not a
        // MineCouponBean throws ClassCastException at the cast.
        if (2 == variableId) {
            setCouponData((com.sellenix.hotel.bean.MineCouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponData(@Nullable com.sellenix.hotel.bean.MineCouponBean CouponData) {
        // Stores the bean without marking it dirty or requesting a rebind.
        this.mCouponData = CouponData;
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
