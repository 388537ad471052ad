/*
 * Maps the hot-provider layout, a LinearLayout root with a nested LinearLayout and a RecyclerView,
 * onto typed fields. Both inflate overloads funnel into bind. bind checks the two ids in order and
 * either builds the binding or throws NullPointerException naming the first absent one.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenix.hotel.R;

public final class LayoutHotelDetailHotProviderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the layout root, separate from llAllHot, which is a child found by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllHot;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutHotelDetailHotProviderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllHot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llAllHot = llAllHot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelDetailHotProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelDetailHotProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching to parent, if
    // asked for, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_hotel_detail_hot_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelDetailHotProviderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ll_all_hot is checked before recycler_view, so when both are absent the message names
      // ll_all_hot.
      id = R.id.ll_all_hot;
      LinearLayout llAllHot = ViewBindings.findChildViewById(rootView, id);
      if (llAllHot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new LayoutHotelDetailHotProviderBinding((LinearLayout) rootView, llAllHot,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
