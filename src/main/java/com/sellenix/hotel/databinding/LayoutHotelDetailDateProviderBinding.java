/*
 * Gives typed access to the layout_hotel_detail_date_provider root LinearLayout, a
 * RoundConstraintLayout and five TextViews. inflate and inflateAndAttach inflate the layout and
 * pass its root to bind. bind looks up the six children in a fixed order and throws a
 * NullPointerException naming the first absent id.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.widget.shapelayout.RoundConstraintLayout;
import com.sellenix.hotel.R;

/**
 * Type: ViewBinding for R.layout.layout_hotel_detail_date_provider.
 */
public final class LayoutHotelDetailDateProviderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found by R.id.ll_cons and typed as RoundConstraintLayout, so that id must hold that class or
     * a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundConstraintLayout consLayout;

    @NonNull
    public final TextView tvAllDay;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvEndWeek;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStartWeek;

    /**
     * Only bind calls this, after each child is found. Five of the arguments are TextViews, so the
     * order bind passes them in is what keeps each field on its own view.
     */
    private LayoutHotelDetailDateProviderBinding(@NonNull LinearLayout rootLayout,
            @NonNull RoundConstraintLayout consLayout, @NonNull TextView tvAllDay,
            @NonNull TextView tvEndDate, @NonNull TextView tvEndWeek,
            @NonNull TextView tvStartDate, @NonNull TextView tvStartWeek) {
        this.rootLayout = rootLayout;
        this.consLayout = consLayout;
        this.tvAllDay = tvAllDay;
        this.tvEndDate = tvEndDate;
        this.tvEndWeek = tvEndWeek;
        this.tvStartDate = tvStartDate;
        this.tvStartWeek = tvStartWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutHotelDetailDateProviderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LayoutHotelDetailDateProviderBinding inflateAndAttach(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        // attachToRoot stays false, so the root comes back unattached. addView runs only when
        // attached is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_hotel_detail_date_provider, parent, false);
        if (attached) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHotelDetailDateProviderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; on a miss, id holds the missing view's id.
        int id;
        missingId: {
            // Checked first, so if ll_cons is absent the message names it even when other ids are
            // missing too.
            id = R.id.ll_cons;
            RoundConstraintLayout consLayout = ViewBindings.findChildViewById(rootView, id);
            if (consLayout == null) {
                break missingId;
            }

            id = R.id.tv_all_day;
            TextView tvAllDay = ViewBindings.findChildViewById(rootView, id);
            if (tvAllDay == null) {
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

            // Example: if only tv_start_date is absent, ll_cons and the three ids before it are
            // found and id becomes R.id.tv_start_date. The break then skips tv_start_week, and
            // tv_start_date is the name reported.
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

            // The root cast throws ClassCastException if the root is not a LinearLayout.
            return new LayoutHotelDetailDateProviderBinding((LinearLayout) rootView, consLayout,
                    tvAllDay, tvEndDate, tvEndWeek, tvStartDate, tvStartWeek);
        }
        // The resource name is looked up only on failure, so the success path does no resource
        // access.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
