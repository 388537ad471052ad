package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for adapter_search_key_hotel_item; AdapterSearchKeyHotelItemBindingImpl fills it from the inflated views.
 */
public abstract class AdapterSearchKeyHotelItemBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount because this layout tracks no observable fields.
   */
  protected AdapterSearchKeyHotelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
