/*
 * Wraps layout_fresco_imageview, whose root is itself a SimpleDraweeView with no child views to
 * look up. Inflation goes through inflateAndAttach into bind, which null-checks and casts the
 * root.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellenix.hotel.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Type: ViewBinding for R.layout.layout_fresco_imageview.
 */
public final class LayoutFrescoImageviewBinding implements ViewBinding {
    @NonNull
    private final SimpleDraweeView rootView;

    /**
     * The image view is exposed only through getRoot, since it is the root.
     */
    private LayoutFrescoImageviewBinding(@NonNull SimpleDraweeView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SimpleDraweeView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFrescoImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LayoutFrescoImageviewBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attached) {
        // attachToRoot is false, so the returned view is the SimpleDraweeView itself. It is added
        // to parent only when attached is true.
        View root = inflater.inflate(R.layout.layout_fresco_imageview, parent, false);
        if (attached) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFrescoImageviewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
                throw new NullPointerException("rootView");
            }

        // Throws ClassCastException if the layout root is not a SimpleDraweeView.
        return new LayoutFrescoImageviewBinding((SimpleDraweeView) rootView);
    }
}
