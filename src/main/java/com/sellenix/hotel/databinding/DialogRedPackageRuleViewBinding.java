/*
 * Gives typed access to the dialog_red_package_rule_view layout, whose only required child is a
 * Button. inflate builds the tree and calls bind, which looks that Button up, casts the root to
 * RoundLinearLayout and stores both.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.widget.shapelayout.RoundLinearLayout;
import com.sellenix.hotel.R;

public final class DialogRedPackageRuleViewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Holds the button whose id is btn_ok, not an id named after this field.
   */
  @NonNull
  public final Button btnClose;

  private DialogRedPackageRuleViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull Button btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackageRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackageRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned root is the layout's own, then attaches it by hand
    // if asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_red_package_rule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackageRuleViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing btn_ok breaks out of this block, and the throw below then names btn_ok.
    missingId: {
      id = R.id.btn_ok;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RoundLinearLayout.
      return new DialogRedPackageRuleViewBinding((RoundLinearLayout) rootView, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
