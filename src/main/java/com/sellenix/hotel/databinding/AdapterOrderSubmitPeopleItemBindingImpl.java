/*
 * Concrete binding for the submit-people row: it maps the layout's views once, clears the root's
 * mapping tag and otherwise binds nothing, since the layout has no variables. mDirtyFlags is still
 * kept, so hasPendingBindings reports true after invalidateAll until executeBindings has run.
 */
package com.sellenix.hotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellenix.hotel.R;

public class AdapterOrderSubmitPeopleItemBindingImpl extends AdapterOrderSubmitPeopleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 come from ids. Slot 0 is the tagged root LinearLayout, which is why
        // mapBindings gets 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_item, 1);
        sViewsWithIds.put(R.id.tv_key_hint, 2);
        sViewsWithIds.put(R.id.edit_input, 3);
        sViewsWithIds.put(R.id.img_more, 4);
        sViewsWithIds.put(R.id.identification_item, 5);
        sViewsWithIds.put(R.id.tv_keyident_hint, 6);
        sViewsWithIds.put(R.id.edit_identinput, 7);
    }
    /**
     * The root has no superclass field, so it is held here in order to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterOrderSubmitPeopleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterOrderSubmitPeopleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning rebind everything, and within this class only
                // invalidateAll sets it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write. Clearing the flags is enough for
            // hasPendingBindings to return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
