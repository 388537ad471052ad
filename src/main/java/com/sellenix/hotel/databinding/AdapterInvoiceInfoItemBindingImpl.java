/*
 * Concrete binding for the invoice info item. mapBindings fills four slots: the root at 0, then
 * the title, number and button by id. The private constructor casts these slots into the base
 * fields. setVariable routes variable id 2 to setInvoiceData, which only stores the bean.
 * executeBindings clears mDirtyFlags without touching any view.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;

public class AdapterInvoiceInfoItemBindingImpl extends AdapterInvoiceInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_invoice_title, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        // The view with id tv_btn lands in slot 3 and becomes btnAction, cast to Button.
        sViewsWithIds.put(R.id.tv_btn, 3);
    }

    public AdapterInvoiceInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterInvoiceInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.common.library.widget.shapelayout.RoundConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is slot 0, the root, so its tag is cleared before setRootTag stores this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1. hasPendingBindings only tests for a nonzero value,
                // so any set bit counts as pending.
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
        // Only id 2 is handled. For example, setVariable(2, bean) stores bean and returns true,
        // while setVariable(5, bean) returns false and changes nothing. A non-null object of
        // another type throws ClassCastException at the cast.
        if (2 == variableId) {
            setInvoiceData((com.sellenix.hotel.bean.InvoiceDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoiceData(@Nullable com.sellenix.hotel.bean.InvoiceDataBean InvoiceData) {
        // Only stores the bean; it neither sets a dirty bit nor requests a rebind.
        this.mInvoiceData = InvoiceData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
