/*
 * Concrete binding for newactivity_login. mapBindings fills fourteen slots from the id table, slot
 * 0 is kept as the root ConstraintLayout, and the constructor passes slots 1 to 13 to the parent
 * in the parent's field order rather than in slot order. setVariable routes variable id 1 to
 * setLoginActivity, which stores the activity and nothing else. The dirty flag uses bit 0x2 for
 * the initial pass, and executeBindings clears it without changing any view, so in this class the
 * stored activity never reaches a view.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;

public class NewactivityLoginBindingImpl extends NewactivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root. Thirteen ids plus the root give the 14
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_login_title, 2);
        sViewsWithIds.put(R.id.tv_login_subtitle, 3);
        sViewsWithIds.put(R.id.line01, 4);
        sViewsWithIds.put(R.id.btn_get_code, 5);
        sViewsWithIds.put(R.id.btn_get_passw, 6);
        sViewsWithIds.put(R.id.lay_bottom, 7);
        sViewsWithIds.put(R.id.btn_other_login, 8);
        sViewsWithIds.put(R.id.btn_account_login, 9);
        sViewsWithIds.put(R.id.lay_regist, 10);
        sViewsWithIds.put(R.id.image_agree, 11);
        sViewsWithIds.put(R.id.tv_agreement_hint, 12);
        sViewsWithIds.put(R.id.tv_user_agreement, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewactivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NewactivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, firstButton receives slot 9 (btn_account_login), secondButton slot 5
        // (btn_get_code), topLayout slot 10 (lay_regist) and switchView slot 11 (image_agree). A
        // new view needs both a table entry and a matching position in this argument list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.common.library.widget.SwitchView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (com.common.library.widget.CustomToolBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set. setLoginActivity leaves the flags alone, so assigning
                // the activity by itself schedules no rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use for their
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to ChooseLoginActivity, which
        // throws ClassCastException for any other type. Every other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (1 == variableId) {
            setLoginActivity((com.sellenix.hotel.ui.mine.view.ChooseLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginActivity(@Nullable com.sellenix.hotel.ui.mine.view.ChooseLoginActivity LoginActivity) {
        // Plain field assignment with no flag change or notification, so already bound views are
        // not re-evaluated.
        this.mLoginActivity = LoginActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass only clears the flags. No expression reads mLoginActivity here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
