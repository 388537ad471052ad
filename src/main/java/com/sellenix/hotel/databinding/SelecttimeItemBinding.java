/*
 * View binding for selecttime_item, a layout whose root is itself a TextView, so getRoot() and
 * textView return the same view. inflate always inflates unattached, adds the view to parent
 * afterwards when asked, and hands it to bind.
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

public final class SelecttimeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private SelecttimeItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelecttimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecttimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while bind still
    // receives the inflated view itself. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.selecttime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecttimeItemBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Throws ClassCastException if the root of the inflated layout is not a TextView.
    TextView textView = (TextView) rootView;

    return new SelecttimeItemBinding((TextView) rootView, textView);
  }
}
