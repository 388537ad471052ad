package com.common.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for avatars; the image loader puts the picture into it.
 */
public class RadiusImageView extends AppCompatImageView {
    public RadiusImageView(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation uses for XML attributes.
     */
    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
