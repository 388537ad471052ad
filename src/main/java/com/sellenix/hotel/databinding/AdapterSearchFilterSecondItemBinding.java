/*
 * Declares the data-binding holder for adapter_search_filter_second_item: the top
 * ConstraintLayout, a nested RecyclerView, a title text view and an image view, with no bindable
 * variable. openTextView is a second reference to the same TextView object as titleView, so both
 * names reach one widget. The inflate and bind overloads resolve through ViewDataBinding with this
 * layout id. They use the default component when the caller gives none.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenix.hotel.R;

public abstract class AdapterSearchFilterSecondItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  /** The title text under the name its adapter reads. */
  @NonNull
  public final TextView openTextView;

  /**
   * Four views come in. openTextView has no parameter of its own and is filled from titleView.
   */
  protected AdapterSearchFilterSecondItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, RecyclerView recyclerView, TextView titleView,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.imageView = imageView;
    // Because both fields point to one object, text set through openTextView also changes what
    // titleView shows.
    this.openTextView = titleView;
  }

  @NonNull
  public static AdapterSearchFilterSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated row is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSearchFilterSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchFilterSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's id through the library and returns the matching binding.
    return ViewDataBinding.<AdapterSearchFilterSecondItemBinding>inflateInternal(inflater, R.layout.adapter_search_filter_second_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterSearchFilterSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchFilterSecondItemBinding>inflateInternal(inflater, R.layout.adapter_search_filter_second_item, null, false, component);
  }

  public static AdapterSearchFilterSecondItemBinding bind(@NonNull View view) {
    // Binds an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchFilterSecondItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general result to this holder type.
    return (AdapterSearchFilterSecondItemBinding)bind(component, view, R.layout.adapter_search_filter_second_item);
  }
}
