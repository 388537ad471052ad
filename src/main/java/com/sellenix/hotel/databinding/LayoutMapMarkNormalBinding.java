/*
 * Wraps a layout whose root is itself a TextView, so the single field and the root are the same
 * object and no child lookup is done.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellenix.hotel.R;

public final class LayoutMapMarkNormalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMark;

  /**
   * Receives the same view twice, once as the root and once as tvMark.
   */
  private LayoutMapMarkNormalBinding(@NonNull TextView rootView, @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapMarkNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_mark_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkNormalBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that a view was passed; null gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tvMark = (TextView) rootView;

    return new LayoutMapMarkNormalBinding((TextView) rootView, tvMark);
  }
}
