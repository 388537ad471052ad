/*
 * View binding for the dialog_loading layout, whose LinearLayout root also serves as the layout
 * field and holds a GifImageView and a TextView. inflate passes the inflated root to bind, which
 * casts it, then finds the two children by id before building the binding.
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

import pl.droidsonroids.gif.GifImageView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final GifImageView imgViewProgress;

  @NonNull
  public final TextView tipTextView;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull GifImageView imgViewProgress, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.layout = layout;
    this.imgViewProgress = imgViewProgress;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when both children exist; layout and rootView are the same object.
    LinearLayout layout = (LinearLayout) rootView;

    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // img_view_progress is looked up first, so when both views are missing the message names
      // img_view_progress, not tipTextView.
      id = R.id.img_view_progress;
      GifImageView imgViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProgress == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, layout, imgViewProgress,
          tipTextView);
    }
    // id holds whichever of the two ids failed; getResourceName expands it to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
