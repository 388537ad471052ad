package com.common.library.widget.shapelayout;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws the rounded background of a Round* view: a solid fill with a thin stroke. Setting either
 * colour redraws the view's background.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private final int strokeWidth;
    private int solidColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;

    public RoundViewDelegate(View view) {
        this.view = view;
        float density = view.getResources().getDisplayMetrics().density;
        // The stroke is at least 1 px; for example, density 2.75 gives 3 px.
        strokeWidth = Math.max(1, Math.round(density));
        // The corner radius is 4 dp, for example 11 px at density 2.75.
        background.setCornerRadius(4 * density);
    }

    public void setSolidColor(int color) {
        solidColor = color;
        apply();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    private void apply() {
        // Both colours are applied together, so the one not just set keeps its last value, which
        // is transparent by default.
        background.setColor(solidColor);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }
}
