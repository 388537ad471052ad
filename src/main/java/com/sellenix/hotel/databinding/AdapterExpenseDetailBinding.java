/*
 * Declares the typed binding for the expense detail row layout, which holds five view references
 * and one price-array variable. The static inflate and bind entry points pass this layout's
 * resource id and a binding component to the ViewDataBinding machinery. That machinery builds the
 * concrete subclass, which hands the mapped views to the protected constructor. Callers supply the
 * row's data through setPriceArray, and the subclass decides what that setter does.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.NewPriceArray;

public abstract class AdapterExpenseDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView roomMealText;

  @NonNull
  public final TextView thirdText;

  /**
   * Holds whatever setPriceArray last stored. It starts as null, and getPriceArray returns it as
   * is.
   */
  @Bindable
  protected NewPriceArray mPriceArray;

  protected AdapterExpenseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView firstText, TextView secondText, TextView roomMealText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.roomMealText = roomMealText;
    this.thirdText = thirdText;
  }

  /**
   * Each concrete subclass decides whether storing the value also marks the binding dirty or
   * schedules a rebind.
   */
  public abstract void setPriceArray(@Nullable NewPriceArray priceArray);

  @Nullable
  public NewPriceArray getPriceArray() {
    return mPriceArray;
  }

  @NonNull
  public static AdapterExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated row is not
   * added to it.
   */
  @NonNull
  public static AdapterExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterExpenseDetailBinding>inflateInternal(inflater, R.layout.adapter_expense_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the row gets no parent layout parameters until a
    // container adds it.
    return ViewDataBinding.<AdapterExpenseDetailBinding>inflateInternal(inflater, R.layout.adapter_expense_detail, null, false, component);
  }

  public static AdapterExpenseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExpenseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this row layout. The lookup keyed by
    // that layout id picks the concrete class.
    return (AdapterExpenseDetailBinding)bind(component, view, R.layout.adapter_expense_detail);
  }
}
