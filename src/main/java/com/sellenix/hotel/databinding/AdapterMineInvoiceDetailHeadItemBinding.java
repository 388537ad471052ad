/*
 * Holds the views of the invoice detail head item layout and one Flow variable. Each inflate and
 * bind overload resolves R.layout.adapter_mine_invoice_detail_head_item through ViewDataBinding,
 * using DataBindingUtil's default component when none is passed. The protected constructor fills
 * the six view fields once. A subclass implements setFlowData, and getFlowData returns mFlowData
 * as it stands.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.Flow;

public abstract class AdapterMineInvoiceDetailHeadItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @Bindable
    protected Flow mFlowData;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvStatus;
    /**
     * viewDivider and viewBottomLine are typed as plain View, so without a cast only general View
     * properties such as visibility or background can be set through them.
     */
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewBottomLine;
    /**
     * Arguments are matched by position. Three TextViews share one type and the two Views another,
     * so swapping two of either kind would compile yet bind the wrong view.
     */
    protected AdapterMineInvoiceDetailHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView tvTitle, TextView tvTime, TextView tvStatus, View viewDivider, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.viewDivider = viewDivider;
        this.viewBottomLine = viewBottomLine;
    }
    public abstract void setFlowData(@Nullable Flow flowData);
    @Nullable
    public Flow getFlowData() {
        // Null until a value has been written.
        return mFlowData;
    }
    @NonNull
    public static AdapterMineInvoiceDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMineInvoiceDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false resolves layout params without adding the
        // item to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMineInvoiceDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMineInvoiceDetailHeadItemBinding>inflateInternal(inflater, R.layout.adapter_mine_invoice_detail_head_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterMineInvoiceDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Deprecated form with no parent; the view is inflated unattached, using the component the
        // caller gives.
        return ViewDataBinding.<AdapterMineInvoiceDetailHeadItemBinding>inflateInternal(inflater, R.layout.adapter_mine_invoice_detail_head_item, null, false, component);
    }
    public static AdapterMineInvoiceDetailHeadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMineInvoiceDetailHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from this layout.
        return (AdapterMineInvoiceDetailHeadItemBinding)bind(component, view, R.layout.adapter_mine_invoice_detail_head_item);
    }
}
