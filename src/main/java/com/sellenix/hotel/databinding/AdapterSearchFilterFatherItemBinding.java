/*
 * Declares the data-binding holder for adapter_search_filter_father_item. It exposes the top
 * ConstraintLayout and the title text view and has no bindable variable. The inflate overloads end
 * in inflateInternal with this layout id, using the default component unless one is supplied. The
 * bind overloads wrap a view already inflated from that layout. The concrete subclass passes the
 * looked-up views in through the constructor.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;

public abstract class AdapterSearchFilterFatherItemBinding extends ViewDataBinding {
  /**
   * Holds the layout's top-level ConstraintLayout; the subclass fills it from slot 0 of its mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleView;

  /**
   * The root parameter is the typed field value, separate from _root, which the base class keeps
   * for getRoot.
   */
  protected AdapterSearchFilterFatherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleView = titleView;
  }

  @NonNull
  public static AdapterSearchFilterFatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSearchFilterFatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchFilterFatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's id and returns the binding object the library pairs with that
    // layout.
    return ViewDataBinding.<AdapterSearchFilterFatherItemBinding>inflateInternal(inflater, R.layout.adapter_search_filter_father_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterSearchFilterFatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchFilterFatherItemBinding>inflateInternal(inflater, R.layout.adapter_search_filter_father_item, null, false, component);
  }

  public static AdapterSearchFilterFatherItemBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchFilterFatherItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns to this row's type.
    return (AdapterSearchFilterFatherItemBinding)bind(component, view, R.layout.adapter_search_filter_father_item);
  }
}
