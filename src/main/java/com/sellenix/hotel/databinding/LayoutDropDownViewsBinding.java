/*
 * Holds the layout_drop_down_views root RelativeLayout along with a nested RelativeLayout and a
 * plain View, both found by id. inflate delegates to inflateAndAttach, which inflates without
 * attaching, optionally adds the root to parent, then calls bind. bind does the id lookups and the
 * root cast, so a view inflated elsewhere can be bound the same way.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenix.hotel.R;

/**
 * Type: ViewBinding for R.layout.layout_drop_down_views.
 */
public final class LayoutDropDownViewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Found by R.id.drop_down_layout and typed as RelativeLayout, so the view at that id must be
     * that class or a subclass.
     */
    @NonNull
    public final RelativeLayout dropDownLayout;

    /**
     * Found by R.id.drop_down_view and kept as a base View, so any view type satisfies it.
     */
    @NonNull
    public final View dropDownView;

    private LayoutDropDownViewsBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout dropDownLayout,
            @NonNull View dropDownView) {
        this.rootLayout = rootLayout;
        this.dropDownLayout = dropDownLayout;
        this.dropDownView = dropDownView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutDropDownViewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LayoutDropDownViewsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attached) {
        // Inflated with attachToRoot false, so inflate returns this layout's root rather than
        // parent.
        View root = inflater.inflate(R.layout.layout_drop_down_views, parent, false);
        if (attached) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDropDownViewsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; on a miss, id holds the missing view's id.
        int id;
        missingId: {
            id = R.id.drop_down_layout;
            // The generic lookup's result is cast to RelativeLayout on assignment. A different
            // view type under this id throws ClassCastException rather than breaking out to the
            // missing-id path.
            RelativeLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (dropDownLayout == null) {
                break missingId;
            }

            id = R.id.drop_down_view;
            View dropDownView = ViewBindings.findChildViewById(rootView, id);
            if (dropDownView == null) {
                break missingId;
            }

            return new LayoutDropDownViewsBinding((RelativeLayout) rootView, dropDownLayout,
                    dropDownView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with drop_down_layout present and drop_down_view absent, id was last set to
        // R.id.drop_down_view, so that name is the one reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
