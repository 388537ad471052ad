/*
 * Declares the view references and the bindable user variable for the activity_replacepassword
 * layout. The user is typed as UserLoginActivity, and a subclass supplies setUser. Inflation and
 * binding always go through the data binding library using R.layout.activity_replacepassword. The
 * default component fills in wherever no component is given. The ten final view fields are set
 * once by the constructor that the concrete binding calls.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.CustomToolBar;
import com.sellenix.hotel.R;
import com.sellenix.hotel.ui.mine.view.UserLoginActivity;

public abstract class ActivityReplacepasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View btnSubmitDivider;

  @NonNull
  public final EditText edForgetCode;

  @NonNull
  public final EditText edNewpassword;

  @NonNull
  public final EditText edNewpasswordAudit;

  @NonNull
  public final EditText edTestcode;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final View lineSplit2;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvPhoneState;

  /**
   * Bindable activity reference. It stays null until the subclass's setUser runs, and getUser
   * simply returns it.
   */
  @Bindable
  protected UserLoginActivity mUser;

  /**
   * The views must be passed in exactly this parameter order, because each one is assigned by
   * position. _localFieldCount goes to the parent to size its observer table.
   */
  protected ActivityReplacepasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, View btnSubmitDivider, EditText edForgetCode,
      EditText edNewpassword, EditText edNewpasswordAudit, EditText edTestcode, View lineSplit,
      View lineSplit2, CustomToolBar toolbar, TextView tvPhoneState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnSubmitDivider = btnSubmitDivider;
    this.edForgetCode = edForgetCode;
    this.edNewpassword = edNewpassword;
    this.edNewpasswordAudit = edNewpasswordAudit;
    this.edTestcode = edTestcode;
    this.lineSplit = lineSplit;
    this.lineSplit2 = lineSplit2;
    this.toolbar = toolbar;
    this.tvPhoneState = tvPhoneState;
  }

  /**
   * Implemented by the subclass; setVariable calls it for the layout's only variable id.
   */
  public abstract void setUser(@Nullable UserLoginActivity user);

  @Nullable
  public UserLoginActivity getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityReplacepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplacepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplacepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view becomes a child of root; root may be null only
    // when it is false.
    return ViewDataBinding.<ActivityReplacepasswordBinding>inflateInternal(inflater, R.layout.activity_replacepassword, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReplacepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is never attached here.
    return ViewDataBinding.<ActivityReplacepasswordBinding>inflateInternal(inflater, R.layout.activity_replacepassword, null, false, component);
  }

  public static ActivityReplacepasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_replacepassword instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplacepasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast then narrows the result to
    // this type.
    return (ActivityReplacepasswordBinding)bind(component, view, R.layout.activity_replacepassword);
  }
}
