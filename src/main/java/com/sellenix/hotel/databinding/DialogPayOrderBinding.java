/*
 * Gives direct, typed access to the child views of the dialog_pay_order layout so callers can read
 * and update them without looking each one up again. Both inflate overloads build the view tree
 * and then pass its root to bind, and callers may also call bind on a root they inflated
 * themselves. bind finds each required child by id in a fixed order. When all are found it casts
 * the root to RoundConstraintLayout and passes everything to the private constructor; the first id
 * not found stops it with a NullPointerException naming that id. Every field is final and set
 * once, so a binding never changes after bind returns.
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
import com.common.library.widget.shapelayout.RoundTextView;
import com.sellenix.hotel.R;

/**
 * Each public field holds a child found by id under the root, while the root itself is reachable
 * only through getRoot.
 */
public final class DialogPayOrderBinding implements ViewBinding {
  /**
   * Declared as RoundConstraintLayout, so the root of dialog_pay_order must be of that type or the
   * cast in bind fails.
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
   * Declared as plain View, so bind accepts any view class under div_01; the same holds for div02
   * with div_02.
   */
  @NonNull
  public final View div01;

  @NonNull
  public final View div02;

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
  public final RoundTextView payZfb;

  @NonNull
  public final TextView priceFinal;

  /**
   * Bound to the view with id tv_price_unit, the only field here whose name drops a prefix from
   * its id.
   */
  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView priceUnitOld;

  @NonNull
  public final TextView priceYh;

  @NonNull
  public final TextView txtDiscount;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private DialogPayOrderBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageButton btnClose,
      @NonNull Button btnConfirm, @NonNull TextView dialogTitle, @NonNull TextView dishName,
      @NonNull View div01, @NonNull View div02, @NonNull SwitchView discountSwitch,
      @NonNull SwitchView quanBtn, @NonNull SwitchView ylCheckBtn, @NonNull SwitchView ykCheckBtn,
      @NonNull LinearLayout lnDiscount, @NonNull LinearLayout lnQuan,
      @NonNull LinearLayout lnxjckCheck, @NonNull LinearLayout lnylCheck,
      @NonNull LinearLayout lnykCheck, @NonNull LinearLayout lnzjsk, @NonNull TextView orderPriceFinal,
      @NonNull RoundTextView payZfb, @NonNull TextView priceFinal, @NonNull TextView priceUnit,
      @NonNull TextView priceUnitOld, @NonNull TextView priceYh, @NonNull TextView txtDiscount) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.dialogTitle = dialogTitle;
    this.dishName = dishName;
    this.div01 = div01;
    this.div02 = div02;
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
    this.payZfb = payZfb;
    this.priceFinal = priceFinal;
    this.priceUnit = priceUnit;
    this.priceUnitOld = priceUnitOld;
    this.priceYh = priceYh;
    this.txtDiscount = txtDiscount;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static DialogPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout's own root; the parent still supplies layout params,
    // and addView attaches the root by hand.
    View root = inflater.inflate(R.layout.dialog_pay_order, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Any lookup that returns null breaks out of this block, so the return inside runs only when
    // all 23 lookups succeed.
    missingId: {
      id = R.id.btn_close;
      // The result type is inferred from the local variable, so a view of another class under this
      // id throws ClassCastException here instead of giving null.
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

      // Lookups run in declaration order: if dish_name and price_yh are both absent, the exception
      // names dish_name, because the check for price_yh is never reached.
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

      id = R.id.div_02;
      View div02 = ViewBindings.findChildViewById(rootView, id);
      if (div02 == null) {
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

      id = R.id.pay_zfb;
      RoundTextView payZfb = ViewBindings.findChildViewById(rootView, id);
      if (payZfb == null) {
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

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      // The root cast comes only after every child lookup has succeeded, so a root of the wrong
      // type throws ClassCastException here and never the missing-view exception.
      return new DialogPayOrderBinding((RoundConstraintLayout) rootView, btnClose, btnConfirm,
          dialogTitle, dishName, div01, div02, discountSwitch, quanBtn, ylCheckBtn, ykCheckBtn,
          lnDiscount, lnQuan, lnxjckCheck, lnylCheck, lnykCheck, lnzjsk, orderPriceFinal, payZfb,
          priceFinal, priceUnit, priceUnitOld, priceYh, txtDiscount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:id/entry name, for example one ending in id/btn_confirm when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
