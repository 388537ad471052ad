/*
 * Declares the views of the order list row layout as public final fields, along with the OrderBean
 * variable the row is bound to. It also provides the static inflate and bind entry points, which
 * build a concrete binding for that layout through ViewDataBinding. The constructor stores each
 * view once and then points a second set of fields at the same view objects, so both names reach
 * one widget. Subclasses supply setOrder, and getOrder returns whatever was last stored in mOrder.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.shapelayout.RoundTextView;
import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.OrderBean;

public abstract class AdapterOrderListItemBinding extends ViewDataBinding {
    @Bindable
    protected OrderBean mOrder;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llBtns;
    @NonNull
    public final RoundTextView tvBtnBuyAgain;
    @NonNull
    public final RoundTextView tvBtnLiveMode;
    @NonNull
    public final RoundTextView tvBtnCheckIn;
    @NonNull
    public final RoundTextView tvBtnComment;
    @NonNull
    public final RoundTextView tvBtnDelete;
    @NonNull
    public final RoundTextView tvBtnPay;
    @NonNull
    public final RoundTextView tvBtnTel;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHotelName;
    @NonNull
    public final RoundTextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeRange;

    /** The same views under the names OrderAdapter reads. */
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView hotelNameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeRangeText;
    @NonNull
    public final TextView dateRoomText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RoundTextView tipButton;
    @NonNull
    public final RoundTextView tvBtnCancel;

    /**
     * View arguments must arrive in the order the subclass casts them from its mapped array. Many
     * share a type, so swapping two of them compiles yet wires the wrong widget to the field.
     */
    protected AdapterOrderListItemBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier,
            ConstraintLayout rootLayout, ImageView imgIcon, LinearLayout llBtns, RoundTextView tvBtnBuyAgain,
            RoundTextView tvBtnLiveMode, RoundTextView tvBtnCheckIn, RoundTextView tvBtnComment,
            RoundTextView tvBtnDelete, RoundTextView tvBtnPay, RoundTextView tvBtnTel, TextView tvDate,
            TextView tvHotelName, RoundTextView tvName, TextView tvPrice, TextView tvStatus, TextView tvTime,
            TextView tvTimeRange) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.imgIcon = imgIcon;
        this.llBtns = llBtns;
        this.tvBtnBuyAgain = tvBtnBuyAgain;
        this.tvBtnLiveMode = tvBtnLiveMode;
        this.tvBtnCheckIn = tvBtnCheckIn;
        this.tvBtnComment = tvBtnComment;
        this.tvBtnDelete = tvBtnDelete;
        this.tvBtnPay = tvBtnPay;
        this.tvBtnTel = tvBtnTel;
        this.tvDate = tvDate;
        this.tvHotelName = tvHotelName;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTimeRange = tvTimeRange;
        // Each alias is the same object as its source field, not a copy. For example, hintText is
        // tvTime and tipButton is the RoundTextView tvName, so a change through either name shows
        // on one view.
        this.iconImage = imgIcon;
        this.hotelNameText = tvHotelName;
        this.statusText = tvStatus;
        this.timeRangeText = tvTimeRange;
        this.dateRoomText = tvDate;
        this.priceText = tvPrice;
        this.hintText = tvTime;
        this.tipButton = tvName;
        // tvBtnCancel and tvBtnLiveMode are one button. Text, visibility or listeners set through
        // one name replace those set through the other.
        this.tvBtnCancel = tvBtnLiveMode;
    }

    @NonNull
    public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the process-wide default component from DataBindingUtil and inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form but with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the order list layout and returns the binding created for it.
        // With attachToRoot false, the parent only supplies layout parameters.
        return (AdapterOrderListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_list_item,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterOrderListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_list_item,
                null, false, component);
    }

    public static AdapterOrderListItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_order_list_item.
        return (AdapterOrderListItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_order_list_item);
    }

    @Nullable
    public OrderBean getOrder() {
        return mOrder;
    }

    public abstract void setOrder(@Nullable OrderBean order);
}
