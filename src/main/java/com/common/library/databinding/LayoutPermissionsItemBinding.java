/*
 * Wraps the layout_permissions_item layout, whose root is its only view, a single TextView.
 * inflate inflates the layout and hands the root to bind, which exposes that same view both as the
 * root and as permissionText.
 */
package com.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.library.R;

/**
 * A view binding representing a layout file {@code layout_permissions_item.xml}.
 * <p>
 * To get an instance, call the static {@code inflate} or {@code bind} method.
 */
public final class LayoutPermissionsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView permissionText;

  private LayoutPermissionsItemBinding(@NonNull TextView rootView,
      @NonNull TextView permissionText) {
    this.rootView = rootView;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params;
    // the view is added afterwards only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_permissions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root itself is cast to TextView, so both fields refer to one
    // object, and a root of another type throws ClassCastException.
    TextView permissionText = (TextView) rootView;

    return new LayoutPermissionsItemBinding((TextView) rootView, permissionText);
  }
}
