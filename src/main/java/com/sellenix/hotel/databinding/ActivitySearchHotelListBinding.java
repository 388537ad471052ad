package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_search_hotel_list; ActivitySearchHotelListBindingImpl fills it from the inflated views.
 */
public abstract class ActivitySearchHotelListBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding. The subclass gives 0 local fields, so nothing
   * observable is tracked.
   */
  protected ActivitySearchHotelListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
