/*
 * Declares the typed binding for the icon-and-label key/value row, holding only the KeyValueBean
 * it displays; its views stay private to the implementation. The static factories inflate
 * adapter_mine_keyvalue_item or bind an existing view of that layout. When no component is given
 * they use DataBindingUtil's default component. setItem is left to the subclass, which stores the
 * item and requests a rebind.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.entity.KeyValueBean;

public abstract  class AdapterMineKeyvalueItemBinding extends ViewDataBinding {
    @Bindable
    protected KeyValueBean mItem;

    /**
     * No view fields are passed up; only the component, the root and the local field count.
     */
    protected AdapterMineKeyvalueItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable KeyValueBean item);

    @Nullable
    public KeyValueBean getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterMineKeyvalueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMineKeyvalueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the row is returned unattached.
        return (AdapterMineKeyvalueItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_mine_keyvalue_item, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterMineKeyvalueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMineKeyvalueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterMineKeyvalueItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_mine_keyvalue_item, root, attachToRoot, bindingComponent);
    }
    public static AdapterMineKeyvalueItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMineKeyvalueItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to come from adapter_mine_keyvalue_item.
        return (AdapterMineKeyvalueItemBinding)bind(bindingComponent, view, R.layout.adapter_mine_keyvalue_item);
    }
}
