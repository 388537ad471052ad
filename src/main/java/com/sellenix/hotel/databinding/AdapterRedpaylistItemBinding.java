/*
 * Gives adapter code direct references to the switch and the pay-list container inside the
 * adapter_redpaylist_item layout, so it does not repeat view lookups. Both inflate overloads
 * inflate the layout without attaching it and pass the new root to bind. bind looks up each
 * required child by id and builds the holder. If the layout lacks either view, bind throws instead
 * of returning a partial holder.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.widget.SwitchView;
import com.sellenix.hotel.R;

public final class AdapterRedpaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final LinearLayout llPayList;

  private AdapterRedpaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchView switchView, @NonNull LinearLayout llPayList) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.llPayList = llPayList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedpaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated view gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedpaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching, so attachment happens at most once,
    // through addView below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.adapter_redpaylist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedpaylistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one, so the exception names the
      // first view that is missing rather than a stale id.
      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.ll_pay_list;
      LinearLayout llPayList = ViewBindings.findChildViewById(rootView, id);
      if (llPayList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new AdapterRedpaylistItemBinding((ConstraintLayout) rootView, switchView, llPayList);
    }
    // This is reached only through a break above. getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
