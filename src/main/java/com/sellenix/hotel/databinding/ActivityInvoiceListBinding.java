/*
 * Binds the views of the activity_invoice_list layout, a LinearLayout root holding a RecyclerView,
 * a SmartRefreshLayout and a toolbar. inflate creates the view tree and calls bind, which checks
 * each required child by id and throws if one is missing. The view references are final and are
 * set once in the private constructor.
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

import com.common.library.widget.CustomToolBar;
import com.sellenix.hotel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomToolBar toolbar;

  private ActivityInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that root is the new LinearLayout. Attaching happens by hand on
    // the next lines, since inflate with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break id names the view that was absent. A null
    // from any lookup skips the remaining ones.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The given view must be a LinearLayout; another root type fails the cast with
      // ClassCastException.
      return new ActivityInvoiceListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          toolbar);
    }
    // Resolves the missing id to its resource name, for example a missing refresh layout yields
    // the name of R.id.refreshLayout in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
