/*
 * Abstract data-binding base for the fragment_home_map layout. It holds 13 views as final fields:
 * a MapView, a CardView, an item image, a LinearLayout, one CustomToolBar and eight TextViews. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.fragment_home_map to
 * ViewDataBinding's inflateInternal or bind. The data-binding library then finds these views and
 * calls the protected constructor.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.common.library.widget.CustomToolBar;
import com.sellenix.hotel.R;

public abstract class FragmentHomeMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItemCity;

  @NonNull
  public final TextView tvItemDesc;

  /**
   * Declared as CustomToolBar, unlike the other tvItem fields, so TextView methods cannot be
   * called on it directly.
   */
  @NonNull
  public final CustomToolBar tvItemName;

  @NonNull
  public final TextView tvItemPosition;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemRoom;

  @NonNull
  public final TextView tvItemSort;

  @NonNull
  public final TextView tvItemSort1;

  @NonNull
  public final TextView tvItemType;

  /**
   * Receives views already located by the concrete binding. The order of arguments must match the
   * subclass's call, because most parameters share the TextView type and a swap would still
   * compile.
   */
  protected FragmentHomeMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, CardView cardMap, ImageView ivItemImg, LinearLayout llItem,
      TextView tvItemCity, TextView tvItemDesc, CustomToolBar tvItemName, TextView tvItemPosition,
      TextView tvItemPrice, TextView tvItemRoom, TextView tvItemSort, TextView tvItemSort1,
      TextView tvItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.cardMap = cardMap;
    this.ivItemImg = ivItemImg;
    this.llItem = llItem;
    this.tvItemCity = tvItemCity;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
    this.tvItemPosition = tvItemPosition;
    this.tvItemPrice = tvItemPrice;
    this.tvItemRoom = tvItemRoom;
    this.tvItemSort = tvItemSort;
    this.tvItemSort1 = tvItemSort1;
    this.tvItemType = tvItemType;
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so the call reaches the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is used as the parent the layout joins.
    return ViewDataBinding.<FragmentHomeMapBinding>inflateInternal(inflater, R.layout.fragment_home_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the tree comes back detached without parent layout
    // params.
    return ViewDataBinding.<FragmentHomeMapBinding>inflateInternal(inflater, R.layout.fragment_home_map, null, false, component);
  }

  public static FragmentHomeMapBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base binding type.
    return (FragmentHomeMapBinding)bind(component, view, R.layout.fragment_home_map);
  }
}
