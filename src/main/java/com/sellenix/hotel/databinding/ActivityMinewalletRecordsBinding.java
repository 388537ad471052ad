/*
 * Wraps the inflated activity_minewallet_records layout, giving typed access to a RecyclerView, a
 * SmartRefreshLayout, a toolbar and three text views under a LinearLayout root. inflate builds the
 * root, attaches it on request and calls bind. bind checks all six ids in order and only then
 * calls the private constructor. A missing view ends in an exception that names the first absent
 * id.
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

import com.common.library.widget.CustomToolBar;
import com.sellenix.hotel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_minewallet_records, finding each view by its R.id constant.
 */
public final class ActivityMinewalletRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view. Its adapter and layout manager are not set here and must be supplied by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container from the SmartRefresh library, bound as a plain child view. Any refresh
   * or load-more listeners are attached elsewhere.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomToolBar toolbar;

  /**
   * Text views under tx_wallet_expendituremoney and tx_wallet_incomemoney. Their content is
   * whatever the layout holds until a caller changes it.
   */
  @NonNull
  public final TextView txWalletExpendituremoney;

  @NonNull
  public final TextView txWalletIncomemoney;

  @NonNull
  public final TextView tvNo;

  private ActivityMinewalletRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomToolBar toolbar, @NonNull TextView txWalletExpendituremoney,
      @NonNull TextView txWalletIncomemoney, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.txWalletExpendituremoney = txWalletExpendituremoney;
    this.txWalletIncomemoney = txWalletIncomemoney;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinewalletRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes neither parent nor attach, so the root lacks container layout params and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinewalletRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. attachToParent is handled by the addView just below.
    View root = inflater.inflate(R.layout.activity_minewallet_records, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinewalletRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends the block. For example, if
      // refresh_layout is absent, id is R.id.refresh_layout and the toolbar and the three text
      // views are not searched.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tx_wallet_expendituremoney;
      TextView txWalletExpendituremoney = ViewBindings.findChildViewById(rootView, id);
      if (txWalletExpendituremoney == null) {
        break missingId;
      }

      id = R.id.tx_wallet_incomemoney;
      TextView txWalletIncomemoney = ViewBindings.findChildViewById(rootView, id);
      if (txWalletIncomemoney == null) {
        break missingId;
      }

      // tvNo is bound to tv_no; field names do not follow the ids.
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws
      // ClassCastException.
      return new ActivityMinewalletRecordsBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, toolbar, txWalletExpendituremoney, txWalletIncomemoney, tvNo);
    }
    // Resolves the int id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
