/*
 * Plain FrameLayout offering only the two usual constructors, one for code and one for inflation
 * from XML with attributes; no behaviour added.
 */
package com.sellenix.hotel.ui.preview.view.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame around one preview page's picture.
 */
public class FingerDragHelper extends FrameLayout {
    public FingerDragHelper(Context context) {
        super(context);
    }

    public FingerDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
