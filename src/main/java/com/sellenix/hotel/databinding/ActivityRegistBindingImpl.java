/*
 * Concrete binding for activity_regist. The constructor walks the inflated tree once and collects
 * views into an array whose slots come from the id-to-index table. It then hands those views to
 * the parent constructor by position. The layout binds no expressions, so the only state is a
 * dirty-flag word: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears
 * it without touching any view. The user variable is only stored.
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
import com.common.library.widget.SwitchView;
import com.sellenix.hotel.R;

public class ActivityRegistBindingImpl extends ActivityRegistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_login_title, 2);
        sViewsWithIds.put(R.id.tv_notice, 3);
        sViewsWithIds.put(R.id.tv_phone_state, 4);
        sViewsWithIds.put(R.id.div_line, 5);
        sViewsWithIds.put(R.id.ed_password, 6);
        sViewsWithIds.put(R.id.ed_phone_code, 7);
        sViewsWithIds.put(R.id.ed_phone, 8);
        sViewsWithIds.put(R.id.btn_regist, 9);
        sViewsWithIds.put(R.id.lay_regist, 10);
        sViewsWithIds.put(R.id.image_agree, 11);
        sViewsWithIds.put(R.id.tv_agreement_hint, 12);
        sViewsWithIds.put(R.id.tv_user_agreement, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the 13 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot fills the parent field at the same argument position. For example, slot 9
        // (btn_regist) becomes btnSubmit, slot 7 (ed_phone_code) becomes regEdHonecode, slot 6
        // (ed_password) becomes regEdTestcode and slot 11 (image_agree) becomes regSwitch. The 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (LinearLayout) bindings[10]
            , (View) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[6]
            , (SwitchView) bindings[11]
            , (CustomToolBar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag; setRootTag then tags root with this binding so the binding
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Run last, after every field is set, so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces the all-ones starting value, so right
                // after construction hasPendingBindings is true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The read is locked because the flags are also written
            // under this lock.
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
            setUser((com.sellenix.hotel.ui.mine.view.UserRegisitActivity) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, and the
            // value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.sellenix.hotel.ui.mine.view.UserRegisitActivity User) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; no view updates follow, because the layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
