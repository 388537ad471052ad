/*
 * Holds typed references to the views of the activity_hotel_combo_order_submit layout, plus a
 * bindable ComboSubmitOrderActivity variable. A subclass such as
 * ActivityHotelComboOrderSubmitBindingImpl finds the views and passes them to the protected
 * constructor in a fixed order. The constructor stores each view, then copies ten of them into
 * second fields with tv-prefixed names. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the result is
 * cast to this type. Callers set the activity through setActivity and reach views through the
 * public final fields.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.sellenix.hotel.ui.order.view.ComboSubmitOrderActivity;

public abstract class ActivityHotelComboOrderSubmitBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    /**
     * The Impl subclass fills this from the edit_remark view, and it is the only EditText field
     * here; labelText, despite receiving the edit_label view, is a plain TextView.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout bottomsLayout;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final RoundLinearLayout roundLayoutFirst;

    @NonNull
    public final LinearLayout layoutGroup;

    @NonNull
    public final RoundLinearLayout roundLayoutSecond;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives the view with id show_hint, which sits at slot 27 of the Impl's binding array.
     */
    @NonNull
    public final TextView hintText;

    @NonNull
    public final CustomToolBar toolbar;

    @NonNull
    public final TextView readButtonText;

    @NonNull
    public final TextView cancelHintText;

    @NonNull
    public final RoundTextView roundTextView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView invoiceHintText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView invoiceText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView phoneHintText;

    @NonNull
    public final TextView roomStyleText;

    @NonNull
    public final TextView roomTitleText;

    /**
     * Receives the tv_total_price view, and tvTotalPrice is later set to this same object.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Despite its name, this field receives the tv_start_date view (slot 9), which is why
     * tvStartDate is copied from it. Likewise totalText, amountText and countText hold the
     * start-week, end-date and end-week views.
     */
    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView secondaryTimeText;

    @NonNull
    public final TextView timeHintText;

    /** The same views under the names ComboSubmitOrderActivity reads. */
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartWeek;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndWeek;
    /**
     * Typed RoundTextView because it aliases roundTextView, which the Impl fills from the
     * tv_day_num view.
     */
    @NonNull
    public final RoundTextView tvNightNum;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvMeal;
    @NonNull
    public final TextView tvBookRule;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvArriveTime;

    /**
     * Backs getActivity and stays null until setActivity runs; the Impl's setActivity does nothing
     * but write this field.
     */
    @Bindable
    protected ComboSubmitOrderActivity mActivity;

    /**
     * Arguments are matched by position, and the Impl fills them from its binding array in exactly
     * this order. Reordering the parameters without reordering the Impl's casts puts views into
     * the wrong fields.
     */
    protected ActivityHotelComboOrderSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, EditText editText, TextView labelText, LinearLayout bottomsLayout,
        LinearLayout dateLayout, RoundLinearLayout roundLayoutFirst, LinearLayout layoutGroup,
        RoundLinearLayout roundLayoutSecond, RecyclerView recyclerView, TextView hintText,
        CustomToolBar toolbar, TextView readButtonText, TextView cancelHintText,
        RoundTextView roundTextView, TextView amountText, TextView countText,
        TextView invoiceHintText, TextView nameText, TextView contactText, TextView addressText,
        TextView invoiceText, TextView extraText, TextView phoneHintText, TextView roomStyleText,
        TextView roomTitleText, TextView priceText, TextView quantityText, TextView totalText,
        TextView secondaryTimeText, TextView timeHintText) {
        // The Impl passes 0 for the local field count, so the base class tracks no observable
        // fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.editText = editText;
        this.labelText = labelText;
        this.bottomsLayout = bottomsLayout;
        this.dateLayout = dateLayout;
        this.roundLayoutFirst = roundLayoutFirst;
        this.layoutGroup = layoutGroup;
        this.roundLayoutSecond = roundLayoutSecond;
        this.recyclerView = recyclerView;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.readButtonText = readButtonText;
        this.cancelHintText = cancelHintText;
        this.roundTextView = roundTextView;
        this.amountText = amountText;
        this.countText = countText;
        this.invoiceHintText = invoiceHintText;
        this.nameText = nameText;
        this.contactText = contactText;
        this.addressText = addressText;
        this.invoiceText = invoiceText;
        this.extraText = extraText;
        this.phoneHintText = phoneHintText;
        this.roomStyleText = roomStyleText;
        this.roomTitleText = roomTitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.secondaryTimeText = secondaryTimeText;
        this.timeHintText = timeHintText;
        // Each alias takes the parameter that carries the matching view id; for example
        // tv_start_date arrives as quantityText. So tvStartDate and quantityText are one view, and
        // a change made through either name shows through the other.
        this.tvStartDate = quantityText;
        this.tvStartWeek = totalText;
        this.tvEndDate = amountText;
        this.tvEndWeek = countText;
        this.tvNightNum = roundTextView;
        this.tvRoomName = roomTitleText;
        this.tvMeal = roomStyleText;
        this.tvBookRule = cancelHintText;
        this.tvTotalPrice = priceText;
        this.tvArriveTime = secondaryTimeText;
    }

    /**
     * In the Impl this is also the target of setVariable for variable id 1.
     */
    public abstract void setActivity(@Nullable ComboSubmitOrderActivity activity);

    @Nullable
    public ComboSubmitOrderActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses no parent and the default component from DataBindingUtil, and goes through the
     * deprecated overloads below.
     */
    @NonNull
    public static ActivityHotelComboOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        /**
         * Delegates with a null parent and attachToParent false, so the caller must add the
         * returned root to a hierarchy.
         */
        @Deprecated
        @NonNull
    public static ActivityHotelComboOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

        /**
         * Use this overload when a parent exists; attachToParent decides whether the new root is
         * added to it.
         */
        @NonNull
    public static ActivityHotelComboOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        @NonNull
    public static ActivityHotelComboOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast assumes that the binding the library returns for
        // activity_hotel_combo_order_submit extends this class.
        return (ActivityHotelComboOrderSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hotel_combo_order_submit, parent, attachToParent, component);
    }

        /**
         * Wraps a view already inflated from this layout, using the default component.
         */
        public static ActivityHotelComboOrderSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static ActivityHotelComboOrderSubmitBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Note that the library call takes component first, the reverse of this method's own
        // parameter order.
        return (ActivityHotelComboOrderSubmitBinding)ViewDataBinding.bind(component, view, R.layout.activity_hotel_combo_order_submit);
    }
}
