/*
 * Declares the typed binding for a wallet record row. Its card, title, subtitle, time, status text
 * and icon views are public final fields, so adapters can reach them directly. The implementation
 * passes these views in through the constructor, and they are fixed for the binding's life. The
 * subclass's setItem stores the WalletRecordsBean item. Static inflate and bind methods create or
 * attach the binding from adapter_minewallet_records_item, using DataBindingUtil's default
 * component when none is passed.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.WalletRecordsBean;

public abstract  class AdapterMinewalletRecordsItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final ImageView iconView;
    /**
     * Null until setItem is called; getItem returns whatever was last set.
     */
    @Bindable
    protected WalletRecordsBean mItem;

    /**
     * The views arrive in this fixed order and are stored in the matching fields, so passing them
     * in another order would wire the wrong views.
     */
    protected AdapterMinewalletRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , TextView titleView
        , TextView subtitleView
        , TextView timeView
        , TextView statusView
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.iconView = iconView;
    }
    public abstract void setItem(@Nullable WalletRecordsBean item);

    @Nullable
    public WalletRecordsBean getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterMinewalletRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMinewalletRecordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterMinewalletRecordsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_minewallet_records_item, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterMinewalletRecordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with a null root nothing is attached, regardless
        // of attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMinewalletRecordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterMinewalletRecordsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_minewallet_records_item, root, attachToRoot, bindingComponent);
    }
    public static AdapterMinewalletRecordsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMinewalletRecordsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must belong to
        // adapter_minewallet_records_item.
        return (AdapterMinewalletRecordsItemBinding)bind(bindingComponent, view, R.layout.adapter_minewallet_records_item);
    }
}
