/*
 * Binds the open-invoice layout. mapBindings collects 41 views: the root ConstraintLayout in slot
 * 0 and 40 more in slots 1 to 40. Those 40 are passed in order to the base constructor and reached
 * afterwards through fields such as titleInput and submitButton. The one variable, an
 * OpenInvoiceActivity, arrives through setVariable or setOpenInvoiceActivity, which raises flag
 * 0x1 and requests a rebind; invalidateAll sets flag 0x2 instead. executeBindings only resets the
 * flags, so a pass writes nothing to these views.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_open_invoice: views tagged binding_N or listed by id below go to the slots of mapBindings.
 */
public class ActivityOpenInvoiceBindingImpl extends ActivityOpenInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so the 40 child views are found by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOpenInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root plus the 40 views handed to super. The layout's tags must number the
        // same views, or a cast below throws ClassCastException or a slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityOpenInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // track. Each slot is cast to the widget class that the matching base constructor
        // parameter expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[19]
            , (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[20]
            , (com.common.library.widget.CustomToolBar) bindings[21]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[22]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each found view has its binding tag cleared, the root first and then all 40 fields, so
        // their tags are free for other use.
        this.mboundView0.setTag(null);
        this.barrierTop.setTag(null);
        this.barrierBottom.setTag(null);
        this.submitButton.setTag(null);
        this.separator1.setTag(null);
        this.separator2.setTag(null);
        this.separator3.setTag(null);
        this.separator4.setTag(null);
        this.separator5.setTag(null);
        this.separator6.setTag(null);
        this.separator7.setTag(null);
        this.separator8.setTag(null);
        this.separator9.setTag(null);
        this.titleInput.setTag(null);
        this.taxNumberInput.setTag(null);
        this.addressInput.setTag(null);
        this.phoneInput.setTag(null);
        this.companyGroup.setTag(null);
        this.personalGroup.setTag(null);
        this.companyTypeLayout.setTag(null);
        this.personalTypeLayout.setTag(null);
        this.toolbar.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleLabel.setTag(null);
        this.taxLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.bankLabel.setTag(null);
        this.accountLabel.setTag(null);
        this.amountLabel.setTag(null);
        this.emailInput.setTag(null);
        this.hintLabel1.setTag(null);
        this.hintLabel2.setTag(null);
        this.hintLabel3.setTag(null);
        this.hintLabel4.setTag(null);
        this.hintLabel5.setTag(null);
        this.hintLabel6.setTag(null);
        this.hintLabel7.setTag(null);
        this.hintLabel8.setTag(null);
        // setRootTag links the root to this binding; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced: flags of 0x3 become 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after invalidateAll (0x2) or setOpenInvoiceActivity (0x1), until
            // executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is accepted. The value is cast to OpenInvoiceActivity, so a non-null value of
        // another type under id 1 throws ClassCastException; any other id returns false.
        if (1 == variableId) {
            setOpenInvoiceActivity((com.sellenix.hotel.ui.mine.view.OpenInvoiceActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOpenInvoiceActivity(@Nullable com.sellenix.hotel.ui.mine.view.OpenInvoiceActivity openInvoiceActivity) {
        this.mOpenInvoiceActivity = openInvoiceActivity;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 survives: after invalidateAll the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable checks, telling property-change callbacks the
        // activity changed before a rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and zeroed under the lock, so bits set after this point wait for the next
            // pass, and hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openInvoiceActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
