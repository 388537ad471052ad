/*
 * Declares the data-binding base for the invoice detail head layout. It holds four view references
 * and leaves the concrete binding to a subclass, which ViewDataBinding.inflateInternal or bind
 * produces from the layout id. Every inflate and bind overload reduces to one of those two library
 * calls. When the caller supplies no component, DataBindingUtil's default component is passed.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenix.hotel.R;

public abstract class LayoutMineInvoiceDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Protected, for use by the concrete subclass; the component, root and _localFieldCount go
   * unchanged to ViewDataBinding.
   */
  protected LayoutMineInvoiceDetailHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerView, RecyclerView recycler, TextView tvTitle,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutMineInvoiceDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineInvoiceDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineInvoiceDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which concrete binding class is created; the result is returned as
    // this type.
    return ViewDataBinding.<LayoutMineInvoiceDetailHeadBinding>inflateInternal(inflater, R.layout.layout_mine_invoice_detail_head, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMineInvoiceDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineInvoiceDetailHeadBinding>inflateInternal(inflater, R.layout.layout_mine_invoice_detail_head, null, false, component);
  }

  public static LayoutMineInvoiceDetailHeadBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves like the two-argument bind called with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineInvoiceDetailHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the result of ViewDataBinding.bind for this layout id
    // is cast to this type.
    return (LayoutMineInvoiceDetailHeadBinding)bind(component, view, R.layout.layout_mine_invoice_detail_head);
  }
}
