/*
 * View binding for the dialog_update_version layout, a FrameLayout root with nine children found
 * by id: five TextViews, two LinearLayouts, a RelativeLayout and a ProgressBar. Each inflate
 * overload hands its root to bind, which resolves the nine children one after another and builds
 * the binding only when none is missing. A single missing child makes the whole bind fail, so
 * every id looked up here has to exist under the inflated root.
 */
package com.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout layoutBut;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout myAlertDialog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvUpdateTitle;

  private DialogUpdateVersionBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnInstall, @NonNull TextView btnSure, @NonNull LinearLayout content,
      @NonNull LinearLayout layoutBut, @NonNull TextView message,
      @NonNull RelativeLayout myAlertDialog, @NonNull ProgressBar progressBar,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInstall = btnInstall;
    this.btnSure = btnSure;
    this.content = content;
    this.layoutBut = layoutBut;
    this.message = message;
    this.myAlertDialog = myAlertDialog;
    this.progressBar = progressBar;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; it is not attached until the
    // check below.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup sets id first, so a break carries the id of the view just found missing to the
    // error path after the block.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_install;
      TextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // content is the first LinearLayout checked; lookups follow the same order as the
      // constructor's parameters.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_but;
      LinearLayout layoutBut = ViewBindings.findChildViewById(rootView, id);
      if (layoutBut == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.my_alert_dialog;
      RelativeLayout myAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (myAlertDialog == null) {
        break missingId;
      }

      // Worked case: if progressBar and tv_update_title are both absent, the break happens here
      // with id set to R.id.progressBar, and tv_update_title is never checked.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new DialogUpdateVersionBinding((FrameLayout) rootView, btnCancel, btnInstall, btnSure,
          content, layoutBut, message, myAlertDialog, progressBar, tvUpdateTitle);
    }
    // getResourceName expands the failed int id into its package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
