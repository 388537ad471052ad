/*
 * Concrete binding for dialog_refund_instructions. Its static table gives each child id a slot
 * number. The public constructor has mapBindings fill a 7-slot array from the root, with slot 0
 * for the root itself. The private constructor hands slots 1 to 6 to the abstract parent. The
 * layout binds no variables, so a rebind does nothing except clear the dirty flags.
 */
package com.sellenix.hotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;

public class DialogRefundInstructionsBindingImpl extends DialogRefundInstructionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot: for example rule_lay goes to slot 3, which the
        // parent receives as footerLayout, and yuding_lay goes to slot 5, which becomes
        // contentLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close_rule, 1);
        sViewsWithIds.put(R.id.expense_title, 2);
        sViewsWithIds.put(R.id.rule_lay, 3);
        sViewsWithIds.put(R.id.rule_des, 4);
        sViewsWithIds.put(R.id.yuding_lay, 5);
        sViewsWithIds.put(R.id.rule_recycle_view, 6);
    }
    // views
    @NonNull
    private final com.common.library.widget.shapelayout.RoundConstraintLayout mboundView0;

    public DialogRefundInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 is one for the root at slot 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRefundInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observable local fields, which is 0 here, matching
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (com.common.library.widget.shapelayout.RoundConstraintLayout) bindings[0];
        // Clears the tag on the root view, which now belongs to this binding.
        this.mboundView0.setTag(null);
        // setRootTag links root to this binding.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still due; the flags start all ones and become
            // zero only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so executing bindings only resets the dirty flags,
     * which makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
