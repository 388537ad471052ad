/*
 * Holds the thirteen view references of the newactivity_login layout plus one bindable variable, a
 * ChooseLoginActivity, which layout expressions can reference. Inflation and binding go through
 * ViewDataBinding with R.layout.newactivity_login, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setLoginActivity and
 * decides which resolved view goes into which field. The field names do not follow the layout ids,
 * so the subclass constructor is the only place that ties a field to a view.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.sellenix.hotel.ui.mine.view.ChooseLoginActivity;

public abstract class NewactivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Protected so the subclass setter can write it directly. It stays null until setLoginActivity
   * or setVariable assigns it.
   */
  @Bindable
  protected ChooseLoginActivity mLoginActivity;

  /**
   * Parameter order must match the subclass's super call argument for argument. Several parameters
   * share a type (four Buttons, four TextViews, two LinearLayouts), so swapping two of them still
   * compiles but wires the wrong view into a field.
   */
  protected NewactivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      LinearLayout topLayout, SwitchView switchView, LinearLayout bottomLayout, View dividerLine,
      CustomToolBar toolbar, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.topLayout = topLayout;
    this.switchView = switchView;
    this.bottomLayout = bottomLayout;
    this.dividerLine = dividerLine;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static NewactivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload, which passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewactivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewactivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass chosen by the library for R.layout.newactivity_login.
    return ViewDataBinding.<NewactivityLoginBinding>inflateInternal(inflater, R.layout.newactivity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewactivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewactivityLoginBinding>inflateInternal(inflater, R.layout.newactivity_login, null, false, component);
  }

  public static NewactivityLoginBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from newactivity_login for the cast in the
    // other overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewactivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library produced a binding for this layout. A view from another layout
    // does not yield a usable object.
    return (NewactivityLoginBinding)bind(component, view, R.layout.newactivity_login);
  }

  @Nullable
  public ChooseLoginActivity getLoginActivity() {
    // Returns whatever was last assigned, and null before any assignment.
    return mLoginActivity;
  }

  /**
   * Left abstract so the concrete binding decides what assigning the activity does. In the
   * subclass shown it only stores the reference.
   */
  public abstract void setLoginActivity(@Nullable ChooseLoginActivity loginActivity);
}
