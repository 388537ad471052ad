/*
 * Gives typed access to the layout_home_header root LinearLayout and seventeen views inside it: a
 * Button, a LinearLayout, two ConstraintLayouts, ten TextViews and three plain View dividers.
 * inflate and inflateAndAttach inflate the layout and hand its root to bind. bind looks the
 * children up in a fixed order and builds the binding only when all seventeen are found. The first
 * absent id stops the search and is reported in a NullPointerException, so later ids are not
 * checked in that call.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenix.hotel.R;

/**
 * Type: ViewBinding for R.layout.layout_home_header.
 */
public final class LayoutHomeHeaderBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot. bind takes it as given and only casts it.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout llDays;

    /**
     * Field names do not always match ids: dateLayout is found by R.id.ll_date_layout and
     * infoLayout by R.id.ll_info.
     */
    @NonNull
    public final ConstraintLayout dateLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView tvDayFirst;

    @NonNull
    public final TextView tvDayNum;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvEndWeek;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvInfoThird;

    @NonNull
    public final TextView tvInfoFourth;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStartWeek;

    /**
     * The three dividers are found by R.id.view_div_01, view_div_02 and view_div_03, in that
     * order. They are typed as View, so any widget at those ids passes the lookup.
     */
    @NonNull
    public final View dividerFirst;

    @NonNull
    public final View dividerSecond;

    @NonNull
    public final View dividerThird;

    /**
     * bind is the only caller and has already found every argument. The argument order must match
     * the order bind passes them in, because many neighbours share the TextView type and a swap
     * would still compile.
     */
    private LayoutHomeHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull Button actionButton,
            @NonNull LinearLayout llDays, @NonNull ConstraintLayout dateLayout,
            @NonNull ConstraintLayout infoLayout, @NonNull TextView tvDayFirst,
            @NonNull TextView tvDayNum, @NonNull TextView tvEndDate,
            @NonNull TextView tvEndWeek, @NonNull TextView tvEnter, @NonNull TextView tvLive,
            @NonNull TextView tvInfoThird, @NonNull TextView tvInfoFourth, @NonNull TextView tvStartDate,
            @NonNull TextView tvStartWeek, @NonNull View dividerFirst, @NonNull View dividerSecond,
            @NonNull View dividerThird) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.llDays = llDays;
        this.dateLayout = dateLayout;
        this.infoLayout = infoLayout;
        this.tvDayFirst = tvDayFirst;
        this.tvDayNum = tvDayNum;
        this.tvEndDate = tvEndDate;
        this.tvEndWeek = tvEndWeek;
        this.tvEnter = tvEnter;
        this.tvLive = tvLive;
        this.tvInfoThird = tvInfoThird;
        this.tvInfoFourth = tvInfoFourth;
        this.tvStartDate = tvStartDate;
        this.tvStartWeek = tvStartWeek;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeHeaderBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attached) {
        // attachToRoot is false, so the inflater returns the header root. Attaching is done by
        // addView only when attached is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_header, parent, false);
        if (attached) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; on a miss, id holds the missing view's id.
        int id;
        missingId: {
            // The lookup order fixes which id is reported when several are absent: action_button
            // is checked first.
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.ll_days;
            LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
            if (llDays == null) {
                break missingId;
            }

            // dateLayout must be a ConstraintLayout. Another type at this id throws
            // ClassCastException on assignment instead of reaching the missing-id path.
            id = R.id.ll_date_layout;
            ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.ll_info;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.tv_day_first;
            TextView tvDayFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvDayFirst == null) {
                break missingId;
            }

            id = R.id.tv_day_num;
            TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDayNum == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_end_week;
            TextView tvEndWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvEndWeek == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            // Example: if both tv_live and view_div_02 are absent, the first nine lookups succeed
            // and id is R.id.tv_live when the break runs. Only tv_live then appears in the
            // message.
            id = R.id.tv_live;
            TextView tvLive = ViewBindings.findChildViewById(rootView, id);
            if (tvLive == null) {
                break missingId;
            }

            id = R.id.tv_info_third;
            TextView tvInfoThird = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoThird == null) {
                break missingId;
            }

            id = R.id.tv_info_fourth;
            TextView tvInfoFourth = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoFourth == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_start_week;
            TextView tvStartWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvStartWeek == null) {
                break missingId;
            }

            id = R.id.view_div_01;
            View dividerFirst = ViewBindings.findChildViewById(rootView, id);
            if (dividerFirst == null) {
                break missingId;
            }

            id = R.id.view_div_02;
            View dividerSecond = ViewBindings.findChildViewById(rootView, id);
            if (dividerSecond == null) {
                break missingId;
            }

            id = R.id.view_div_03;
            View dividerThird = ViewBindings.findChildViewById(rootView, id);
            if (dividerThird == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new LayoutHomeHeaderBinding((LinearLayout) rootView, actionButton, llDays,
                    dateLayout, infoLayout, tvDayFirst, tvDayNum, tvEndDate, tvEndWeek,
                    tvEnter, tvLive, tvInfoThird, tvInfoFourth, tvStartDate, tvStartWeek, dividerFirst,
                    dividerSecond, dividerThird);
        }
        // getResourceName gives the package:type/entry form, so the message ends with something
        // like id/tv_live. It throws Resources.NotFoundException if the id is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
