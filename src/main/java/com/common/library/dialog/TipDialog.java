/*
 * A message dialog built on BaseDialog. applyWindowStyle finds the message view and both buttons,
 * routes the buttons to confirmClicked and cancelClicked, and hides cancel. A new TipDialog
 * therefore shows only the confirm button until setShowCancel(true) or setCancelText is called.
 */
package com.common.library.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.library.R;

/**
 * 提示框：一段文字，确定和（可选的）取消按钮，两个按钮都关闭对话框。
 */
public class TipDialog extends BaseDialog {

    /**
     * These fields have no initialisers because the super constructor assigns them. An explicit
     * initialiser would run after that and clear them.
     */
    private TextView messageView;
    private TextView confirmView;
    private TextView cancelView;

    public TipDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_custom_layout;
    }

    @Override
    public void applyWindowStyle(@NonNull Context context) {
        super.applyWindowStyle(context);
        messageView = findViewById(R.id.messageText);
        confirmView = findViewById(R.id.positiveBtn);
        cancelView = findViewById(R.id.negativeBtn);
        // These default labels are set here and can be replaced later with setConfirmText and
        // setCancelText.
        confirmView.setText("确定");
        cancelView.setText("取消");
        confirmView.setOnClickListener(v -> confirmClicked());
        cancelView.setOnClickListener(v -> cancelClicked());
        setShowCancel(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setShowCancel(boolean showCancel) {
        cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
        // Setting the cancel text also makes the button visible.
        setShowCancel(true);
    }
}
