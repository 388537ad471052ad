/*
 * Builds a toolbar from an inflated layout that holds a left image area, a title, a right image or
 * right text, and a bottom line. It configures these from XML attributes at construction or from
 * setters at run time. Every constructor path inflates the layout and looks up the child views
 * before any attribute is read, so all setters can rely on the view fields being assigned. The
 * right image and right text setters show one and hide the other. Getters expose the inner views
 * for direct changes.
 */
package com.common.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.common.library.R;

public class CustomToolBar extends RelativeLayout {

    /**
     * Handles to views of the inflated layout, assigned once in initView by id lookup and used by
     * all setters and getters.
     */
    protected RelativeLayout rootLayout;
    protected LinearLayout leftLayout;
    protected ImageView leftImage;

    protected LinearLayout rightLayout;
    protected ImageView rightImage;

    protected TextView rightText;

    protected TextView titleView;
    protected View bottomLine;

    /**
     * Delegates to the two-argument constructor, so defStyleAttr is not passed to the superclass
     * and inflation happens only once.
     */
    public CustomToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomToolBar(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; at density 1.5, 45
     * dp gives 67.5 and returns 67.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this view as the parent attaches the layout's views to the toolbar, which
        // is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_custom_toolbar, this);
        rootLayout = findViewById(R.id.root);
        leftLayout = findViewById(R.id.left_layout);
        leftImage = findViewById(R.id.left_image);
        rightLayout = findViewById(R.id.right_layout);
        rightImage = findViewById(R.id.right_image);
        rightText = findViewById(R.id.right_text);
        titleView = findViewById(R.id.title);
        bottomLine = findViewById(R.id.bottom_line);
        // Must run after every lookup above, because applying attributes writes to those views.
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Without attributes, as in the one-argument constructor, nothing is applied and the views
        // keep the layout's own settings.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolBar);
            //bottomLine
            boolean hideBottomLine = typedArray.getBoolean(R.styleable.CustomToolBar_toolBarHideBottomLine, false);
            setHideBottomLine(hideBottomLine);
            //title
            String title = typedArray.getString(R.styleable.CustomToolBar_toolBarTitle);
            // The default is 18 sp converted to pixels because Paint.setTextSize takes pixels; the
            // size is applied only when a non-empty title is given.
            float titleTextSize = typedArray.getDimension(R.styleable.CustomToolBar_toolBarTitleTextSize, spToPx(18));

            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.getPaint().setTextSize(titleTextSize);
            }
            //title gravity
            int gravity = typedArray.getInt(R.styleable.CustomToolBar_toolBarTitleGravity, Gravity.CENTER);
            // Gravity falls back to centered when the attribute is absent.
            setTitleGravity(gravity);
            //title color
            int titleColor = typedArray.getColor(R.styleable.CustomToolBar_toolBarTitleColor, context.getResources().getColor(R.color.black));
            setToolBarTitleColor(titleColor);
            //RightTitle
            String rightTitle = typedArray.getString(R.styleable.CustomToolBar_toolBarRightTitle);
            float rightTextSize = typedArray.getDimension(R.styleable.CustomToolBar_toolBarRightTextSize, spToPx(16));
            if (!TextUtils.isEmpty(rightTitle)) {
                rightText.setVisibility(View.VISIBLE);
                rightText.setText(rightTitle);
                rightText.getPaint().setTextSize(rightTextSize);
            }
            //RightTitle color
            int rightTitleColor = typedArray.getColor(R.styleable.CustomToolBar_toolBarRightTitleColor, context.getResources().getColor(R.color.black));
            // The right text color is set even when no right title was given, so a later
            // setRightText call shows text in this color.
            rightText.setTextColor(rightTitleColor);
            //leftImage
            Drawable leftImg = typedArray.getDrawable(R.styleable.CustomToolBar_toolBarLeftImage);
            if (null != leftImg) {
                // A left image makes the whole left layout visible, while a right image below only
                // makes the image view visible, not the right layout.
                leftLayout.setVisibility(VISIBLE);
                leftImage.setImageDrawable(leftImg);
            }
            //rightImage
            Drawable rightImg = typedArray.getDrawable(R.styleable.CustomToolBar_toolBarRightImage);
            if (null != rightImg) {
                rightImage.setVisibility(VISIBLE);
                rightImage.setImageDrawable(rightImg);
            }
            //backGround
            Drawable background = typedArray.getDrawable(R.styleable.CustomToolBar_toolBarBackground);
            if (null != background) {
                // Applied only when the attribute is present; otherwise the view's existing
                // background stays.
                setBackgroundDrawable(background);
            }
            //回收
            typedArray.recycle();
        }
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }

    /**
     * color is a packed color int, not a resource id; its alpha channel is
     * replaced by the alpha argument (0..255).
     */
    public void setBackgroundColorAlpha(int color, int alpha) {
        // Example: color 0xFF336699 with alpha 128 gives a background of 0x80336699, and a
        // matching child gets alpha 128/255, about 0.50.
        setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        View view = getChildAt(0);
        // only a plain View child follows the alpha
        if (view.getClass() != View.class) {
            view = null;
        }
        if (view != null) {
            // Scales the 0..255 alpha to 0..1 so the child fades in step with the background.
            view.setAlpha(alpha * 1.0f / 255);
        }
    }

    public ImageView getLeftImage() {
        return leftImage;
    }

    public LinearLayout getLeftLayout() {
        return leftLayout;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public LinearLayout getRightLayout() {
        return rightLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setHideBottomLine(boolean hideBottomLine) {
        bottomLine.setVisibility(hideBottomLine ? View.GONE : View.VISIBLE);
    }

    public void setLeftImageDrawable(Drawable drawable) {
        if (drawable == null) {
            leftLayout.setVisibility(View.GONE);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            leftImage.setImageDrawable(drawable);
        }
    }

    public void setLeftImageResource(@DrawableRes int resId) {
        // An id of 0 or below hides the whole left layout, so callers can pass 0 to remove the
        // left button.
        if (resId <= 0) {
            leftLayout.setVisibility(View.GONE);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            leftImage.setImageResource(resId);
        }
    }

    public void setLeftLayoutClickListener(OnClickListener onClickListener) {
        leftLayout.setOnClickListener(onClickListener);
    }

    public void setLeftLayoutVisibility(int visibility) {
        leftLayout.setVisibility(visibility);
    }

    public void setNavigationHeight(int height) {
        // The height argument is in dp, so 56 at density 3 becomes 168 px; the cast expects
        // rootLayout's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        layoutParams.height = dpToPx(height);
        rootLayout.setLayoutParams(layoutParams);
    }

    public void setRightImageResource(@DrawableRes int resId) {
        // Showing the right image hides the right text, and setRightText does the reverse, so only
        // the last one set is visible; neither changes the right layout's own visibility.
        rightImage.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.GONE);
        rightImage.setImageResource(resId);
    }

    public void setRightImgClickListener(OnClickListener onClickListener) {
        // This listener sits on the image view alone, whereas the left listener covers the whole
        // left layout.
        rightImage.setOnClickListener(onClickListener);
    }

    public void setRightLayoutVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }

    public void setRightText(String text) {
        rightImage.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
    }

    public void setRightTvClickListener(OnClickListener onClickListener) {
        rightText.setOnClickListener(onClickListener);
    }

    public void setTitle(@StringRes int resId) {
        // Ids of 0 or below hide the title instead of being looked up.
        if (resId > 0) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(resId);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        // A null or empty string hides the title view.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setTitleGravity(int gravity) {
        titleView.setGravity(gravity);
    }

    public void setToolBarBackgroundColor(@ColorInt int color) {
        this.setBackgroundColor(color);
    }

    public void setToolBarTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }
}
