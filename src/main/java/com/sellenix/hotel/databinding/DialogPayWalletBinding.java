/*
 * Gives typed access to the views of the dialog_pay_wallet layout. The flow is the same as for the
 * pay-order dialog: inflate builds the tree and calls bind. bind looks up 20 required children in
 * declaration order, casts the root to RoundConstraintLayout and builds an immutable binding. This
 * layout needs no div_02, pay_zfb or txt_discount views, so a wallet layout that lacks them still
 * binds. The first missing required id ends bind with a NullPointerException that carries that
 * id's resource name.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.widget.SwitchView;
import com.common.library.widget.shapelayout.RoundConstraintLayout;
import com.sellenix.hotel.R;

/**
 * Holds one final reference per required child, and the root is reachable only through getRoot.
 */
public final class DialogPayWalletBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so the cast in bind requires the root of dialog_pay_wallet to
   * be that class.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dishName;

  /**
   * Kept as plain View, so div_01 may be of any view class.
   */
  @NonNull
  public final View div01;

  @NonNull
  public final SwitchView discountSwitch;

  @NonNull
  public final SwitchView quanBtn;

  @NonNull
  public final SwitchView ylCheckBtn;

  @NonNull
  public final SwitchView ykCheckBtn;

  @NonNull
  public final LinearLayout lnDiscount;

  @NonNull
  public final LinearLayout lnQuan;

  @NonNull
  public final LinearLayout lnxjckCheck;

  @NonNull
  public final LinearLayout lnylCheck;

  @NonNull
  public final LinearLayout lnykCheck;

  @NonNull
  public final LinearLayout lnzjsk;

  @NonNull
  public final TextView orderPriceFinal;

  @NonNull
  public final TextView priceFinal;

  /**
   * Bound to id tv_price_unit, not to an id matching the field name.
   */
  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView priceUnitOld;

  @NonNull
  public final TextView priceYh;

  /**
   * Only bind calls this, after every view has been found, so no argument can be null here.
   */
  private DialogPayWalletBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnConfirm, @NonNull TextView dialogTitle,
      @NonNull TextView dishName, @NonNull View div01, @NonNull SwitchView discountSwitch,
      @NonNull SwitchView quanBtn, @NonNull SwitchView ylCheckBtn, @NonNull SwitchView ykCheckBtn,
      @NonNull LinearLayout lnDiscount, @NonNull LinearLayout lnQuan,
      @NonNull LinearLayout lnxjckCheck, @NonNull LinearLayout lnylCheck,
      @NonNull LinearLayout lnykCheck, @NonNull LinearLayout lnzjsk, @NonNull TextView orderPriceFinal,
      @NonNull TextView priceFinal, @NonNull TextView priceUnit, @NonNull TextView priceUnitOld,
      @NonNull TextView priceYh) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.dialogTitle = dialogTitle;
    this.dishName = dishName;
    this.div01 = div01;
    this.discountSwitch = discountSwitch;
    this.quanBtn = quanBtn;
    this.ylCheckBtn = ylCheckBtn;
    this.ykCheckBtn = ykCheckBtn;
    this.lnDiscount = lnDiscount;
    this.lnQuan = lnQuan;
    this.lnxjckCheck = lnxjckCheck;
    this.lnylCheck = lnylCheck;
    this.lnykCheck = lnykCheck;
    this.lnzjsk = lnzjsk;
    this.orderPriceFinal = orderPriceFinal;
    this.priceFinal = priceFinal;
    this.priceUnit = priceUnit;
    this.priceUnitOld = priceUnitOld;
    this.priceYh = priceYh;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static DialogPayWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // casts; when attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.dialog_pay_wallet, parent, false);
    // Calling with attachToParent true and a null parent throws when addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayWalletBinding bind(@NonNull View rootView) {
    // Kept outside the block so that it holds the last id tried when a lookup breaks out.
    int id;
    // A null from any lookup jumps past the return to the throw below, so later lookups are
    // skipped.
    missingId: {
      id = R.id.btn_close;
      // A view of the wrong class under a matching id throws ClassCastException on assignment
      // rather than being treated as missing.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.div_01;
      View div01 = ViewBindings.findChildViewById(rootView, id);
      if (div01 == null) {
        break missingId;
      }

      id = R.id.discount_switch;
      SwitchView discountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (discountSwitch == null) {
        break missingId;
      }

      id = R.id.quan_btn;
      SwitchView quanBtn = ViewBindings.findChildViewById(rootView, id);
      if (quanBtn == null) {
        break missingId;
      }

      id = R.id.yl_check_btn;
      SwitchView ylCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (ylCheckBtn == null) {
        break missingId;
      }

      id = R.id.yk_check_btn;
      SwitchView ykCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (ykCheckBtn == null) {
        break missingId;
      }

      id = R.id.ln_discount;
      LinearLayout lnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lnDiscount == null) {
        break missingId;
      }

      id = R.id.ln_quan;
      LinearLayout lnQuan = ViewBindings.findChildViewById(rootView, id);
      if (lnQuan == null) {
        break missingId;
      }

      id = R.id.lnxjck_check;
      LinearLayout lnxjckCheck = ViewBindings.findChildViewById(rootView, id);
      if (lnxjckCheck == null) {
        break missingId;
      }

      id = R.id.lnyl_check;
      LinearLayout lnylCheck = ViewBindings.findChildViewById(rootView, id);
      if (lnylCheck == null) {
        break missingId;
      }

      id = R.id.lnyk_check;
      LinearLayout lnykCheck = ViewBindings.findChildViewById(rootView, id);
      if (lnykCheck == null) {
        break missingId;
      }

      id = R.id.lnzjsk;
      LinearLayout lnzjsk = ViewBindings.findChildViewById(rootView, id);
      if (lnzjsk == null) {
        break missingId;
      }

      id = R.id.order_price_final;
      TextView orderPriceFinal = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceFinal == null) {
        break missingId;
      }

      id = R.id.price_final;
      TextView priceFinal = ViewBindings.findChildViewById(rootView, id);
      if (priceFinal == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.price_unit_old;
      TextView priceUnitOld = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitOld == null) {
        break missingId;
      }

      id = R.id.price_yh;
      TextView priceYh = ViewBindings.findChildViewById(rootView, id);
      if (priceYh == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a wrong root type shows up as ClassCastException,
      // not as a missing view.
      return new DialogPayWalletBinding((RoundConstraintLayout) rootView, btnClose, btnConfirm,
          dialogTitle, dishName, div01, discountSwitch, quanBtn, ylCheckBtn, ykCheckBtn, lnDiscount,
          lnQuan, lnxjckCheck, lnylCheck, lnykCheck, lnzjsk, orderPriceFinal, priceFinal,
          priceUnit, priceUnitOld, priceYh);
    }
    // getResourceName gives the full name of the id whose lookup failed, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
