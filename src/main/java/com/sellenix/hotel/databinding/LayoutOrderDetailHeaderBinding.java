package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for layout_order_detail_header; LayoutOrderDetailHeaderBindingImpl fills it from the inflated views.
 */
public abstract class LayoutOrderDetailHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observed fields; the Impl passes 0.
   */
  protected LayoutOrderDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
