/*
 * Declares the data-binding class for activity_open_invoice. Unlike a plain view binding, it
 * extends ViewDataBinding and adds one bindable variable of type OpenInvoiceActivity. The class is
 * abstract, so each inflate and bind call returns a subclass instance created by the
 * ViewDataBinding machinery. That subclass passes every view into the protected constructor and
 * must implement setOpenInvoiceActivity. All inflate overloads route to
 * ViewDataBinding.inflateInternal with the layout id and a binding component, which is the default
 * component unless one is given. The bind overloads route to ViewDataBinding.bind the same way and
 * cast the result.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.CustomToolBar;
import com.common.library.widget.shapelayout.RoundLinearLayout;
import com.common.library.widget.shapelayout.RoundTextView;
import com.sellenix.hotel.R;
import com.sellenix.hotel.ui.mine.view.OpenInvoiceActivity;

public abstract class ActivityOpenInvoiceBinding extends ViewDataBinding {
  /**
   * ConstraintLayout barriers, held so that code can reach them. They position views but draw
   * nothing.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Button submitButton;

  /**
   * Nine plain separator views, each kept as a field in its own right; they are typed only as
   * View.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final View separator7;

  @NonNull
  public final View separator8;

  @NonNull
  public final View separator9;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText taxNumberInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText phoneInput;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Toggling
   * companyGroup or personalGroup therefore shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group companyGroup;

  @NonNull
  public final Group personalGroup;

  @NonNull
  public final RoundLinearLayout companyTypeLayout;

  @NonNull
  public final RoundLinearLayout personalTypeLayout;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final RoundTextView primaryButton;

  @NonNull
  public final RoundTextView secondaryButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView bankLabel;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView hintLabel1;

  @NonNull
  public final TextView hintLabel2;

  @NonNull
  public final TextView hintLabel3;

  @NonNull
  public final TextView hintLabel4;

  @NonNull
  public final TextView hintLabel5;

  @NonNull
  public final TextView hintLabel6;

  @NonNull
  public final TextView hintLabel7;

  @NonNull
  public final TextView hintLabel8;

  /**
   * Backing field for the bindable variable. It is protected so the subclass's setter can assign
   * it, and getOpenInvoiceActivity returns it unchanged, possibly null.
   */
  @Bindable
  protected OpenInvoiceActivity mOpenInvoiceActivity;

  protected ActivityOpenInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, Barrier barrierBottom, Button submitButton, View separator1,
      View separator2, View separator3, View separator4, View separator5, View separator6,
      View separator7, View separator8, View separator9, EditText titleInput,
      EditText taxNumberInput, EditText addressInput, EditText phoneInput, Group companyGroup,
      Group personalGroup, RoundLinearLayout companyTypeLayout,
      RoundLinearLayout personalTypeLayout, CustomToolBar toolbar, RoundTextView primaryButton,
      RoundTextView secondaryButton, TextView titleLabel, TextView taxLabel, TextView addressLabel,
      TextView phoneLabel, TextView emailLabel, TextView bankLabel, TextView accountLabel,
      TextView amountLabel, EditText emailInput, TextView hintLabel1, TextView hintLabel2,
      TextView hintLabel3, TextView hintLabel4, TextView hintLabel5, TextView hintLabel6,
      TextView hintLabel7, TextView hintLabel8) {
    // Java requires the superclass constructor to run first, so the fields below are only assigned
    // after ViewDataBinding is set up with the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.barrierBottom = barrierBottom;
    this.submitButton = submitButton;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.separator8 = separator8;
    this.separator9 = separator9;
    this.titleInput = titleInput;
    this.taxNumberInput = taxNumberInput;
    this.addressInput = addressInput;
    this.phoneInput = phoneInput;
    this.companyGroup = companyGroup;
    this.personalGroup = personalGroup;
    this.companyTypeLayout = companyTypeLayout;
    this.personalTypeLayout = personalTypeLayout;
    this.toolbar = toolbar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleLabel = titleLabel;
    this.taxLabel = taxLabel;
    this.addressLabel = addressLabel;
    this.phoneLabel = phoneLabel;
    this.emailLabel = emailLabel;
    this.bankLabel = bankLabel;
    this.accountLabel = accountLabel;
    this.amountLabel = amountLabel;
    this.emailInput = emailInput;
    this.hintLabel1 = hintLabel1;
    this.hintLabel2 = hintLabel2;
    this.hintLabel3 = hintLabel3;
    this.hintLabel4 = hintLabel4;
    this.hintLabel5 = hintLabel5;
    this.hintLabel6 = hintLabel6;
    this.hintLabel7 = hintLabel7;
    this.hintLabel8 = hintLabel8;
  }

  /**
   * Abstract, so every instance's class must supply how the variable is stored and when the bound
   * layout updates.
   */
  public abstract void setOpenInvoiceActivity(@Nullable OpenInvoiceActivity openInvoiceActivity);

  @Nullable
  public OpenInvoiceActivity getOpenInvoiceActivity() {
    return mOpenInvoiceActivity;
  }

  @NonNull
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above but with a parent and attach flag, still using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_open_invoice and returns it typed by the explicit
    // type argument. root and attachToRoot go to inflation unchanged, and component may be null.
    return ViewDataBinding.<ActivityOpenInvoiceBinding>inflateInternal(inflater, R.layout.activity_open_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the root gets no container layout params and is not
    // attached.
    return ViewDataBinding.<ActivityOpenInvoiceBinding>inflateInternal(inflater, R.layout.activity_open_invoice, null, false, component);
  }

  public static ActivityOpenInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, hence the cast. If that
    // result is not an ActivityOpenInvoiceBinding, the cast throws ClassCastException.
    return (ActivityOpenInvoiceBinding)bind(component, view, R.layout.activity_open_invoice);
  }
}
