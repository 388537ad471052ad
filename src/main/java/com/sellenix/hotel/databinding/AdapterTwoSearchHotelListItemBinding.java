package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for adapter_two_search_hotel_list_item; AdapterTwoSearchHotelListItemBindingImpl fills it from the inflated views.
 */
public abstract class AdapterTwoSearchHotelListItemBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount because this layout watches no observable field.
   */
  protected AdapterTwoSearchHotelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
