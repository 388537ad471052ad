package com.common.library.widget.shapelayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text with a rounded background whose fill and stroke colours are set through its delegate.
 */
public class RoundTextView extends androidx.appcompat.widget.AppCompatTextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        // Both constructors end up here, so the delegate is always created.
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No background is set until a colour is given, so any XML background stays until then.
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
