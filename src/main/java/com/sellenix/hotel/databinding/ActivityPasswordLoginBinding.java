package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_password_login; ActivityPasswordLoginBindingImpl fills it from the inflated views.
 */
public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding. The subclass gives 0 local fields, so nothing
   * observable is tracked.
   */
  protected ActivityPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
