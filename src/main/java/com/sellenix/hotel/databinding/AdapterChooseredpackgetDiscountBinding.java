/*
 * Abstract binding for a discount list item that exposes eight child views as public final fields,
 * so adapter code can write text and switch state to them directly. The constructor only stores
 * the views it is handed. Which view ends up in which field is decided by the subclass that passes
 * them.
 */
package com.sellenix.hotel.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.common.library.widget.SwitchView;

/**
 * Data-binding base for adapter_chooseredpackget_discount; AdapterChooseredpackgetDiscountBindingImpl fills it from the inflated views.
 */
public abstract class AdapterChooseredpackgetDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView couponRule;

  /**
   * The one field typed as the library SwitchView; the other seven are TextView.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView currentPrice;

  protected AdapterChooseredpackgetDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView discount, TextView couponType, TextView title, TextView couponNum, TextView remark, TextView couponRule, SwitchView switchView, TextView currentPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discount = discount;
    this.couponType = couponType;
    this.title = title;
    this.couponNum = couponNum;
    this.remark = remark;
    this.couponRule = couponRule;
    this.switchView = switchView;
    this.currentPrice = currentPrice;
  }
}
