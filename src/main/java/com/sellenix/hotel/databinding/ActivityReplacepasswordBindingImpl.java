/*
 * Concrete binding for activity_replacepassword. Construction maps the inflated tree into an
 * 11-slot array once, then passes the slots to the parent by position. No expression is bound, so
 * the binding tracks only whether a rebind is pending: invalidateAll raises a flag bit and
 * executeBindings resets the word to zero. setVariable accepts only variable id 1, which it stores
 * as the user.
 */
package com.sellenix.hotel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.library.widget.CustomToolBar;
import com.sellenix.hotel.R;

public class ActivityReplacepasswordBindingImpl extends ActivityReplacepasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 for these ids; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_phone_state, 2);
        sViewsWithIds.put(R.id.div_line, 3);
        sViewsWithIds.put(R.id.ed_password, 4);
        sViewsWithIds.put(R.id.ed_forget_code, 5);
        sViewsWithIds.put(R.id.first_line, 6);
        sViewsWithIds.put(R.id.ed_newpassword, 7);
        sViewsWithIds.put(R.id.second_line, 8);
        sViewsWithIds.put(R.id.ed_testcode, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReplacepasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReplacepasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides the fields. For example, slot 10 (btn_submit) becomes btnSubmit, slot
        // 3 (div_line) becomes btnSubmitDivider, slot 4 (ed_password) becomes edNewpasswordAudit,
        // and slots 6 and 8 (first_line, second_line) become lineSplit and lineSplit2.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (View) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (EditText) bindings[9]
            , (View) bindings[6]
            , (View) bindings[8]
            , (CustomToolBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's own tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial word with just the invalidate bit; it is still
                // nonzero, so a rebind is still pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag word, including the all-ones value before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of the bound activity
        if (1 == variableId) {
            setUser((com.sellenix.hotel.ui.mine.view.UserLoginActivity) variable);
        }
        else {
            // An unknown id leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.sellenix.hotel.ui.mine.view.UserLoginActivity User) {
        // Stores the activity only. Nothing is marked dirty, and executeBindings never reads
        // mUser.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change notification ever arrives to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
