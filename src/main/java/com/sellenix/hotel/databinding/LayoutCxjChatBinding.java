/*
 * Wraps the layout_cxj_chat layout, whose only referenced view is its root ConstraintLayout.
 * inflate and inflateAndAttach inflate the layout and end in bind, which checks for null and casts
 * the root.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellenix.hotel.R;

/**
 * Type: ViewBinding for R.layout.layout_cxj_chat.
 */
public final class LayoutCxjChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutCxjChatBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCxjChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LayoutCxjChatBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attached) {
        // attachToRoot is false, so the inflater returns the layout root itself. Adding to parent
        // happens only when attached is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_cxj_chat, parent, false);
        if (attached) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCxjChatBinding bind(@NonNull View rootView) {
        // No children are looked up, so a null view is the only missing-view case. A root that is
        // not a ConstraintLayout throws ClassCastException in the cast below.
        if (rootView == null) {
                throw new NullPointerException("rootView");
            }

        return new LayoutCxjChatBinding((ConstraintLayout) rootView);
    }
}
