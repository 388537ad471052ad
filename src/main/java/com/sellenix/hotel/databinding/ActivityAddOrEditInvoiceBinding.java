package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_add_or_edit_invoice; ActivityAddOrEditInvoiceBindingImpl fills it from the inflated views.
 */
public abstract class ActivityAddOrEditInvoiceBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding watches. The impl passes 0.
   */
  protected ActivityAddOrEditInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
