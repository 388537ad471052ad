/*
 * View binding for the dialog_bottom_sheet layout, giving typed access to four children of a
 * LinearLayout root: two TextViews, a LinearLayout and a RecyclerView. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and builds the binding only once every
 * lookup has succeeded.
 */
package com.common.library.databinding;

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

import com.common.library.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTxtCancel;

  @NonNull
  public final LinearLayout layLinearContent;

  @NonNull
  public final RecyclerView recyclerDialog;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTxtCancel,
      @NonNull LinearLayout layLinearContent, @NonNull RecyclerView recyclerDialog,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnTxtCancel = btnTxtCancel;
    this.layLinearContent = layLinearContent;
    this.recyclerDialog = recyclerDialog;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached on the following lines if asked.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Order matters for the error: if both btn_txt_cancel and tv_dialog_title are missing, id is
      // R.id.btn_txt_cancel at the break and that name is reported.
      id = R.id.btn_txt_cancel;
      TextView btnTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtCancel == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so id names the view whose lookup ran last.
      id = R.id.lay_linear_content;
      LinearLayout layLinearContent = ViewBindings.findChildViewById(rootView, id);
      if (layLinearContent == null) {
        break missingId;
      }

      id = R.id.recycler_dialog;
      RecyclerView recyclerDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogBottomSheetBinding((LinearLayout) rootView, btnTxtCancel, layLinearContent,
          recyclerDialog, tvDialogTitle);
    }
    // Reached only by a break, so id here is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
