/*
 * Declares the view fields and the bindable user variable for the activity_resetpassword layout,
 * with setUser left abstract for the subclass. Each inflate or bind overload resolves to the data
 * binding library with R.layout.activity_resetpassword, using the default component when none is
 * passed. The concrete binding's constructor supplies the nine views, which stay fixed afterwards.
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
import com.sellenix.hotel.R;
import com.sellenix.hotel.ui.mine.view.UserLoginActivity;

public abstract class ActivityResetpasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTestcode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View divLine;

  @NonNull
  public final EditText edForgetCode;

  @NonNull
  public final EditText edNewForget;

  @NonNull
  public final EditText edNewForgetAudit;

  @NonNull
  public final LinearLayout layReset;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvPhoneState;

  /**
   * Bindable activity; null until the subclass's setUser stores a value, and returned as-is by
   * getUser.
   */
  @Bindable
  protected UserLoginActivity mUser;

  /**
   * Views are assigned by position, so a caller must match this parameter order exactly.
   * _localFieldCount is passed up to size the observer table.
   */
  protected ActivityResetpasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTestcode, Button btnSubmit, View divLine,
      EditText edForgetCode, EditText edNewForget, EditText edNewForgetAudit,
      LinearLayout layReset, CustomToolBar toolbar, TextView tvPhoneState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTestcode = btnTestcode;
    this.btnSubmit = btnSubmit;
    this.divLine = divLine;
    this.edForgetCode = edForgetCode;
    this.edNewForget = edNewForget;
    this.edNewForgetAudit = edNewForgetAudit;
    this.layReset = layReset;
    this.toolbar = toolbar;
    this.tvPhoneState = tvPhoneState;
  }

  /**
   * The subclass implements storage; setVariable dispatches here for variable id 1.
   */
  public abstract void setUser(@Nullable UserLoginActivity user);

  @Nullable
  public UserLoginActivity getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, since the view is then added to it.
    return ViewDataBinding.<ActivityResetpasswordBinding>inflateInternal(inflater, R.layout.activity_resetpassword, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, whichever component is given.
    return ViewDataBinding.<ActivityResetpasswordBinding>inflateInternal(inflater, R.layout.activity_resetpassword, null, false, component);
  }

  public static ActivityResetpasswordBinding bind(@NonNull View view) {
    // Binds an existing activity_resetpassword view without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built; the result is then cast to this type.
    return (ActivityResetpasswordBinding)bind(component, view, R.layout.activity_resetpassword);
  }
}
