/*
 * Holds direct references to the fragment_sub_order layout's root LinearLayout, its RecyclerView
 * and its SmartRefreshLayout. inflate and inflateAndAttach both end in bind, and callers can also
 * call bind on an already inflated view. bind finds each child by id and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenix.hotel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Type: ViewBinding for R.layout.fragment_sub_order.
 */
public final class FragmentSubOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so instances come only from bind, which has already found every argument.
     */
    private FragmentSubOrderBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSubOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is not attached.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static FragmentSubOrderBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attached) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent, while attaching stays under the attached flag. With attached true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_sub_order, parent, false);
        if (attached) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubOrderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; on a miss, id holds the missing view's id.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentSubOrderBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // Example: if refresh_layout is absent, id still holds R.id.refresh_layout here. The
        // message then ends with its resource name, in the form package:id/refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
