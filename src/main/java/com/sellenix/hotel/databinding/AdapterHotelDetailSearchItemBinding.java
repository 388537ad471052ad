/*
 * Gives typed access to the single RoundTextView of the hotel-detail search item layout; this view
 * is also the layout's root. Every inflate and bind overload resolves
 * R.layout.adapter_hotel_detail_search_item, and the overloads without a component fill in
 * DataBindingUtil's default one. The protected constructor sets tvSearchItem once.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.shapelayout.RoundTextView;
import com.sellenix.hotel.R;

public abstract class AdapterHotelDetailSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView tvSearchItem;
    /**
     * Receives the root view as tvSearchItem. There are no other views and no variables.
     */
    protected AdapterHotelDetailSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundTextView tvSearchItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearchItem = tvSearchItem;
    }
    @NonNull
    public static AdapterHotelDetailSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so LayoutInflater has nothing to resolve the root's layout_
        // attributes against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHotelDetailSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params. With attachToRoot true, the view is also added
        // to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterHotelDetailSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterHotelDetailSearchItemBinding>inflateInternal(inflater, R.layout.adapter_hotel_detail_search_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterHotelDetailSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Component-only deprecated form; it uses no parent and does not attach.
        return ViewDataBinding.<AdapterHotelDetailSearchItemBinding>inflateInternal(inflater, R.layout.adapter_hotel_detail_search_item, null, false, component);
    }
    public static AdapterHotelDetailSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterHotelDetailSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout id.
        return (AdapterHotelDetailSearchItemBinding)bind(component, view, R.layout.adapter_hotel_detail_search_item);
    }
}
