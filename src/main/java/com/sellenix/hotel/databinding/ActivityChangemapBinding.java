package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_changemap; ActivityChangemapBindingImpl fills it from the inflated views.
 */
public abstract class ActivityChangemapBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding watches. The impl passes 0.
   */
  protected ActivityChangemapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
