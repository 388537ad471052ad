package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for layout_search_filter_filter; LayoutSearchFilterFilterBindingImpl fills it from the inflated views.
 */
public abstract class LayoutSearchFilterFilterBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observed fields; the Impl passes 0.
   */
  protected LayoutSearchFilterFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
