/*
 * Holds the nine views of the coupon item layout and one MineCouponBean variable. The factories
 * resolve R.layout.adapter_mine_coupon_item through ViewDataBinding.inflateInternal or bind,
 * taking DataBindingUtil's default component when none is given. The protected constructor fills
 * the view fields once. A subclass implements setCouponData, and getCouponData returns mCouponData
 * as it stands.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.shapelayout.RoundTextView;
import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.MineCouponBean;

public abstract class AdapterMineCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardRoot;
    @Bindable
    protected MineCouponBean mCouponData;
    @NonNull
    public final TextView tvCouponNum;
    @NonNull
    public final TextView tvCouponRule;
    @NonNull
    public final TextView tvCouponType;
    @NonNull
    public final TextView tvCur;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvLabelA;
    @NonNull
    public final TextView tvLabelB;
    @NonNull
    public final RoundTextView tvUse;
    /**
     * Arguments are matched by position, and seven of the views are plain TextViews. Swapping two
     * of them would compile but put text in the wrong view.
     */
    protected AdapterMineCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardRoot, TextView tvCouponNum, TextView tvCouponRule, TextView tvCouponType, TextView tvCur,
        TextView tvDiscount, TextView tvLabelA, TextView tvLabelB, RoundTextView tvUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.tvCouponNum = tvCouponNum;
        this.tvCouponRule = tvCouponRule;
        this.tvCouponType = tvCouponType;
        this.tvCur = tvCur;
        this.tvDiscount = tvDiscount;
        this.tvLabelA = tvLabelA;
        this.tvLabelB = tvLabelB;
        this.tvUse = tvUse;
    }
    /**
     * Null is accepted and is then what getCouponData returns.
     */
    public abstract void setCouponData(@Nullable MineCouponBean couponData);
    @Nullable
    public MineCouponBean getCouponData() {
        return mCouponData;
    }
    @NonNull
    public static AdapterMineCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Default path: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMineCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root supplies layout params. With attachToRoot true, the item is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMineCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMineCouponItemBinding>inflateInternal(inflater, R.layout.adapter_mine_coupon_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterMineCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterMineCouponItemBinding>inflateInternal(inflater, R.layout.adapter_mine_coupon_item, null, false, component);
    }
    public static AdapterMineCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMineCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the coupon item layout.
        return (AdapterMineCouponItemBinding)bind(component, view, R.layout.adapter_mine_coupon_item);
    }
}
