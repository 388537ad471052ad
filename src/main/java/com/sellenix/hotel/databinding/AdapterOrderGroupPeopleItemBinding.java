/*
 * Declares the group-buy row binding: seven public view references fixed at construction and a
 * bindable GroupPinBean that a subclass supplies through setGroupPinBean. Callers read the views
 * directly from these fields.
 */
package com.sellenix.hotel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.RadiusImageView;
import com.sellenix.hotel.bean.GroupPinBean;

/**
 * Data-binding base for the group-buy row; the Impl fills the avatar, name and count from
 * mGroupPinBean, and OrderGroupAdapter writes the countdown into statusText.
 */
public abstract class AdapterOrderGroupPeopleItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView tvPingchengHint;

  /**
   * Being public and final, statusText can be written by any holder of the binding, while the
   * reference itself never changes.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Null until setGroupPinBean runs; getGroupPinBean returns it as is.
   */
  @Bindable
  protected GroupPinBean mGroupPinBean;

  /**
   * The views are stored in the order received, so a subclass must pass them in this exact order.
   * Swapping two of the TextViews would still compile but point the fields at the wrong views.
   */
  protected AdapterOrderGroupPeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RadiusImageView avatarImage, ConstraintLayout rootLayout, TextView nameText,
      TextView phoneText, TextView tvPingchengHint, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.tvPingchengHint = tvPingchengHint;
    this.statusText = statusText;
  }

  public abstract void setGroupPinBean(@Nullable GroupPinBean groupPinBean);

  @Nullable
  public GroupPinBean getGroupPinBean() {
    return mGroupPinBean;
  }
}
