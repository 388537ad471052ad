/*
 * Abstract binding for the settings layout that holds one bindable variable, the SettingActivity
 * whose handler the rows call. The subclass implements the setter. The getter returns the stored
 * field, which stays null until a setter runs.
 */
package com.sellenix.hotel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sellenix.hotel.ui.mine.view.SettingActivity;

/**
 * Data-binding base for activity_setting; ActivitySettingBindingImpl fills it from the inflated views.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter before it marks the binding dirty, and read again in each
   * executeBindings.
   */
  @Bindable
  protected SettingActivity mSettingActivity;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingActivity(@Nullable SettingActivity settingActivity);

  @Nullable
  public SettingActivity getSettingActivity() {
    return mSettingActivity;
  }
}
