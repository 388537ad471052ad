/*
 * Asks the user to accept a service agreement and a privacy policy before continuing. The body
 * text is assembled as one string in which two bracketed titles become clickable links, and their
 * positions are recorded while the string is built. Link taps report a type number to the listener
 * without closing the dialog. Each of the three buttons closes the dialog and then calls its own
 * listener method.
 */
package com.common.library.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.library.R;
import com.common.library.utils.DensityUtils;

public class PrivacyDialog extends BaseDialog {

    public interface PrivacyDialogListener {
        void onLinkClicked(int type);
        void onAgree();
        void onDisagree();
        void onDisagreeAndUnregister();
    }

    /**
     * Stays null until setListener is called; every callback checks for null, so the dialog works
     * without one but reports nothing.
     */
    private PrivacyDialogListener listener;
    /**
     * Read by both link spans each time they draw, so setLinkColor also affects later redraws of
     * text that is already built.
     */
    private int linkColor = Color.parseColor("#4695fb");

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_agreement;
    }

    @Override
    public void applyWindowStyle(@NonNull Context context) {
        super.applyWindowStyle(context);
        setDismissible(false);
        // Width is 88% of the real screen width, truncated: a 1080 px screen gives 950.
        setSize((int) (DensityUtils.getScreenRealWidth() * 0.88f), 0);

        TextView tvContent = findViewById(R.id.textInfo);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(buildAgreementText());
        // A highlight colour of 0 is fully transparent, so tapping a link shows no pressed
        // background.
        tvContent.setHighlightColor(0);

        findViewById(R.id.agreement_yes).setOnClickListener(this::onAgreeClicked);
        findViewById(R.id.agreement_no).setOnClickListener(this::onDisagreeClicked);
        findViewById(R.id.agreement_no_and_unregisit).setOnClickListener(this::onDisagreeAndUnregisterClicked);
    }

    private SpannableString buildAgreementText() {
        StringBuilder sb = new StringBuilder();
        sb.append("请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，")
          .append("包括但不限于：为了向您提供服务，我们需要收集您的设备信息、位置、操作日志等个人信息。")
          .append("您可以在“我的”页面中查看；")
          .append("您可以在手机设置中变更、删除个人信息并管理您的授权。\n");
        sb.append("您可阅读");
        // Each link's start and end are read from the builder's length right before and after its
        // title is appended, so the spans stay aligned with the titles however the surrounding
        // sentences change, as long as this order of appends is kept.
        int linkStart1 = sb.length();
        sb.append("《服务协议》");
        int linkEnd1 = sb.length();
        sb.append("和");
        int linkStart2 = sb.length();
        sb.append("《隐私政策》");
        int linkEnd2 = sb.length();
        sb.append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");

        SpannableString spannableString = new SpannableString(sb.toString());
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    // Type 1 identifies the first bracketed title; the second span reports 2.
                    listener.onLinkClicked(1);
                }
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        }, linkStart1, linkEnd1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onLinkClicked(2);
                }
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        }, linkStart2, linkEnd2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private void onAgreeClicked(View view) {
        dismiss();
        if (listener != null) {
            listener.onAgree();
        }
    }

    private void onDisagreeClicked(View view) {
        dismiss();
        if (listener != null) {
            listener.onDisagree();
        }
    }

    private void onDisagreeAndUnregisterClicked(View view) {
        dismiss();
        if (listener != null) {
            listener.onDisagreeAndUnregister();
        }
    }

    public void setLinkColor(int color) {
        this.linkColor = color;
    }

    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }
}
