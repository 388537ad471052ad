/*
 * Binds the redpacket detail layout to typed fields. inflate inflates the layout without attaching
 * it, adds it to the parent when asked, and then passes the root to bind. bind looks up the
 * toolbar and six text views by id and only builds the binding when all seven are found. Otherwise
 * it throws a NullPointerException that names the missing id. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.widget.CustomToolBar;
import com.sellenix.hotel.R;

public final class ActivityRedpacketDetailBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txReddetailMoney;

  @NonNull
  public final TextView txReddetailOrderid;

  @NonNull
  public final TextView txReddetailSource;

  @NonNull
  public final TextView txReddetailStatus;

  @NonNull
  public final TextView txReddetailTime;

  @NonNull
  public final TextView txTotalmoney;

  @NonNull
  public final CustomToolBar toolbar;

  /**
   * Private, so a binding can only come from bind, which has already checked every view for null.
   */
  private ActivityRedpacketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txReddetailMoney, @NonNull TextView txReddetailOrderid,
      @NonNull TextView txReddetailSource, @NonNull TextView txReddetailStatus,
      @NonNull TextView txReddetailTime, @NonNull TextView txTotalmoney,
      @NonNull CustomToolBar toolbar) {
    this.rootView = rootView;
    this.txReddetailMoney = txReddetailMoney;
    this.txReddetailOrderid = txReddetailOrderid;
    this.txReddetailSource = txReddetailSource;
    this.txReddetailStatus = txReddetailStatus;
    this.txReddetailTime = txReddetailTime;
    this.txTotalmoney = txTotalmoney;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attaching happens just below, and the value
    // handed to bind is the inflated view rather than the parent. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_redpacket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedpacketDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run in a fixed order: toolbar first, then money, orderid, source, status, time and
    // totalmoney. So if both the toolbar and tx_totalmoney are absent, the error names the
    // toolbar.
    missingId: {
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tx_reddetail_money;
      TextView txReddetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (txReddetailMoney == null) {
        break missingId;
      }

      id = R.id.tx_reddetail_orderid;
      TextView txReddetailOrderid = ViewBindings.findChildViewById(rootView, id);
      if (txReddetailOrderid == null) {
        break missingId;
      }

      id = R.id.tx_reddetail_source;
      TextView txReddetailSource = ViewBindings.findChildViewById(rootView, id);
      if (txReddetailSource == null) {
        break missingId;
      }

      id = R.id.tx_reddetail_status;
      TextView txReddetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (txReddetailStatus == null) {
        break missingId;
      }

      id = R.id.tx_reddetail_time;
      TextView txReddetailTime = ViewBindings.findChildViewById(rootView, id);
      if (txReddetailTime == null) {
        break missingId;
      }

      id = R.id.tx_totalmoney;
      TextView txTotalmoney = ViewBindings.findChildViewById(rootView, id);
      if (txTotalmoney == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityRedpacketDetailBinding((LinearLayout) rootView, txReddetailMoney,
          txReddetailOrderid, txReddetailSource, txReddetailStatus, txReddetailTime, txTotalmoney,
          toolbar);
    }
    // getResourceName gives the package-qualified resource name, which makes the error message
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
