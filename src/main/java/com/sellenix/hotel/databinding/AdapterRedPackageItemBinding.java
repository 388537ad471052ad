/*
 * Exposes the root and three text views of the red packet item layout, along with the
 * RedPacketBeanItem they display. Static inflate and bind methods build a binding for that layout
 * through ViewDataBinding. The subclass implements setRedPacketItem, and getRedPacketItem returns
 * the last value stored in mRedPacketItem.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.RedPacketBeanItem;

public abstract class AdapterRedPackageItemBinding extends ViewDataBinding {
    @Bindable
    protected RedPacketBeanItem mRedPacketItem;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;

    /**
     * Argument order matters: the three TextViews share a type, so swapping moneyText, timeText
     * and nameText compiles but shows values in the wrong places.
     */
    protected AdapterRedPackageItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, TextView moneyText, TextView timeText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.moneyText = moneyText;
        this.timeText = timeText;
        this.nameText = nameText;
    }

    @NonNull
    public static AdapterRedPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRedPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterRedPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for
        // adapter_red_package_item.
        return (AdapterRedPackageItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_red_package_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterRedPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterRedPackageItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_red_package_item, null, false, component);
    }

    public static AdapterRedPackageItemBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterRedPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterRedPackageItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_red_package_item);
    }

    @Nullable
    public RedPacketBeanItem getRedPacketItem() {
        return mRedPacketItem;
    }

    public abstract void setRedPacketItem(@Nullable RedPacketBeanItem redPacketItem);
}
