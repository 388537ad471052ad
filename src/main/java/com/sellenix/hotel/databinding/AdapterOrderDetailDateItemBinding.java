package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for adapter_order_detail_date_item; AdapterOrderDetailDateItemBindingImpl fills it from the inflated views.
 */
public abstract class AdapterOrderDetailDateItemBinding extends ViewDataBinding {
  /**
   * Exposes no view fields or variables. The local field count passes through to ViewDataBinding.
   */
  protected AdapterOrderDetailDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
