/*
 * Declares the data-binding holder for adapter_search_hotel_list_item: one image view and five
 * text views, plus a bindable SearchHotelBean. setSearchHotel is abstract, so copying the bean
 * into the views and scheduling the rebind are the concrete subclass's job. getSearchHotel returns
 * whatever is stored in mSearchHotel, or null before any set. The inflate and bind overloads route
 * through ViewDataBinding with this layout id and use the default component when the caller passes
 * none.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.SearchHotelBean;

public abstract class AdapterSearchHotelListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView ratingView;

  @NonNull
  public final TextView distanceView;

  @Bindable
  protected SearchHotelBean mSearchHotel;

  /**
   * The subclass must pass the views in exactly this order, because each parameter is assigned to
   * the field of the same position.
   */
  protected AdapterSearchHotelListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView nameView, TextView priceView,
      TextView addressView, TextView ratingView, TextView distanceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.addressView = addressView;
    this.ratingView = ratingView;
    this.distanceView = distanceView;
  }

  /**
   * The implementation stores the bean for a later binding pass. The views do not change during
   * this call.
   */
  public abstract void setSearchHotel(@Nullable SearchHotelBean searchHotel);

  @Nullable
  public SearchHotelBean getSearchHotel() {
    return mSearchHotel;
  }

  @NonNull
  public static AdapterSearchHotelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated row is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSearchHotelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchHotelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by id through the library and returns its binding.
    return ViewDataBinding.<AdapterSearchHotelListItemBinding>inflateInternal(inflater, R.layout.adapter_search_hotel_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterSearchHotelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchHotelListItemBinding>inflateInternal(inflater, R.layout.adapter_search_hotel_list_item, null, false, component);
  }

  public static AdapterSearchHotelListItemBinding bind(@NonNull View view) {
    // Binds an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchHotelListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general result; a view from another layout cannot produce this type.
    return (AdapterSearchHotelListItemBinding)bind(component, view, R.layout.adapter_search_hotel_list_item);
  }
}
