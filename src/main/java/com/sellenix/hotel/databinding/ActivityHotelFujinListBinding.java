/*
 * Wraps the activity_hotel_fujin_list layout, exposing its RecyclerView, SmartRefreshLayout and
 * CustomToolBar together with the ConstraintLayout root. inflate builds the view tree and always
 * finishes through bind. bind looks up the three children by id in a fixed order and creates an
 * instance only when all three are found.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.widget.CustomToolBar;
import com.sellenix.hotel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotelFujinListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CustomToolBar toolbar;

    /**
     * Private, so instances come only from bind, which has already checked that no field is null.
     */
    private ActivityHotelFujinListBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull CustomToolBar toolbar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityHotelFujinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotelFujinListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that addView below does the attaching. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_hotel_fujin_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotelFujinListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup returns null, id holds that view's
        // id. For example, if recyclerView is found but refreshLayout is not, the message names
        // refreshLayout and toolbar is never searched.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; rootView must be a ConstraintLayout for
            // this cast to pass.
            return new ActivityHotelFujinListBinding((ConstraintLayout) rootView, recyclerView,
                refreshLayout, toolbar);
        }
        // A missing view is reported as a NullPointerException, with its resource name appended to
        // the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
