/*
 * Declares the typed binding for a purchased-order list item, which holds five view references and
 * an OrderBean variable. inflate builds the row, and bind wraps an existing view. Both delegate to
 * ViewDataBinding with this layout's resource id, which returns the concrete subclass. Order data
 * goes in through setOrder, and the subclass copies it into the views on its binding pass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.OrderBean;

public abstract class AdapterHaveBoughtItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView hotelNameText;

  /**
   * Last order passed to setOrder. It starts as null, and getOrder returns it as is.
   */
  @Bindable
  protected OrderBean mOrder;

  /**
   * The subclass must pass its mapped views in this parameter order, since that order fixes which
   * view each public field holds.
   */
  protected AdapterHaveBoughtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout rootLayout, TextView totalPriceText, TextView unitText,
      TextView hotelNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.totalPriceText = totalPriceText;
    this.unitText = unitText;
    this.hotelNameText = hotelNameText;
  }

  /**
   * Implementations mark the binding dirty so that the views refresh from the new order.
   */
  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static AdapterHaveBoughtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the row is not added to
   * it.
   */
  @NonNull
  public static AdapterHaveBoughtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHaveBoughtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the others supply DataBindingUtil's
    // default.
    return ViewDataBinding.<AdapterHaveBoughtItemBinding>inflateInternal(inflater, R.layout.adapter_have_bought_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterHaveBoughtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached row with no parent layout parameters.
    return ViewDataBinding.<AdapterHaveBoughtItemBinding>inflateInternal(inflater, R.layout.adapter_have_bought_item, null, false, component);
  }

  /**
   * Uses the default binding component, the same one the non-deprecated inflate overloads use.
   */
  public static AdapterHaveBoughtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHaveBoughtItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this order layout.
    return (AdapterHaveBoughtItemBinding)bind(component, view, R.layout.adapter_have_bought_item);
  }
}
