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
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout llDays;

    @NonNull
    public final ConstraintLayout dateLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView tvFirstDay;

    @NonNull
    public final TextView tvFirstWeek;

    @NonNull
    public final TextView tvSecondDay;

    @NonNull
    public final TextView tvSecondWeek;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvFourth;

    @NonNull
    public final TextView tvFifth;

    @NonNull
    public final TextView tvSixth;

    @NonNull
    public final View dividerFirst;

    @NonNull
    public final View dividerSecond;

    @NonNull
    public final View dividerThird;

    /**
     * Argument order must match the lookup order in bind; all are positional views of the same
     * type in long runs, so a swap compiles silently.
     */
    private LayoutHomeHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull Button actionButton,
            @NonNull LinearLayout llDays, @NonNull ConstraintLayout dateLayout,
            @NonNull ConstraintLayout infoLayout, @NonNull TextView tvFirstDay,
            @NonNull TextView tvFirstWeek, @NonNull TextView tvSecondDay,
            @NonNull TextView tvSecondWeek, @NonNull TextView tvEnter, @NonNull TextView tvLive,
            @NonNull TextView tvThird, @NonNull TextView tvFourth, @NonNull TextView tvFifth,
            @NonNull TextView tvSixth, @NonNull View dividerFirst, @NonNull View dividerSecond,
            @NonNull View dividerThird) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.llDays = llDays;
        this.dateLayout = dateLayout;
        this.infoLayout = infoLayout;
        this.tvFirstDay = tvFirstDay;
        this.tvFirstWeek = tvFirstWeek;
        this.tvSecondDay = tvSecondDay;
        this.tvSecondWeek = tvSecondWeek;
        this.tvEnter = tvEnter;
        this.tvLive = tvLive;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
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
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeHeaderBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attached) {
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
        // All sixteen children are required; a missing one aborts with that child's id even if the
        // rest exist.
        missingId: {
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
            TextView tvFirstDay = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstDay == null) {
                break missingId;
            }

            id = R.id.tv_day_num;
            TextView tvFirstWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstWeek == null) {
                break missingId;
            }

            // Same id as tvAllDayDate in the date provider layout, so both layouts expect a
            // view under this id.
            id = R.id.tv_end_date;
            TextView tvSecondDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondDay == null) {
                break missingId;
            }

            id = R.id.tv_end_week;
            TextView tvSecondWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondWeek == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_live;
            TextView tvLive = ViewBindings.findChildViewById(rootView, id);
            if (tvLive == null) {
                break missingId;
            }

            id = R.id.tv_info_third;
            TextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            id = R.id.tv_info_fourth;
            TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
            if (tvFourth == null) {
                break missingId;
            }

            // This id is also used for tvDateInfo in the date provider layout.
            id = R.id.tv_start_date;
            TextView tvFifth = ViewBindings.findChildViewById(rootView, id);
            if (tvFifth == null) {
                break missingId;
            }

            id = R.id.tv_start_week;
            TextView tvSixth = ViewBindings.findChildViewById(rootView, id);
            if (tvSixth == null) {
                break missingId;
            }

            // The three dividers are looked up as plain View, so any view type under these ids is
            // accepted.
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

            // Each argument follows the order of the lookups above; the root must be a
            // LinearLayout or the cast fails.
            return new LayoutHomeHeaderBinding((LinearLayout) rootView, actionButton, llDays,
                    dateLayout, infoLayout, tvFirstDay, tvFirstWeek, tvSecondDay, tvSecondWeek,
                    tvEnter, tvLive, tvThird, tvFourth, tvFifth, tvSixth, dividerFirst,
                    dividerSecond, dividerThird);
        }
        // Reached only by a break; id then holds the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
