/*
 * Gives typed access to the views of the hotel-detail house sub-item layout through nine public
 * final fields, which the protected constructor fills once. Every inflate and bind factory
 * resolves the layout id R.layout.adapter_hotel_detail_house_sub_item through
 * ViewDataBinding.inflateInternal or bind. The overloads that take no component use
 * DataBindingUtil's default component. No bindable variables are declared, so callers can use the
 * view fields as soon as a binding is returned.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.shapelayout.RoundLinearLayout;
import com.common.library.widget.shapelayout.RoundTextView;
import com.sellenix.hotel.R;

public abstract class AdapterHotelDetailHouseSubItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout llDrawUp;
    @NonNull
    public final RoundTextView tvBedtip;
    @NonNull
    public final TextView tvDecs;
    @NonNull
    public final RoundTextView tvFullHouse;
    @NonNull
    public final TextView tvHotelTitle;
    @NonNull
    public final RoundTextView tvItemDiscounts;
    @NonNull
    public final RoundTextView tvMealtip;
    @NonNull
    public final TextView tvExtra;
    @NonNull
    public final RoundTextView tvWindowtip;
    /**
     * Views reach their fields only through this parameter order. A subclass supplies them by
     * position, so swapping two parameters of the same type would compile yet bind each field to
     * the wrong view.
     */
    protected AdapterHotelDetailHouseSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundLinearLayout llDrawUp, RoundTextView tvBedtip, TextView tvDecs, RoundTextView tvFullHouse,
        TextView tvHotelTitle, RoundTextView tvItemDiscounts, RoundTextView tvMealtip, TextView tvExtra,
        RoundTextView tvWindowtip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDrawUp = llDrawUp;
        this.tvBedtip = tvBedtip;
        this.tvDecs = tvDecs;
        this.tvFullHouse = tvFullHouse;
        this.tvHotelTitle = tvHotelTitle;
        this.tvItemDiscounts = tvItemDiscounts;
        this.tvMealtip = tvMealtip;
        this.tvExtra = tvExtra;
        this.tvWindowtip = tvWindowtip;
    }
    @NonNull
    public static AdapterHotelDetailHouseSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the shortest form. It passes no parent and does not attach, and it reaches
        // inflateInternal through the deprecated component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHotelDetailHouseSubItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, LayoutInflater resolves the item's layout params against it. When
        // attachToRoot is also true, the inflated view is added to root as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterHotelDetailHouseSubItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterHotelDetailHouseSubItemBinding>inflateInternal(inflater, R.layout.adapter_hotel_detail_house_sub_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterHotelDetailHouseSubItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Both deprecated forms inflate the same layout id. This one fixes the parent to null and
        // attachToRoot to false.
        return ViewDataBinding.<AdapterHotelDetailHouseSubItemBinding>inflateInternal(inflater, R.layout.adapter_hotel_detail_house_sub_item, null, false, component);
    }
    public static AdapterHotelDetailHouseSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterHotelDetailHouseSubItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding. This cast assumes the view was inflated
        // from this layout.
        return (AdapterHotelDetailHouseSubItemBinding)bind(component, view, R.layout.adapter_hotel_detail_house_sub_item);
    }
}
