/*
 * Gives typed access to the views of the dialog_refund_instructions layout through the data
 * binding library rather than plain lookups. The inflate and bind overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(), and the deprecated overloads take it explicitly.
 * All of them leave the work to ViewDataBinding, which inflates or maps the tree and returns the
 * concrete subclass for this layout. That subclass passes the found views to the protected
 * constructor, which stores them in six final fields.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenix.hotel.R;

public abstract class DialogRefundInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView instructionList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments arrive already
   * resolved by the subclass, in this parameter order, not in field order.
   */
  protected DialogRefundInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView titleText, TextView descriptionText,
      LinearLayout footerLayout, RecyclerView instructionList, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerLayout = footerLayout;
    this.instructionList = instructionList;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static DialogRefundInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRefundInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // created for it; when attachToRoot is true, root receives the inflated tree.
    return ViewDataBinding.<DialogRefundInstructionsBinding>inflateInternal(inflater, R.layout.dialog_refund_instructions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRefundInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using whatever component the caller passes.
    return ViewDataBinding.<DialogRefundInstructionsBinding>inflateInternal(inflater, R.layout.dialog_refund_instructions, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static DialogRefundInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefundInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, so the cast assumes view
    // was inflated from dialog_refund_instructions.
    return (DialogRefundInstructionsBinding)bind(component, view, R.layout.dialog_refund_instructions);
  }
}
