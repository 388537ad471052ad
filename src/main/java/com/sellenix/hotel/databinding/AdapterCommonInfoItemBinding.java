/*
 * Abstract binding for an info list item that exposes four child views as public final fields:
 * three TextViews and the ConstraintLayout named rootLayout. The constructor sets each field once
 * from views the subclass supplies, and the class declares no bindable variables.
 */
package com.sellenix.hotel.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for adapter_common_info_item; AdapterCommonInfoItemBindingImpl fills it from the inflated views.
 */
public abstract class AdapterCommonInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView cardId;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView actionButton;

  protected AdapterCommonInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, TextView cardId, ConstraintLayout rootLayout, TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.cardId = cardId;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }
}
