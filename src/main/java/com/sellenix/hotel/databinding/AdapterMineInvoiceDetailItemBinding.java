/*
 * Declares the typed binding for the invoice detail item layout, holding its public subtitle text
 * view and the KeyValueBean it shows. The static inflate and bind methods create the binding from
 * adapter_mine_invoice_detail_item or attach it to an existing view of that layout. The forms
 * without a component argument fall back to DataBindingUtil's default component. setItem is left
 * to the implementation, which stores mItem and schedules the rebind.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.entity.KeyValueBean;

public abstract  class AdapterMineInvoiceDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleView;
    /**
     * Written only by the subclass's setItem; getItem returns it, and it is null until an item is
     * set.
     */
    @Bindable
    protected KeyValueBean mItem;

    protected AdapterMineInvoiceDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
    }
    public abstract void setItem(@Nullable KeyValueBean item);

    @Nullable
    public KeyValueBean getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterMineInvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMineInvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterMineInvoiceDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_mine_invoice_detail_item, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterMineInvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMineInvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root nothing is attached, whatever attachToRoot says.
        return (AdapterMineInvoiceDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_mine_invoice_detail_item, root, attachToRoot, bindingComponent);
    }
    public static AdapterMineInvoiceDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMineInvoiceDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from adapter_mine_invoice_detail_item, since the result is cast to
        // this binding type.
        return (AdapterMineInvoiceDetailItemBinding)bind(bindingComponent, view, R.layout.adapter_mine_invoice_detail_item);
    }
}
