/*
 * Captures fourteen views of a layout. The RelativeLayout root is kept here, and thirteen more
 * views are passed in slot order to the base class: a map view, a card, an image, a linear layout,
 * eight text views and a toolbar widget. There are no variables or observed fields. After the
 * views are set up, the class only keeps a lock-guarded dirty mask that invalidateAll sets to 0x1L
 * and executeBindings clears.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_home_map: views tagged binding_N or listed by id below go to the slots of mapBindings.
 */
public class FragmentHomeMapBindingImpl extends FragmentHomeMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots. Index 0 is the root, and indexes 1 to 13 follow the order of the
        // super call arguments below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the tagged view at that index is of another type,
        // so the slot order has to match the layout's tags.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.common.library.widget.CustomToolBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is not passed to super. It is held here and untagged like the other views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bmapView.setTag(null);
        this.cardMap.setTag(null);
        this.ivItemImg.setTag(null);
        this.llItem.setTag(null);
        this.tvItemCity.setTag(null);
        this.tvItemDesc.setTag(null);
        this.tvItemName.setTag(null);
        this.tvItemPosition.setTag(null);
        this.tvItemPrice.setTag(null);
        this.tvItemRoom.setTag(null);
        this.tvItemSort.setTag(null);
        this.tvItemSort1.setTag(null);
        this.tvItemType.setTag(null);
        // This runs after every captured view is untagged, so the binding is registered on the
        // root only once the view set is complete.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
