/*
 * Holds the views of the invoice info list item and one InvoiceDataBean variable. The inflate and
 * bind factories resolve R.layout.adapter_invoice_info_item through ViewDataBinding. The protected
 * constructor fills rootLayout, btnAction and the two TextViews once. A subclass implements
 * setInvoiceData, and getInvoiceData returns mInvoiceData as it stands.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.shapelayout.RoundConstraintLayout;
import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.InvoiceDataBean;

public abstract class AdapterInvoiceInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;
    @Bindable
    protected InvoiceDataBean mInvoiceData;
    @NonNull
    public final RoundConstraintLayout rootLayout;
    @NonNull
    public final TextView tvInvoiceTitle;
    @NonNull
    public final TextView tvNum;
    /**
     * Parameters are positional. The subclass passes the root first, then the button, then the
     * title and number TextViews, whose shared type means a swap would still compile.
     */
    protected AdapterInvoiceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundConstraintLayout rootLayout, Button btnAction, TextView tvInvoiceTitle, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnAction = btnAction;
        this.tvInvoiceTitle = tvInvoiceTitle;
        this.tvNum = tvNum;
    }
    /**
     * A null bean is accepted.
     */
    public abstract void setInvoiceData(@Nullable InvoiceDataBean invoiceData);
    @Nullable
    public InvoiceDataBean getInvoiceData() {
        // Returns null until a bean has been stored.
        return mInvoiceData;
    }
    @NonNull
    public static AdapterInvoiceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterInvoiceInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passing the list's parent with attachToRoot false lets the item's layout params be
        // resolved without adding the item to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterInvoiceInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterInvoiceInfoItemBinding>inflateInternal(inflater, R.layout.adapter_invoice_info_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterInvoiceInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Component-only deprecated form; it uses no parent and does not attach.
        return ViewDataBinding.<AdapterInvoiceInfoItemBinding>inflateInternal(inflater, R.layout.adapter_invoice_info_item, null, false, component);
    }
    public static AdapterInvoiceInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterInvoiceInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the invoice info item layout.
        return (AdapterInvoiceInfoItemBinding)bind(component, view, R.layout.adapter_invoice_info_item);
    }
}
