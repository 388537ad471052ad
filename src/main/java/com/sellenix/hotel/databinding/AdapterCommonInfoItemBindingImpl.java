/*
 * Connects the common info row to a binding object that holds its views but has no data variable.
 * The constructor collects four views through mapBindings, passes them to the superclass, clears
 * the root's lookup tag and marks the binding dirty. executeBindings then only consumes the dirty
 * flags, because no view value is computed here. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each of them touches it only under the instance
 * lock.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;

/**
 * Binds adapter_common_info_item: views tagged binding_N or listed by id below go to the slots of mapBindings.
 */
public class AdapterCommonInfoItemBindingImpl extends AdapterCommonInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by view id and slot 0 is the root, which is why mapBindings is
        // sized 4 in the constructor.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.card_id, 2);
        sViewsWithIds.put(R.id.action_button, 3);
    }
    // views

    public AdapterCommonInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterCommonInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings used to find the root layout; the three views found by id
        // keep their tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is defined. Right after construction the flags are 0x1, so
            // hasPendingBindings returns true until executeBindings resets them to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No bindable variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set at the same time lands in this
            // pass or the next one and is never lost; no view is updated from the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
