/*
 * View binding for the activity_base layout, whose root is itself the FrameLayout exposed as
 * layout. Both inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind, which null-checks it and casts it.
 */
package com.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.library.R;

import java.util.Objects;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent supplies only layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FrameLayout fails here with ClassCastException; layout and rootView are
    // then the same view.
    FrameLayout layout = (FrameLayout) rootView;

    return new ActivityBaseBinding((FrameLayout) rootView, layout);
  }
}
