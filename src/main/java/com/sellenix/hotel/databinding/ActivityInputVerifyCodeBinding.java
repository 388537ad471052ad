/*
 * Looks up the views of the activity_input_verify_code layout and keeps them in final fields for
 * the verify-code screen. Both inflate overloads end in bind, which finds each required view by id
 * and either builds the binding or throws naming the first missing id. getRoot returns the
 * ConstraintLayout that the whole tree hangs from.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.widget.CustomToolBar;
import com.sellenix.hotel.R;
import com.sellenix.hotel.widget.VerificationCodeEditText;

public final class ActivityInputVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerificationCodeEditText verifyCodeInput;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvVoiceCode;

  private ActivityInputVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeEditText verifyCodeInput, @NonNull CustomToolBar toolbar,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvSendAgain, @NonNull TextView tvVoiceCode) {
    this.rootView = rootView;
    this.verifyCodeInput = verifyCodeInput;
    this.toolbar = toolbar;
    this.tvLoginTitle = tvLoginTitle;
    this.tvSendAgain = tvSendAgain;
    this.tvVoiceCode = tvVoiceCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and layout params from the root XML
    // element are not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is wanted, because LayoutInflater returns the
    // parent, not the new view, when it attaches. bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_input_verify_code, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the id of the view that was
    // not found. The lookups run in a fixed order, and the first missing view ends the search.
    missingId: {
      id = R.id.verify_code_input;
      VerificationCodeEditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      TextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      id = R.id.tv_voice_code;
      TextView tvVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCode == null) {
        break missingId;
      }

      // The cast requires the root of the given view to be a ConstraintLayout, and otherwise
      // throws ClassCastException.
      return new ActivityInputVerifyCodeBinding((ConstraintLayout) rootView, verifyCodeInput,
          toolbar, tvLoginTitle, tvSendAgain, tvVoiceCode);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
