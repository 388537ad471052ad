/*
 * Declares the data binding type for layout_add_info_item with its one bound TextView, and offers
 * static entry points that inflate or bind that layout. Every entry point funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The library returns
 * the binding for that layout, and it is cast to this type. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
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

import com.sellenix.hotel.R;

/**
 * Type: Data binding for R.layout.layout_add_info_item.
 */
public abstract class LayoutAddInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddTitle;

    /**
     * Subclasses pass in the view found for tv_add_title. The other arguments go straight to
     * ViewDataBinding.
     */
    protected LayoutAddInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAddTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddTitle = tvAddTitle;
    }

    @NonNull
    public static LayoutAddInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAddInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached.
        return (LayoutAddInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_info_item, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutAddInfoItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attached) {
        return inflateAndAttach(inflater, parent, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAddInfoItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attached,
            @Nullable Object bindingComponent) {
        // Here the attach step is left to inflateInternal, which receives parent and attached
        // directly, rather than being done with addView.
        return (LayoutAddInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_info_item, parent, attached, bindingComponent);
    }

    public static LayoutAddInfoItemBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAddInfoItemBinding bind(@NonNull View rootView,
            @Nullable Object bindingComponent) {
        // The library returns a ViewDataBinding. The cast assumes the binding it produces for
        // layout_add_info_item extends this class.
        return (LayoutAddInfoItemBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.layout_add_info_item);
    }
}
