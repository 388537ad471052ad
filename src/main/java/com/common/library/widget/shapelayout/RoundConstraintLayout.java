package com.common.library.widget.shapelayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A constraint layout with a rounded background whose fill and stroke colours are set through its delegate.
 */
public class RoundConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        // Both constructors end up here, so the delegate is always created.
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate sets no background until a colour is set, so any XML background stays until
        // then.
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
