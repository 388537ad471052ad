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

/**
 * Holds the views of activity_redpacket_detail whose root is a LinearLayout; every field is
 * resolved once in bind and never null afterwards.
 */
public final class ActivityRedpacketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final TextView infoText6;

  @NonNull
  public final CustomToolBar toolbar;

  private ActivityRedpacketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoText1, @NonNull TextView infoText2, @NonNull TextView infoText3,
      @NonNull TextView infoText4, @NonNull TextView infoText5, @NonNull TextView infoText6,
      @NonNull CustomToolBar toolbar) {
    this.rootView = rootView;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the view is returned rather than the parent, then adds it by
    // hand; attachToParent true with a null parent throws.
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
    // The labelled block lets any missing view jump straight to the error path with id still
    // naming it.
    missingId: {
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tx_reddetail_money;
      TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.tx_reddetail_orderid;
      TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = R.id.tx_reddetail_source;
      TextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = R.id.tx_reddetail_status;
      TextView infoText4 = ViewBindings.findChildViewById(rootView, id);
      if (infoText4 == null) {
        break missingId;
      }

      id = R.id.tx_reddetail_time;
      TextView infoText5 = ViewBindings.findChildViewById(rootView, id);
      if (infoText5 == null) {
        break missingId;
      }

      id = R.id.tx_totalmoney;
      TextView infoText6 = ViewBindings.findChildViewById(rootView, id);
      if (infoText6 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type fails with
      // ClassCastException.
      return new ActivityRedpacketDetailBinding((LinearLayout) rootView, infoText1, infoText2,
          infoText3, infoText4, infoText5, infoText6, toolbar);
    }
    // Resolves the recorded id to its resource name so the exception names the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
