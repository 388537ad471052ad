/*
 * Declares the data-binding holder for the adapter_refund_instruction layout: two text views plus
 * a bindable RefundInstructionsBean that a concrete subclass renders into them. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's id. When the
 * caller gives no binding component, the default component is filled in. Callers hand over the
 * bean through setRefundInstructions, and getRefundInstructions returns the last value stored, or
 * null before any set.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.RefundInstructionsBean;

public abstract class AdapterRefundInstructionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView beginTimeText;

  @Bindable
  protected RefundInstructionsBean mRefundInstructions;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views arrive
   * already looked up, in the order the subclass casts them.
   */
  protected AdapterRefundInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText, TextView beginTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.beginTimeText = beginTimeText;
  }

  /**
   * The implementation stores the bean and requests a rebind. The text views change in the later
   * binding pass, not during this call.
   */
  public abstract void setRefundInstructions(@Nullable RefundInstructionsBean refundInstructions);

  @Nullable
  public RefundInstructionsBean getRefundInstructions() {
    return mRefundInstructions;
  }

  @NonNull
  public static AdapterRefundInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with no parent, so the inflated row is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterRefundInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that never configured one still get a working
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRefundInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding object the library
    // associates with it.
    return ViewDataBinding.<AdapterRefundInstructionBinding>inflateInternal(inflater, R.layout.adapter_refund_instruction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterRefundInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRefundInstructionBinding>inflateInternal(inflater, R.layout.adapter_refund_instruction, null, false, component);
  }

  public static AdapterRefundInstructionBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRefundInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding. A view from a
    // different layout cannot yield this type.
    return (AdapterRefundInstructionBinding)bind(component, view, R.layout.adapter_refund_instruction);
  }
}
