/*
 * Builds and shows the update dialog and shows download progress in it. Builder collects the
 * texts, listeners and force flag. Its create() inflates the layout, keeps the progress bar,
 * install button and button row in its own fields, and hands itself to the dialog. The dialog
 * registers a receiver for the service's progress, success and failure broadcasts when constructed
 * and unregisters it in dismiss(). Because the receiver drives those Builder views, a dialog works
 * only when made by create().
 */
package com.common.library.update.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.library.R;

/**
 * @describe  更新升级对话框
 */
public class UpdateDialog extends Dialog {

	private final Context context;
	/**
	 * Registered on the context passed to the constructor, the same context dismiss() unregisters
	 * it from.
	 */
	private final ProgressReceiver mProgressReceiver;
	private Builder builder;

	public UpdateDialog(Context context, int style) {
		super(context, style);
		this.context = context ;
		mProgressReceiver = new ProgressReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("intent_action_DOWNLOAD_PROGRESS_ACTION");
		intentFilter.addAction("intent_action_DOWNLOAD_SUCCESS_ACTION");
		intentFilter.addAction("intent_action_DOWNLOAD_FAIL_ACTION");
		//注册下载进度广播接收器（只收本应用的广播）
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(mProgressReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(mProgressReceiver, intentFilter);
		}

	}

	/**
	 * Requires setBuilder to have run, which create() does; until then builder is null.
	 */
	public boolean isForceUpdate(){
		return builder.forceUpdate;
	}

	public void setBuilder(Builder builder) {
		this.builder = builder;
	}


	@Override
	public void dismiss() {
		// unregisterReceiver throws if the receiver is already gone, for example on a second
		// dismiss, so the error is caught and the dialog still closes.
		try {
			if (mProgressReceiver != null){
				context.unregisterReceiver(mProgressReceiver);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		super.dismiss();
	}

	public interface OnActionListener {
		void onAction(UpdateDialog dialog);
	}

	//广播接收器
	private class ProgressReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			if(intent.getAction().equals("intent_action_DOWNLOAD_PROGRESS_ACTION")){		//下载进度更新
				int totalSize = intent.getIntExtra("DOWNLOAD_TOTAL_SIZE", 0);
				int currentSize = intent.getIntExtra("DOWNLOAD_CURRENT_SIZE", 0);
				//更新进度条
				int progress = (int) ((float)currentSize/totalSize * 100);
				builder.progressBar.setProgress(progress);
			} else if(intent.getAction().equals("intent_action_DOWNLOAD_SUCCESS_ACTION")){	//下载完成
				// On success, the progress bar gives way to the install button, whose listener
				// installs the APK.
				builder.progressBar.setVisibility(View.GONE);
				builder.installButton.setVisibility(View.VISIBLE);
			} else if(intent.getAction().equals("intent_action_DOWNLOAD_FAIL_ACTION")){  //下载失败
				// On failure, the button row returns so the user can confirm again and restart the
				// download.
				builder.progressBar.setVisibility(View.GONE);
				builder.installButton.setVisibility(View.GONE);
				builder.buttonLayout.setVisibility(View.VISIBLE);
			}
		}
	}





	public static class Builder{

		/**
		 * Used for the inflater, for resource lookups and as the dialog's context, which also
		 * holds the receiver registration.
		 */
		private Activity activity;
		private OnActionListener confirmListener;
		private OnActionListener cancelListener;
		private OnActionListener installListener;

		private String message;
		private String title;
		private String cancelText;
		private String confirmText;
		private String installText;
		private boolean forceUpdate;

		/**
		 * Assigned in create() and read by ProgressReceiver; a second create() on the same builder
		 * would point them at the new dialog's views.
		 */
		private ProgressBar progressBar;
		private TextView installButton;
		private LinearLayout buttonLayout;

		public Builder(Activity activity) {
			this.activity = activity;
		}

