/*
 * Exposes the three views of the search price layout (a RecyclerView, a TextView and a
 * RoundTextView) as final fields and provides static factories that either inflate that layout or
 * bind a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_search_price, and the library hands back the concrete
 * subclass instance. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.library.widget.shapelayout.RoundTextView;
import com.sellenix.hotel.R;

public abstract class LayoutSearchPriceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RoundTextView tvOk;

  /**
   * Only stores the view references that a subclass resolved. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutSearchPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPrice, TextView tvClear, RoundTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPrice = recyclerPrice;
    this.tvClear = tvClear;
    this.tvOk = tvOk;
  }

  @NonNull
  public static LayoutSearchPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null root and attachToRoot false,
    // so the returned binding's root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When it is given and attachToRoot is false, the inflated view is not added
    // to it.
    return ViewDataBinding.<LayoutSearchPriceBinding>inflateInternal(inflater, R.layout.layout_search_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchPriceBinding>inflateInternal(inflater, R.layout.layout_search_price, null, false, component);
  }

  public static LayoutSearchPriceBinding bind(@NonNull View view) {
    // Uses the default component. The view must have been inflated from layout_search_price for
    // the cast in the other overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked against the layout, so binding a view from another layout fails here
    // or inside the library rather than returning a usable object.
    return (LayoutSearchPriceBinding)bind(component, view, R.layout.layout_search_price);
  }
}
