package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for dialog_select_avatar; DialogSelectAvatarBindingImpl fills it from the inflated views.
 */
public abstract class DialogSelectAvatarBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount because no observable field is tracked.
   */
  protected DialogSelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
