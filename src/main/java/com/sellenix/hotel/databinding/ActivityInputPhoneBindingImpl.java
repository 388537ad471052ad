/*
 * Fills the view fields of ActivityInputPhoneBinding from the inflated layout and stores an
 * InputPhoneActivity variable. The public constructor builds the view array from the id table, and
 * the private one hands its slots to the parent and queues the first binding pass. setVariable
 * routes variable id 1 to setActivity. executeBindings only resets mDirtyFlags, which all methods
 * touch under the lock on this, so no view ever receives a value from the activity.
 */
package com.sellenix.hotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellenix.hotel.R;

public class ActivityInputPhoneBindingImpl extends ActivityInputPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot indexes start at 1 because slot 0 of the bindings array holds the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_login_title, 2);
        sViewsWithIds.put(R.id.ll_phone_number, 3);
        sViewsWithIds.put(R.id.tv_phone_state, 4);
        sViewsWithIds.put(R.id.div_line, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.bt_first, 7);
        sViewsWithIds.put(R.id.bt_fifth, 8);
        sViewsWithIds.put(R.id.bt_third, 9);
        sViewsWithIds.put(R.id.bt_second, 10);
        sViewsWithIds.put(R.id.button_good, 11);
        sViewsWithIds.put(R.id.toggle_button, 12);
        sViewsWithIds.put(R.id.tv_not_have_number, 13);
        sViewsWithIds.put(R.id.tv_number_input, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInputPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root at 0 plus ids 1 to 14. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInputPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the table. For example, loginButton gets
        // slot 10 (R.id.bt_second), sendCodeButton gets slot 7 (R.id.bt_first) and firstContainer
        // gets slot 11 (R.id.button_good), so a change to either side must keep them matched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.common.library.widget.SwitchView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.common.library.widget.CustomToolBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root layout carried from inflation before the binding places its own
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a nonzero flag so hasPendingBindings stays true until executeBindings resets
            // it. requestRebind schedules that pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled, and a value that is not an InputPhoneActivity
        // throws ClassCastException. Other ids return false.
        if (1 == variableId) {
            setActivity((com.sellenix.hotel.ui.mine.view.InputPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.sellenix.hotel.ui.mine.view.InputPhoneActivity Activity) {
        // Stores the reference only. No flag changes and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so there is never a field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, resetting the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
