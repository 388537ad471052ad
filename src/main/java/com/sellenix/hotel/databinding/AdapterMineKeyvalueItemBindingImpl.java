/*
 * Binds a KeyValueBean into a row made of an icon and a label. The icon resource id goes to
 * ImageLoader.loadIcon with iconView, and the label text goes to labelView. Three slots are mapped
 * (root, icon, label), and invalidateAll in the constructor forces the first pass. setItem sets
 * dirty bit 0x1 and requests a rebind; executeBindings clears the bits under the lock and pushes
 * both values.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterMineKeyvalueItemBindingImpl extends AdapterMineKeyvalueItemBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView labelView;

    public AdapterMineKeyvalueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 3 covers the root at 0, the icon at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterMineKeyvalueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than OR-ing them. executeBindings treats this
                // the same as a changed item, so both views are rewritten.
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
        if (2 == variableId) {
            // Id 2 is the item variable; any other id is rejected with false and changes nothing.
            setItem((com.sellenix.hotel.bean.entity.KeyValueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sellenix.hotel.bean.entity.KeyValueBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean are not seen until
        // setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellenix.hotel.bean.entity.KeyValueBean mItem = this.mItem;
        // field com.sellenix.hotel.bean.entity.KeyValueBean.iconRes
        int mItemIconRes = 0;
        // field com.sellenix.hotel.bean.entity.KeyValueBean.label
        java.lang.String mItemLabel = null;

        // With a null item the icon id stays 0 and the label stays null, and both are still passed
        // on below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mItem != null) {
                    // read com.sellenix.hotel.bean.entity.KeyValueBean.iconRes
                    mItemIconRes = mItem.getIconRes();
                    // read com.sellenix.hotel.bean.entity.KeyValueBean.label
                    mItemLabel = mItem.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is written before the label; both writes run only when bit 0x1 or 0x2 was
            // set.
            com.sellenix.hotel.utils.ImageLoader.loadIcon(this.iconView, mItemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, mItemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
