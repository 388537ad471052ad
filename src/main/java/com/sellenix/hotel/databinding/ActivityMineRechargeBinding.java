/*
 * Wraps the inflated activity_mine_recharge layout, a root holding a submit button, an amount
 * field and a toolbar. The inflate overloads produce a detached or attached root and hand it to
 * bind. bind looks up the three children by id and throws if any is absent, so a returned binding
 * never carries a null view.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.widget.CustomToolBar;
import com.sellenix.hotel.R;

public final class ActivityMineRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final CustomToolBar toolbar;

  private ActivityMineRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull Button submitButton, @NonNull EditText amountInput,
      @NonNull CustomToolBar toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.amountInput = amountInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no container layout params and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent asks for it, attaching is done by
    // hand just after, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_mine_recharge, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, since nothing checks parent
      // first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups stop at the first miss. If R.id.button is absent, id still holds it when the
      // block is left, and editText and toolbar are not searched.
      id = R.id.button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // amountInput is filled from the editText id and submitButton from the button id, so field
      // names cannot be used to find these ids.
      id = R.id.editText;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityMineRechargeBinding((LinearLayout) rootView, submitButton, amountInput,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of whichever id the block broke
    // on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
