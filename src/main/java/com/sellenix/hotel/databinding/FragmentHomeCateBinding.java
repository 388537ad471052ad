/*
 * View binding for the fragment_home_cate layout, whose root is a ConstraintLayout. bind looks up
 * a RecyclerView and a SmartRefreshLayout. It builds the binding only when both are found;
 * otherwise it throws naming the first missing id. The inflate overloads inflate the layout
 * detached, attach it to parent if asked, then delegate to bind.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenix.hotel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cateList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHomeCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cateList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cateList = cateList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the return is this layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_home_cate, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCateBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.orderList;
      // The cateList field is filled from the orderList id, so the layout must use that id for its
      // list.
      RecyclerView cateList = ViewBindings.findChildViewById(rootView, id);
      if (cateList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentHomeCateBinding((ConstraintLayout) rootView, cateList, refreshLayout);
    }
    // For example, a missing refreshLayout id gives "Missing required view with ID:
    // <package>:id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
