/*
 * Abstract data-binding base for the fragent_order_discount layout, holding its RecyclerView and
 * SmartRefreshLayout as final fields. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding's inflateInternal or bind, and the library builds the concrete
 * binding.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenix.hotel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragentOrderDiscountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes views already located by the subclass and passes _localFieldCount to ViewDataBinding,
   * where it sets how many observable fields the binding tracks.
   */
  protected FragentOrderDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragentOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragentOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragentOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragent_order_discount. When attachToRoot is true, root must be the
    // intended parent.
    return ViewDataBinding.<FragentOrderDiscountBinding>inflateInternal(inflater, R.layout.fragent_order_discount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragentOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated tree is returned detached and no parent layout
    // params are applied.
    return ViewDataBinding.<FragentOrderDiscountBinding>inflateInternal(inflater, R.layout.fragent_order_discount, null, false, component);
  }

  public static FragentOrderDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragentOrderDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type.
    return (FragentOrderDiscountBinding)bind(component, view, R.layout.fragent_order_discount);
  }
}
