/*
 * Wraps the inflated activity_mine_wallet layout and exposes seven child views plus the
 * ConstraintLayout root. Inflation and an optional attach to a parent come first, then bind. bind
 * resolves each child by id in a fixed order and stops at the first miss, throwing with that id's
 * name. Because of that, a returned binding always has all seven views. Several fields are filled
 * from ids whose names differ from the field names, so the lookup order in bind is the reference
 * for which view each field holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.widget.CustomToolBar;
import com.common.library.widget.shapelayout.RoundTextView;
import com.sellenix.hotel.R;

/**
 * Binds activity_mine_wallet, finding each view by its R.id constant.
 */
public final class ActivityMineWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView txRechargeMoney;

  @NonNull
  public final TextView txRechargeReturnmoney;

  @NonNull
  public final TextView tvTwence;

  /**
   * Holds the view under tx_wallet_paymoney, typed as RoundTextView rather than TextView, although
   * its field name follows neither.
   */
  @NonNull
  public final RoundTextView actionButton;

  /**
   * Holds the view under tx_wallet_text.
   */
  @NonNull
  public final TextView walletText;

  private ActivityMineWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull CustomToolBar toolbar,
      @NonNull TextView txRechargeMoney, @NonNull TextView txRechargeReturnmoney,
      @NonNull TextView tvTwence, @NonNull RoundTextView actionButton, @NonNull TextView walletText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.toolbar = toolbar;
    this.txRechargeMoney = txRechargeMoney;
    this.txRechargeReturnmoney = txRechargeReturnmoney;
    this.tvTwence = tvTwence;
    this.actionButton = actionButton;
    this.walletText = walletText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attachToRoot false. When attachToParent is true, the root is added to
    // the parent below, so bind gets the same root in both cases.
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup so that, on a miss, it still names the missing view. With
      // icon_image present but toolbar absent, the message reports toolbar and the five later ids
      // go unchecked.
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tx_recharge_money;
      TextView txRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (txRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tx_recharge_returnmoney;
      TextView txRechargeReturnmoney = ViewBindings.findChildViewById(rootView, id);
      if (txRechargeReturnmoney == null) {
        break missingId;
      }

      id = R.id.tv_twence;
      TextView tvTwence = ViewBindings.findChildViewById(rootView, id);
      if (tvTwence == null) {
        break missingId;
      }

      // actionButton is cast to RoundTextView from the view under this id; a different view type
      // there fails with ClassCastException.
      id = R.id.tx_wallet_paymoney;
      RoundTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tx_wallet_text;
      TextView walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root class throws
      // ClassCastException.
      return new ActivityMineWalletBinding((ConstraintLayout) rootView, iconImage, toolbar,
          txRechargeMoney, txRechargeReturnmoney, tvTwence, actionButton, walletText);
    }
    // The message is the fixed prefix plus the package:type/entry name of the id that broke the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