		/**
		 * A forced update swaps the buttons for the progress bar before the listener runs;
		 * otherwise the buttons stay visible and the bar stays hidden.
		 */
		private void onConfirmClick(UpdateDialog dialog,View view){
			if (forceUpdate){
				buttonLayout.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
			}else{
				buttonLayout.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
			}
			if (confirmListener != null){
				confirmListener.onAction(dialog);
			}
		}

		private void onCancelClick(UpdateDialog dialog,View view){
			// Dismissing first unregisters the receiver, and only then does the listener run.
			dialog.dismiss();
			if (cancelListener != null){
				cancelListener.onAction(dialog);
			}
		}

		private void onInstallClick(UpdateDialog dialog,View view){
			if (installListener != null){
				installListener.onAction(dialog);
			}
		}
		public UpdateDialog create(){
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final UpdateDialog dialog = new UpdateDialog(activity, R.style.BaseCenterDialog);
			View layout = inflater.inflate(R.layout.dialog_update_version, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			// 设置标题
			final TextView titleView =  layout.findViewById(R.id.tv_update_title);
			titleView.setText(title);
			// 设置确认按钮
			final TextView confirmButton = layout.findViewById(R.id.btn_sure);
			final TextView cancelButton = layout.findViewById(R.id.btn_cancel);
			final TextView messageText =  layout.findViewById(R.id.message);
			installButton =  layout.findViewById(R.id.btn_install);
			// Hidden until a success broadcast reveals it.
			installButton.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(installText)) installButton.setText(installText);
			progressBar =  layout.findViewById(R.id.progressBar);
			buttonLayout = layout.findViewById(R.id.layout_but);
			progressBar.setMax(100);
			progressBar.setProgress(0);

			// An empty or null text hides the matching button instead of showing a blank one.
			if (!TextUtils.isEmpty(confirmText)){
				confirmButton.setVisibility(View.VISIBLE);
				confirmButton.setText(confirmText);
			}else{
				confirmButton.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(cancelText)){
				cancelButton.setVisibility(View.VISIBLE);
				cancelButton.setText(cancelText);
			}else{
				cancelButton.setVisibility(View.GONE);
			}
			// Lets a long change list scroll inside the text view.
			messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
			if (!TextUtils.isEmpty(message)){
				messageText.setText(message);
			}

			confirmButton.setOnClickListener(v -> onConfirmClick(dialog,v));
			cancelButton.setOnClickListener(v -> onCancelClick(dialog,v));
			installButton.setOnClickListener(v -> onInstallClick(dialog,v));
			// A forced update cannot be closed by the back key or an outside touch.
			dialog.setCanceledOnTouchOutside(!forceUpdate);
			dialog.setCancelable(!forceUpdate);
			// Links the dialog to this builder, which isForceUpdate and the receiver read from.
			dialog.setBuilder(this);
			return dialog;
		}


		public Builder setCancelText(String cancelText) {
			this.cancelText = cancelText;
			return this;
		}

		public Builder setCancelListener(OnActionListener cancelListener) {
			this.cancelListener = cancelListener;
			return this;
		}

		public Builder setMessageResId(int valueRes){
			this.message = (String) activity.getText(valueRes);
			return this;
		}

		public Builder setMessage(String value) {
			this.message = value;
			return this;
		}

		public Builder setForceUpdate(boolean forceUpdate) {
			this.forceUpdate = forceUpdate;
			return this;
		}

		public Builder setConfirmText(String confirmText) {
			this.confirmText = confirmText;
			return this;
		}

		public Builder setInstallListener(OnActionListener installListener) {
			this.installListener = installListener;
			return this;
		}

		public Builder setConfirmListener(OnActionListener listener) {
			this.confirmListener = listener;
			return this;
		}

		public Builder setInstallTextResId(int value) {
			this.installText = activity.getString(value);
			return this;
		}

		public Builder setInstallText(String value) {
			this.installText = value;
			return this;
		}

		public Builder setTitleResId(int valueRes){
			this.title = (String) activity.getText(valueRes);
			return this;
		}

		public Builder setTitle(String value) {
			this.title = value;
			return this;
		}

	}


}
