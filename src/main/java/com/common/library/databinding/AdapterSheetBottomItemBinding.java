/*
 * View binding for the adapter_sheet_bottom_item layout, a RelativeLayout root holding one
 * TextView found by the id btn_txt_50. inflate builds the view tree and optionally attaches it,
 * then bind looks the child up and either returns the binding or throws.
 */
package com.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.R;

public final class AdapterSheetBottomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTxt50;

  private AdapterSheetBottomItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTxt50) {
    this.rootView = rootView;
    this.btnTxt50 = btnTxt50;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSheetBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSheetBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sheet_bottom_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSheetBottomItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On a failed lookup, break leaves the labelled block and skips the return, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.btn_txt_50;
      TextView btnTxt50 = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt50 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new AdapterSheetBottomItemBinding((RelativeLayout) rootView, btnTxt50);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
