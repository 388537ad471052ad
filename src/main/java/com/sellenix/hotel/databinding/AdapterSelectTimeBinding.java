package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for adapter_select_time; AdapterSelectTimeBindingImpl fills it from the inflated views.
 */
public abstract class AdapterSelectTimeBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount because no observable field is watched.
   */
  protected AdapterSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
