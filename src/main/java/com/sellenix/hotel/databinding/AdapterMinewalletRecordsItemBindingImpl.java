package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds adapter_minewallet_records_item: views tagged binding_N or listed by id below go to the slots of mapBindings.
 */
public class AdapterMinewalletRecordsItemBindingImpl extends AdapterMinewalletRecordsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public AdapterMinewalletRecordsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cast in order: card 0, four texts 1 to 4, and the icon at 5. Without an id
        // map, each one must carry a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterMinewalletRecordsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Every bound view has its tag cleared, including the root card at slot 0.
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate flag. setItem raises 0x1.
            mDirtyFlags = 0x2L;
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
        // Id 2 stands for item, the same id sent to notifyPropertyChanged. A value of another type
        // fails the cast with ClassCastException.
        if (2 == variableId) {
            setItem((com.sellenix.hotel.bean.WalletRecordsBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.sellenix.hotel.bean.WalletRecordsBean item) {
        // The field is written before the flag, so the next pass sees the new item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // The reset under the lock makes hasPendingBindings return false once this pass has
            // run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
