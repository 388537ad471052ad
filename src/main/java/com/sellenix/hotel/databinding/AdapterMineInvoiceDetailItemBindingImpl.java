/*
 * Binds a KeyValueBean into the invoice detail row, showing its title in titleView and its label
 * in subtitleView. Both text views are bound views without ids, so no id table is needed.
 * mapBindings fills three slots: the root, the subtitle and the title. Setting the item marks
 * dirty bit 0x1 and requests a rebind. executeBindings then reads both strings, which stay null
 * when the item is null, and writes them to the two views.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterMineInvoiceDetailItemBindingImpl extends AdapterMineInvoiceDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so both tables stay null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public AdapterMineInvoiceDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterMineInvoiceDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the subtitle view that the base class exposes publicly; slot 2 is the title
        // view, kept private here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings treats it like a changed item,
                // so every view is rewritten from the current mItem.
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
        // Only variable id 2 is accepted; other ids leave mItem unchanged and return false.
        if (2 == variableId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens under the lock, so a setItem running on another thread is not
            // lost: its bit lands on the cleared flags and triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellenix.hotel.bean.entity.KeyValueBean mItem = this.mItem;
        // field com.sellenix.hotel.bean.entity.KeyValueBean.label
        java.lang.String mItemLabel = null;
        // field com.sellenix.hotel.bean.entity.KeyValueBean.title
        java.lang.String mItemTitle = null;

        // The item is read into a local once, so a setItem during this pass cannot mix two items.
        // A null item leaves both title and label null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mItem != null) {
                    // read com.sellenix.hotel.bean.entity.KeyValueBean.title
                    mItemTitle = mItem.getTitle();
                    // read com.sellenix.hotel.bean.entity.KeyValueBean.label
                    mItemLabel = mItem.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, mItemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
