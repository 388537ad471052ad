/*
 * View binding for the dialog_user_agreement layout, a LinearLayout root with five TextViews
 * resolved by id. inflate inflates without attaching, adds the view to the parent only on request,
 * and then calls bind, which runs the five lookups in turn and constructs the binding after the
 * last succeeds.
 */
package com.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementNo;

  @NonNull
  public final TextView agreementNoAndUnregisit;

  @NonNull
  public final TextView agreementYes;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textView9;

  private DialogUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementNo, @NonNull TextView agreementNoAndUnregisit,
      @NonNull TextView agreementYes, @NonNull TextView textInfo, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.agreementNo = agreementNo;
    this.agreementNoAndUnregisit = agreementNoAndUnregisit;
    this.agreementYes = agreementYes;
    this.textInfo = textInfo;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the parent only supplies layout params; attaching waits for the flag check.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Of several missing views, the one earliest in this sequence is the one reported.
      id = R.id.agreement_no;
      TextView agreementNo = ViewBindings.findChildViewById(rootView, id);
      if (agreementNo == null) {
        break missingId;
      }

      id = R.id.agreement_no_and_unregisit;
      TextView agreementNoAndUnregisit = ViewBindings.findChildViewById(rootView, id);
      if (agreementNoAndUnregisit == null) {
        break missingId;
      }

      id = R.id.agreement_yes;
      TextView agreementYes = ViewBindings.findChildViewById(rootView, id);
      if (agreementYes == null) {
        break missingId;
      }

      // Example: if textInfo alone is missing, the first three lookups succeed, id becomes
      // R.id.textInfo, and the break sends that id to the error path.
      id = R.id.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new DialogUserAgreementBinding((LinearLayout) rootView, agreementNo,
          agreementNoAndUnregisit, agreementYes, textInfo, textView9);
    }
    // id here is the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
