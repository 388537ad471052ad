package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for adapter_hotel_detail_house_item; AdapterHotelDetailHouseItemBindingImpl fills it from the inflated views.
 */
public abstract class AdapterHotelDetailHouseItemBinding extends ViewDataBinding {
  /**
   * Exposes no views or variables. The local field count is forwarded to ViewDataBinding
   * unchanged.
   */
  protected AdapterHotelDetailHouseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
