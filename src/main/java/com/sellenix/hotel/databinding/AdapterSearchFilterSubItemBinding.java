/*
 * Declares the data-binding holder for adapter_search_filter_sub_item. It exposes the top
 * ConstraintLayout and a RoundTextView and has no bindable variable. The inflate overloads end in
 * inflateInternal with this layout id, and the bind overloads wrap an existing view of it. Both
 * use the default component when none is passed. The concrete subclass looks up the views and
 * hands them to the constructor.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.shapelayout.RoundTextView;
import com.sellenix.hotel.R;

public abstract class AdapterSearchFilterSubItemBinding extends ViewDataBinding {
  /**
   * Holds the layout's top-level ConstraintLayout, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundTextView roundTextView;

  /**
   * The views arrive already looked up, in the order the subclass casts them.
   */
  protected AdapterSearchFilterSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, RoundTextView roundTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.roundTextView = roundTextView;
  }

  @NonNull
  public static AdapterSearchFilterSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSearchFilterSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchFilterSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by id and returns the binding the library pairs with it.
    return ViewDataBinding.<AdapterSearchFilterSubItemBinding>inflateInternal(inflater, R.layout.adapter_search_filter_sub_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterSearchFilterSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchFilterSubItemBinding>inflateInternal(inflater, R.layout.adapter_search_filter_sub_item, null, false, component);
  }

  public static AdapterSearchFilterSubItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchFilterSubItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this row's type.
    return (AdapterSearchFilterSubItemBinding)bind(component, view, R.layout.adapter_search_filter_sub_item);
  }
}
