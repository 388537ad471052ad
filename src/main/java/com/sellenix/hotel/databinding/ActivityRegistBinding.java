/*
 * Declares the typed view references and the bindable user variable for the activity_regist
 * layout, and leaves storing the variable to a subclass. Every static inflate and bind overload
 * ends in the data binding library with the layout id R.layout.activity_regist. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The library builds the concrete
 * binding, whose constructor fills the thirteen final view fields once; they then stay fixed for
 * the binding's life.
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
import com.sellenix.hotel.ui.mine.view.UserRegisitActivity;

public abstract class ActivityRegistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout layRegist;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final EditText regEdHonecode;

  @NonNull
  public final EditText regEdPhone;

  @NonNull
  public final EditText regEdTestcode;

  @NonNull
  public final SwitchView regSwitch;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvHoneNotice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhoneState;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTestcodeNotice;

  /**
   * Activity held as the layout variable. It is null until a subclass's setUser stores one, and
   * getUser returns the last value stored.
   */
  @Bindable
  protected UserRegisitActivity mUser;

  /**
   * _localFieldCount sizes the parent's table of observed fields. The views arrive in a fixed
   * positional order, and a subclass must pass them in exactly that order.
   */
  protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout layRegist, View lineSplit, EditText regEdHonecode,
      EditText regEdPhone, EditText regEdTestcode, SwitchView regSwitch, CustomToolBar toolbar,
      TextView tvHoneNotice, TextView tvNotice, TextView tvPhoneState, TextView tvSendCode,
      TextView tvTestcodeNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layRegist = layRegist;
    this.lineSplit = lineSplit;
    this.regEdHonecode = regEdHonecode;
    this.regEdPhone = regEdPhone;
    this.regEdTestcode = regEdTestcode;
    this.regSwitch = regSwitch;
    this.toolbar = toolbar;
    this.tvHoneNotice = tvHoneNotice;
    this.tvNotice = tvNotice;
    this.tvPhoneState = tvPhoneState;
    this.tvSendCode = tvSendCode;
    this.tvTestcodeNotice = tvTestcodeNotice;
  }

  /**
   * Abstract so the subclass decides how the value is stored. setVariable with the layout's
   * variable id routes here.
   */
  public abstract void setUser(@Nullable UserRegisitActivity user);

  @Nullable
  public UserRegisitActivity getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, no attach and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the inflater, so when attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, whatever component is supplied.
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view must come from
   * activity_regist.
   */
  public static ActivityRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view's class, selects which binding class the library builds; the
    // cast narrows that result to this type.
    return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
  }
}
