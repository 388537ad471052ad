/*
 * Base binding that stores a click listener for a layout and leaves to a subclass how the listener
 * is applied to views.
 */
package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for fragment_mine; FragmentMineBindingImpl fills it from the inflated views.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The field is marked bindable, so a setter can announce a change to it through
   * notifyPropertyChanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
