/*
 * Binds a Flow object into a constraint-layout row, writing its time into tvTitle and its status
 * name into tvStatus. The constructor fills seven view slots, clears their tags and calls
 * invalidateAll, so the first pass always runs executeBindings. setFlowData, or setVariable with
 * id 2, stores the Flow, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and pushes both strings to the views. The image, the see-invoice
 * text and the two plain views are only looked up by id and handed to the base class; nothing here
 * writes to them.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;

public class AdapterMineInvoiceDetailHeadItemBindingImpl extends AdapterMineInvoiceDetailHeadItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 3 to 6, after the root at 0
        // and the two bound text views at 1 and 2. Any id added here must still fit inside the
        // slot count of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_status, 3);
        sViewsWithIds.put(R.id.tv_see_invoice, 4);
        sViewsWithIds.put(R.id.view_01, 5);
        sViewsWithIds.put(R.id.view_02, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdapterMineInvoiceDetailHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterMineInvoiceDetailHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the inflated layout used to mark bound views, which mapBindings has
        // already read.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 2 is the only one accepted; any other id returns false and leaves mFlowData
        // unchanged.
        if (2 == variableId) {
            setFlowData((com.sellenix.hotel.bean.Flow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlowData(@Nullable com.sellenix.hotel.bean.Flow FlowData) {
        this.mFlowData = FlowData;
        synchronized(this) {
            // OR-ing keeps a pending full invalidation (0x2) while adding the Flow-changed bit.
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
        // Flags are copied and zeroed in one locked step, so a setter running meanwhile sets its
        // bit on the cleared value and triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellenix.hotel.bean.Flow flowData = this.mFlowData;
        // field com.sellenix.hotel.bean.Flow.time
        java.lang.String flowDataTime = null;
        // field com.sellenix.hotel.bean.Flow.status_name
        java.lang.String flowDataStatusName = null;

        // Mask 0x3 covers both the Flow-changed bit and the full-invalidation bit. With a null
        // Flow both strings stay null and are still passed to the text views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (flowData != null) {
                    // read com.sellenix.hotel.bean.Flow.status_name
                    flowDataStatusName = flowData.getStatus_name();
                    // read com.sellenix.hotel.bean.Flow.time
                    flowDataTime = flowData.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, flowDataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, flowDataStatusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flowData
        flag 1 (0x2L): null
    flag mapping end*/
}
