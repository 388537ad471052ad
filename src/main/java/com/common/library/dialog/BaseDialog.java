/*
 * Base for the library's dialogs. The constructor sets the subclass layout and then calls
 * applyWindowStyle, so that hook runs before the subclass constructor body; fields the subclass
 * assigns there are still unset inside getLayoutId and applyWindowStyle. The window helpers skip
 * their work when getWindow is null. confirmClicked and cancelClicked dismiss the dialog first and
 * then notify the single DialogCallback set by setCallback.
 */
package com.common.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * 对话框基类：构造时即设置 getLayoutId 的布局并调用 applyWindowStyle，所以构造后即可找到各个 View。
 */
public abstract class BaseDialog extends Dialog {

    /** 对话框按钮的回调：onConfirm 为确定，onCancel 为取消 */
    public interface DialogCallback {
        default void onCancel() {
        }

        default void onConfirm() {
        }
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The layout must be set before applyWindowStyle, because subclasses find their views
        // there with findViewById.
        setContentView(getLayoutId());
        applyWindowStyle(context);
    }

    public abstract int getLayoutId();

    /** 子类在此设置窗口样式和各个 View */
    public void applyWindowStyle(@NonNull Context context) {
    }

    /** 宽高：大于 0 为像素，-1 为占满，0 为按内容 */
    public void setSize(int width, int height) {
        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, setSize(720, 0) gives a width of 720 px and a WRAP_CONTENT height, and
        // setSize(-1, -1) fills the window both ways.
        params.width = toLayoutSize(width);
        params.height = toLayoutSize(height);
        window.setAttributes(params);
    }

    private static int toLayoutSize(int size) {
        // Any negative value other than -1 falls through to WRAP_CONTENT, the same as 0.
        if (size > 0) return size;
        return size == -1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) window.setGravity(gravity);
    }

    public void setWindowAnimation(int styleRes) {
        Window window = getWindow();
        if (window != null) window.setWindowAnimations(styleRes);
    }

    /** false 时返回键和点击外部都不能关闭 */
    public void setDismissible(boolean dismissible) {
        // Both flags take the same value, so the back key and an outside touch behave alike.
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
    }

    /**
     * Only one callback is kept, and setting a new one replaces the old. With null, the buttons
     * only close the dialog.
     */
    private DialogCallback callback;

    /** 按钮的回调：确定按钮调 onConfirm，取消按钮调 onCancel（见 confirmClicked、cancelClicked） */
    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    /** 确定按钮：关闭对话框，回调 onConfirm */
    protected void confirmClicked() {
        // The dialog is already dismissed when onConfirm runs.
        dismiss();
        if (callback != null) callback.onConfirm();
    }

    /** 取消按钮：关闭对话框，回调 onCancel */
    protected void cancelClicked() {
        dismiss();
        if (callback != null) callback.onCancel();
    }
}
