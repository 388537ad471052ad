/*
 * View binding for sh_default_progress_layout, a RelativeLayout containing a progress TextView and
 * a ProgressBar. inflate creates the view unattached, adds it to the parent only when asked, and
 * passes it to bind. bind looks up each required child by id and builds the binding only when both
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenix.hotel.R;

public final class ShDefaultProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressBar progressView;

  private ShDefaultProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView progressText, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShDefaultProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShDefaultProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.sh_default_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShDefaultProgressLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error can name exactly the
    // child that was not found.
    int id;
    // Any missing child breaks out to the throw below. Reaching the return means both lookups
    // succeeded.
    missingId: {
      id = R.id.sh_progress_text;
      // Returns null when no descendant has this id, and the type is inferred from the variable it
      // is assigned to.
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.sh_progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ShDefaultProgressLayoutBinding((RelativeLayout) rootView, progressText,
          progressView);
    }
    // Example: if sh_progress_text is found but sh_progress_view is not, id still holds
    // sh_progress_view at the break, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
