package com.common.library.widget.shapelayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A linear layout with a rounded background whose fill and stroke colours are set through its delegate.
 */
public class RoundLinearLayout extends android.widget.LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        // Both constructors end up here, so the delegate is always created.
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No background is set until a colour is given, so any XML background stays until then.
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
