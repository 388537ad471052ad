/*
 * An AppCompatImageView with only the code and XML-inflation constructors, so it draws its picture
 * exactly as its parent does and adds no zoom, tiling or drag handling.
 */
package com.sellenix.hotel.ui.preview.view.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Still picture of one preview page.
 */
public class SubsamplingScaleImageViewDragClose extends AppCompatImageView {
    public SubsamplingScaleImageViewDragClose(Context context) {
        super(context);
    }

    public SubsamplingScaleImageViewDragClose(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
