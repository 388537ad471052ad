package com.sellenix.hotel.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sellenix.hotel.R;

/**
 * Image adapters the binding classes call: a picture by URL (Glide, with the default avatar until
 * it arrives) and an icon by resource id.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadImage(ImageView view, String url) {
        // The default avatar shows while the picture loads and stays in place when loading fails.
        Glide.with(view).load(url).placeholder(R.drawable.icon_header_default)
                .error(R.drawable.icon_header_default).into(view);
    }

    public static void loadIcon(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
