/*
 * Declares the typed binding for the invoice list row, holding the MineInvoiceBean it shows. It
 * exposes no view fields, so callers reach the row's views only through the bound data. The
 * inflate and bind factories create the binding from adapter_mine_invoice_item or attach it to an
 * existing view of that layout. The forms without a component use DataBindingUtil's default one.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.MineInvoiceBean;

public abstract  class AdapterMineInvoiceItemBinding extends ViewDataBinding {
    @Bindable
    protected MineInvoiceBean mItem;

    /**
     * Only the component, the root and the local field count are passed up; the row's views stay
     * private in the implementation.
     */
    protected AdapterMineInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable MineInvoiceBean item);

    @Nullable
    public MineInvoiceBean getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterMineInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMineInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterMineInvoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_mine_invoice_item, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterMineInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMineInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterMineInvoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_mine_invoice_item, root, attachToRoot, bindingComponent);
    }
    public static AdapterMineInvoiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMineInvoiceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from adapter_mine_invoice_item, because the result is
        // cast to this type.
        return (AdapterMineInvoiceItemBinding)bind(bindingComponent, view, R.layout.adapter_mine_invoice_item);
    }
}
