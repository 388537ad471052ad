package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for adapter_hotel_detail_facilities_item; AdapterHotelDetailFacilitiesItemBindingImpl fills it from the inflated views.
 */
public abstract class AdapterHotelDetailFacilitiesItemBinding extends ViewDataBinding {
  /**
   * Exposes no view fields or variables. The local field count goes straight to ViewDataBinding.
   */
  protected AdapterHotelDetailFacilitiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
