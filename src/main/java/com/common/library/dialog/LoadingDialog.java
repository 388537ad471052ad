/*
 * Progress dialog that shows a GIF and an optional tip line; it is inflated and its views are
 * found in the constructor, it is shown with displayLoading and closed with
 * stopAnimationAndDismiss, which clears any view animation on the GIF before dismissing.
 */
package com.common.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.library.R;

import pl.droidsonroids.gif.GifImageView;

public class LoadingDialog extends Dialog {

    private GifImageView gifView;
    private Context context;
    /**
     * Loaded from resources on first request and reused on later calls.
     */
    private Animation loadingAnimation;
    private TextView tipView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        setContentView(R.layout.dialog_loading);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        gifView = findViewById(R.id.img_view_progress);
        tipView = findViewById(R.id.tipTextView);
    }

    private Animation getLoadingAnimation() {
        if (loadingAnimation == null) {
            loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        }
        return loadingAnimation;
    }

    public void stopAnimationAndDismiss() {
        if (gifView != null) {
            gifView.clearAnimation();
        }
        super.dismiss();
    }

    /**
     * A null or empty tip hides the text line so it takes no space; otherwise the line is made
     * visible again before the text is set.
     */
    public void setTip(String tip) {
        if (TextUtils.isEmpty(tip)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tip);
        }
    }

    public void displayLoading() {
        isShowing();
        super.show();
    }
}
