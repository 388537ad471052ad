package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_search_key_hotel_list; ActivitySearchKeyHotelListBindingImpl fills it from the inflated views.
 */
public abstract class ActivitySearchKeyHotelListBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding. The subclass gives 0 local fields, so no
   * observable fields are watched.
   */
  protected ActivitySearchKeyHotelListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
