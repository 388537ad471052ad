/*
 * Binds a RedPacketBeanItem to its row: the money, create time and name go into three text views.
 * setRedPacketItem stores the item, raises bit 0x1 and requests a rebind, while invalidateAll
 * raises bit 0x2. executeBindings takes and clears the bits under the lock and, if either is set,
 * reads the item once and writes all three texts.
 */
package com.sellenix.hotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterRedPackageItemBindingImpl extends AdapterRedPackageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id: all four views, root included, are tagged and fill slots 0 to 3
        // in mapBindings.
        sViewsWithIds = null;
    }

    public AdapterRedPackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterRedPackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, leaving them free for other use.
        this.rootLayout.setTag(null);
        this.moneyText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 bit, which loses nothing because
                // executeBindings tests both bits together with 0x3.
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
        // Variable id 2 is the only one this layout takes; other ids return false.
        if (2 == variableId) {
            setRedPacketItem((com.sellenix.hotel.bean.RedPacketBeanItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRedPacketItem(@Nullable com.sellenix.hotel.bean.RedPacketBeanItem RedPacketItem) {
        // The item is stored before the bit is raised, so the next pass reads it.
        this.mRedPacketItem = RedPacketItem;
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
            // Reading and zeroing the flags under the lock lets a setter that runs mid-pass
            // schedule a fresh pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfMoney = null;
        com.sellenix.hotel.bean.RedPacketBeanItem redPacketItem = mRedPacketItem;
        // Starts at 0, so a null item still yields a number and the money text becomes 0.0.
        double redPacketItemMoney = 0;
        java.lang.String redPacketItemCreate_time = null;
        java.lang.String redPacketItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (redPacketItem != null) {
                    // read redPacketItem.money
                    redPacketItemMoney = redPacketItem.getMoney();
                    // read redPacketItem.create_time
                    redPacketItemCreate_time = redPacketItem.getCreate_time();
                    // read redPacketItem.name
                    redPacketItemName = redPacketItem.getName();
                }


                // read ("") + (redPacketItem.money)
                javaLangStringValueOfMoney = ("") + (redPacketItemMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, javaLangStringValueOfMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, redPacketItemCreate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, redPacketItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redPacketItem
        flag 1 (0x2L): null
    flag mapping end*/
}
