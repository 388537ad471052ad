/*
 * Concrete binding for the expense detail row. The public constructor collects the layout's views
 * into five slots and passes them to the base class in field order. It then marks the binding
 * dirty and requests a rebind. The price-array setter only stores the value, and executeBindings
 * writes nothing to the views; it just clears the dirty flags, so hasPendingBindings turns false
 * after the first binding pass.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.NewPriceArray;

public class AdapterExpenseDetailBindingImpl extends AdapterExpenseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 1 to 4, and slot 0 holds
        // the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tx_first, 1);
        sViewsWithIds.put(R.id.tx_room_meal, 2);
        sViewsWithIds.put(R.id.tx_second, 3);
        sViewsWithIds.put(R.id.tx_third, 4);
    }

    public AdapterExpenseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must cover the highest index used in sViewsWithIds, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterExpenseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 1 is firstText, slot 3 is secondText, slot
        // 2 is roomMealText and slot 4 is thirdText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by this single bit
                // before the rebind request.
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
        // Only variable id 2 is recognised. Any other id returns false and leaves the stored value
        // untouched.
        if (2 == variableId) {
            setPriceArray((NewPriceArray) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceArray(@Nullable NewPriceArray PriceArray) {
        // Stores the value without touching mDirtyFlags or calling requestRebind, so no binding
        // pass follows from this call alone.
        this.mPriceArray = PriceArray;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps a concurrent invalidation
            // from being half-applied.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
