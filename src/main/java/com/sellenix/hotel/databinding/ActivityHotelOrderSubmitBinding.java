/*
 * Declares typed references to the views of the activity_hotel_order_submit layout, plus a
 * bindable HotelOrderSubmitActivity variable. A concrete subclass finds the views and passes them
 * in the parameter order of the protected constructor. The constructor stores each view in the
 * public final field of the same name. The static inflate and bind overloads resolve the layout
 * through ViewDataBinding with the activity_hotel_order_submit id and cast the result to this
 * type. The activity is supplied afterwards through setActivity and read back with getActivity.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.library.widget.CustomToolBar;
import com.common.library.widget.shapelayout.RoundLinearLayout;
import com.common.library.widget.shapelayout.RoundTextView;
import com.sellenix.hotel.R;
import com.sellenix.hotel.ui.order.view.HotelOrderSubmitActivity;

public abstract class ActivityHotelOrderSubmitBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    /**
     * This is the only EditText field in this binding; every other text field is a TextView or
     * RoundTextView.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView avatarImage;

    /**
     * The nine LinearLayout fields, firstLayout to ninthLayout, are filled by position.
     * roundFirstLayout sits between eighthLayout and ninthLayout in that order, and
     * roundSecondLayout follows ninthLayout.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final LinearLayout seventhLayout;

    @NonNull
    public final LinearLayout eighthLayout;

    @NonNull
    public final RoundLinearLayout roundFirstLayout;

    @NonNull
    public final LinearLayout ninthLayout;

    @NonNull
    public final RoundLinearLayout roundSecondLayout;

    /**
     * roomList is the only RecyclerView in this binding.
     */
    @NonNull
    public final RecyclerView roomList;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final CustomToolBar toolbar;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView totalText;

    /**
     * Typed RoundTextView, so the subclass must pass a view of that type in this constructor slot.
     */
    @NonNull
    public final RoundTextView submitButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView roomText;

    @NonNull
    public final TextView breakfastText;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView invoiceText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView depositText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView taxText;

    @NonNull
    public final TextView payText;

    @NonNull
    public final TextView arrivalText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    /**
     * Backs getActivity and stays null until setActivity runs; only the subclass's setActivity
     * implementation writes it.
     */
    @Bindable
    protected HotelOrderSubmitActivity mActivity;

    /**
     * Arguments are matched purely by position. Many neighbouring parameters share the TextView
     * type, so a subclass that passes them in a different order still compiles but fills the wrong
     * fields.
     */
    protected ActivityHotelOrderSubmitBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrier, EditText editText, TextView titleText,
        ImageView avatarImage, LinearLayout firstLayout, LinearLayout secondLayout,
        LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout,
        LinearLayout sixthLayout, LinearLayout seventhLayout, LinearLayout eighthLayout,
        RoundLinearLayout roundFirstLayout, LinearLayout ninthLayout,
        RoundLinearLayout roundSecondLayout, RecyclerView roomList, TextView noticeText,
        CustomToolBar toolbar, TextView priceText, TextView totalText, RoundTextView submitButton,
        TextView nameText, TextView phoneText, TextView dateText, TextView timeText,
        TextView countText, TextView roomText, TextView breakfastText, TextView couponText,
        TextView invoiceText, TextView extraText, TextView feeText, TextView depositText,
        TextView discountText, TextView taxText, TextView payText, TextView arrivalText,
        TextView cancelText, TextView contactText, TextView addressText, TextView remarkText,
        TextView hintText, TextView footerText) {
        // Passes the component, root and local field count to ViewDataBinding before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.editText = editText;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.roundFirstLayout = roundFirstLayout;
        this.ninthLayout = ninthLayout;
        this.roundSecondLayout = roundSecondLayout;
        this.roomList = roomList;
        this.noticeText = noticeText;
        this.toolbar = toolbar;
        this.priceText = priceText;
        this.totalText = totalText;
        this.submitButton = submitButton;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
        this.roomText = roomText;
        this.breakfastText = breakfastText;
        this.couponText = couponText;
        this.invoiceText = invoiceText;
        this.extraText = extraText;
        this.feeText = feeText;
        this.depositText = depositText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.payText = payText;
        this.arrivalText = arrivalText;
        this.cancelText = cancelText;
        this.contactText = contactText;
        this.addressText = addressText;
        this.remarkText = remarkText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    /**
     * Left to the subclass, which decides whether storing the activity also schedules a rebind.
     */
    public abstract void setActivity(@Nullable HotelOrderSubmitActivity activity);

    /**
     * Returns whatever setActivity stored last, or null if it has not been called.
     */
    @Nullable
    public HotelOrderSubmitActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses no parent and the default component from DataBindingUtil, and goes through the
     * deprecated overloads below.
     */
    @NonNull
    public static ActivityHotelOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        /**
         * Delegates with a null parent and attachToParent false, so the caller must add the
         * returned root to a hierarchy.
         */
        @Deprecated
        @NonNull
    public static ActivityHotelOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

        /**
         * Use this overload when a parent exists; attachToParent decides whether the new root is
         * added to it.
         */
        @NonNull
    public static ActivityHotelOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        @NonNull
    public static ActivityHotelOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast assumes that the binding the library returns for activity_hotel_order_submit
        // extends this class.
        return (ActivityHotelOrderSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hotel_order_submit, parent, attachToParent, component);
    }

        /**
         * Wraps a view already inflated from this layout, using the default component.
         */
        public static ActivityHotelOrderSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static ActivityHotelOrderSubmitBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Note that the library call takes component first, the reverse of this method's parameter
        // order.
        return (ActivityHotelOrderSubmitBinding)ViewDataBinding.bind(component, view, R.layout.activity_hotel_order_submit);
    }
}
