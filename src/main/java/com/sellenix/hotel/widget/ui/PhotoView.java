package com.sellenix.hotel.widget.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Zoomable image of the picture preview (gif pages); PictureSelector's PhotoView does the zooming.
 */
public class PhotoView extends com.luck.picture.lib.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
