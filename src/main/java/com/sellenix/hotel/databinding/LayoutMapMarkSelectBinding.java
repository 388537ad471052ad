/*
 * Same shape as LayoutMapMarkNormalBinding, but inflates layout_map_mark_select: a lone TextView
 * root that also serves as tvMark.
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

public final class LayoutMapMarkSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMark;

  /**
   * Both arguments are the same TextView, because bind passes the root for each.
   */
  private LayoutMapMarkSelectBinding(@NonNull TextView rootView, @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapMarkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; it is added to the parent afterwards only if
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_map_mark_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkSelectBinding bind(@NonNull View rootView) {
    // The null check replaces any id lookup, since the root is the only view bound.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException.
    TextView tvMark = (TextView) rootView;

    return new LayoutMapMarkSelectBinding((TextView) rootView, tvMark);
  }
}
