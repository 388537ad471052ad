package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for adapter_area_filter; AdapterAreaFilterBindingImpl fills it from the inflated views.
 */
public abstract class AdapterAreaFilterBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding. The subclass gives 0 local fields, so no
   * observables are registered.
   */
  protected AdapterAreaFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
