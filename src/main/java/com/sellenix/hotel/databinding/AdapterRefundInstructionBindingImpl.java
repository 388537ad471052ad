/*
 * Concrete refund-instruction binding that copies the bean's begin time and description into the
 * two text views. The constructor maps the layout's views into an array by slot, clears their
 * binding tags and marks everything dirty through invalidateAll. setRefundInstructions records the
 * bean and sets a dirty bit. The later executeBindings pass takes those bits under the object lock
 * and writes text only when one of the two tracked bits is set. mDirtyFlags is the state shared by
 * the setter, hasPendingBindings and the binding pass.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterRefundInstructionBindingImpl extends AdapterRefundInstructionBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is found by plain android:id; all three are located by their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterRefundInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: slot 0 is the root
        // LinearLayout, and slots 1 and 2 are the text views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterRefundInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, so no field listener is registered. bindings[2]
        // becomes descText and bindings[1] becomes beginTimeText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that located the views during mapping are cleared so they are not left on the
        // views afterwards.
        this.mboundView0.setTag(null);
        this.descText.setTag(null);
        this.beginTimeText.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidate. Because executeBindings tests the mask
                // 0x3, this bit forces both texts to be rewritten even when no bean has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the property id for refundInstructions here. Any other id returns false, so the
        // caller knows this binding did not take the value.
        if (2 == variableId) {
            setRefundInstructions((com.sellenix.hotel.bean.RefundInstructionsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundInstructions(@Nullable com.sellenix.hotel.bean.RefundInstructionsBean RefundInstructions) {
        this.mRefundInstructions = RefundInstructions;
        synchronized(this) {
            // The OR keeps a still-outstanding 0x2 full-invalidate bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are notified before the rebind is scheduled. The rebind itself
        // runs later, not inside this call.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refundInstructionsBeginTime = null;
        java.lang.String refundInstructionsDesc = null;
        com.sellenix.hotel.bean.RefundInstructionsBean refundInstructions = mRefundInstructions;

        // Example: after setRefundInstructions alone, dirtyFlags is 0x1, and 0x1 & 0x3 is
        // non-zero, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so the views are cleared rather than
                // keeping text from an earlier row.
                if (refundInstructions != null) {
                    // read refundInstructions.begin_time
                    refundInstructionsBeginTime = refundInstructions.getBegin_time();
                    // read refundInstructions.desc
                    refundInstructionsDesc = refundInstructions.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, refundInstructionsDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beginTimeText, refundInstructionsBeginTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundInstructions
        flag 1 (0x2L): null
    flag mapping end*/
}
