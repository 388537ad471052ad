/*
 * Declares the shared shape of the home hotel row binding: the show_img ImageView and a bindable
 * HomeHotelBean, which subclasses use to fill the row's text.
 */
package com.sellenix.hotel.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sellenix.hotel.bean.HomeHotelBean;

/**
 * Data-binding base for adapter_home_hotel_item; AdapterHomeHotelItemBindingImpl fills it from the inflated views.
 */
public abstract class AdapterHomeHotelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView showImg;

  /**
   * Set through setHomeHotel in a subclass; it stays null until a bean is given.
   */
  @Bindable
  protected HomeHotelBean mHomeHotel;

  protected AdapterHomeHotelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView showImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showImg = showImg;
  }

  public abstract void setHomeHotel(@Nullable HomeHotelBean homeHotel);

  /**
   * Returns the last bean passed to setHomeHotel as is, or null.
   */
  @Nullable
  public HomeHotelBean getHomeHotel() {
    return mHomeHotel;
  }
}
