/*
 * Declares the view fields and the bindable InputPhoneActivity variable for the
 * activity_input_phone layout, along with static factories that inflate or bind that layout. The
 * concrete subclass supplies the views through the protected constructor and implements
 * setActivity. Each inflate and bind overload without a component argument takes the default
 * component from DataBindingUtil and delegates to the deprecated overload that passes a component
 * explicitly.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.CustomToolBar;
import com.common.library.widget.SwitchView;
import com.sellenix.hotel.R;
import com.sellenix.hotel.ui.mine.view.InputPhoneActivity;

public abstract class ActivityInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final Button passwordLoginButton;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvNotHaveNumber;

  @NonNull
  public final TextView llPhoneNumber;

  @NonNull
  public final TextView tvPhoneState;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvNumberInput;

  /**
   * Holds the activity set through setActivity in the subclass. It is null until then, which
   * getActivity passes through unchanged.
   */
  @Bindable
  protected InputPhoneActivity mActivity;

  /**
   * The subclass must pass views in exactly this parameter order. Each one is stored once in a
   * final field, so a swapped argument binds the wrong view for the binding's lifetime.
   */
  protected ActivityInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, Button sendCodeButton, Button passwordLoginButton, LinearLayout firstContainer,
      View divider, EditText phoneInput, SwitchView switchView, LinearLayout secondContainer,
      CustomToolBar toolbar, TextView tvNotHaveNumber, TextView llPhoneNumber, TextView tvPhoneState,
      TextView tvLoginTitle, TextView tvNumberInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.sendCodeButton = sendCodeButton;
    this.passwordLoginButton = passwordLoginButton;
    this.firstContainer = firstContainer;
    this.divider = divider;
    this.phoneInput = phoneInput;
    this.switchView = switchView;
    this.secondContainer = secondContainer;
    this.toolbar = toolbar;
    this.tvNotHaveNumber = tvNotHaveNumber;
    this.llPhoneNumber = llPhoneNumber;
    this.tvPhoneState = tvPhoneState;
    this.tvLoginTitle = tvLoginTitle;
    this.tvNumberInput = tvNumberInput;
  }

  /**
   * Abstract so that the subclass decides how the variable is stored and whether a rebind follows.
   */
  public abstract void setActivity(@Nullable InputPhoneActivity activity);

  @Nullable
  public InputPhoneActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil, which may be null when none
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_input_phone into root as attachToRoot says and
    // returns the binding created for the inflated layout.
    return ViewDataBinding.<ActivityInputPhoneBinding>inflateInternal(inflater, R.layout.activity_input_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the result is a detached view tree that the
    // caller must add to a window itself.
    return ViewDataBinding.<ActivityInputPhoneBinding>inflateInternal(inflater, R.layout.activity_input_phone, null, false, component);
  }

  public static ActivityInputPhoneBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_input_phone view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_input_phone, since that layout id is
    // passed along.
    return (ActivityInputPhoneBinding)bind(component, view, R.layout.activity_input_phone);
  }
}
