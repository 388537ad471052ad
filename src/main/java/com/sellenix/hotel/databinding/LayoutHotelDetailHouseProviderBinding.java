/*
 * Maps the house-provider layout, a LinearLayout root with two RecyclerViews and a TextView, onto
 * typed fields. Inflating creates the view tree and passes its root to bind. bind resolves
 * recycler_search, recycler_view and show_error_msg in that order and stops at the first id with
 * no view. The private constructor runs only when all three are found.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenix.hotel.R;

public final class LayoutHotelDetailHouseProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both RecyclerView fields have the same type, so only the ids tell them apart; swapping the ids
   * in the layout would swap these fields with no error.
   */
  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showErrorMsg;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private LayoutHotelDetailHouseProviderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView showErrorMsg) {
    this.rootView = rootView;
    this.recyclerSearch = recyclerSearch;
    this.recyclerView = recyclerView;
    this.showErrorMsg = showErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelDetailHouseProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelDetailHouseProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root; attaching by hand afterwards
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_hotel_detail_house_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelDetailHouseProviderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      // A failure here means recycler_search was found, so the reported id is recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.show_error_msg;
      TextView showErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (showErrorMsg == null) {
        break missingId;
      }

      return new LayoutHotelDetailHouseProviderBinding((LinearLayout) rootView, recyclerSearch,
          recyclerView, showErrorMsg);
    }
    // The message carries the full resource name of whichever of the three ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
