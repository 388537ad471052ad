/*
 * Concrete binding for activity_resetpassword. Construction collects the views into a 10-slot
 * array using the id table, then passes them to the parent by position. No bound expressions
 * exist, so a dirty-flag word is the only state: invalidateAll sets it, hasPendingBindings checks
 * it and executeBindings clears it. The user variable is stored but not used in any binding.
 */
package com.sellenix.hotel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.library.widget.CustomToolBar;
import com.sellenix.hotel.R;

public class ActivityResetpasswordBindingImpl extends ActivityResetpasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_phone_state, 2);
        sViewsWithIds.put(R.id.div_line, 3);
        sViewsWithIds.put(R.id.ed_password, 4);
        sViewsWithIds.put(R.id.lay_reset, 5);
        sViewsWithIds.put(R.id.ed_new_forget_audit, 6);
        sViewsWithIds.put(R.id.btn_reset, 7);
        sViewsWithIds.put(R.id.ed_phone_code, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityResetpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResetpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position decides each field. For example, slot 9 (btn_submit) becomes btnTestcode, slot
        // 7 (btn_reset) becomes btnSubmit, slot 8 (ed_phone_code) becomes edForgetCode and slot 4
        // (ed_password) becomes edNewForget.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[7]
            , (View) bindings[3]
            , (EditText) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[5]
            , (CustomToolBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then record this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the pending rebind works on a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which overwrites the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit remains, i.e. until executeBindings zeroes the word.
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
            // Unrecognised ids are rejected with false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.sellenix.hotel.ui.mine.view.UserLoginActivity User) {
        // Only keeps the reference; no dirty bit or rebind follows, and executeBindings does not
        // read it.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags completes the rebind, because no view depends on a bound value.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
