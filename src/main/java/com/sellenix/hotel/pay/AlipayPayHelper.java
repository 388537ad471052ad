/*
 * Runs an Alipay payment off the caller's thread and reports the outcome. The calling page's class
 * name is stored in AppConfig first, then the blocking SDK call runs inside compute. onResult
 * either posts a PayEvent on the "INTENT_PAY_ACTION" bus channel or shows the result's memo as a
 * toast.
 */
package com.sellenix.hotel.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.common.library.livedatabus.LiveDataBus;
import com.common.library.utils.AsyncExecutor;
import com.common.library.utils.ToastUtils;
import com.sellenix.hotel.bean.entity.PayEvent;
import com.sellenix.hotel.cons.AppConfig;

import java.util.Map;

public class AlipayPayHelper {
    public static void payWithAlipay(final Activity activity, String payInfo) {
        // Records the calling page before the task is queued, so the value is already set when any
        // result arrives.
        AppConfig.getInstance().setPayPageName(activity.getClass().getName());
        AsyncExecutor.Companion.getInstance().execute(
                new AsyncExecutor.Task<Map<String, String>>() {
                    @Override
                    public Map<String, String> compute() {
                        PayTask alipay = new PayTask(activity);
                        // payV2 blocks until the user finishes or leaves the payment, which is why
                        // it runs in compute.
                        return alipay.payV2(payInfo, true);
                    }

                    @Override
                    public void onResult(Map<String, String> result) {
                        // The raw result map is parsed before its status is read.
                        AlipayResult payResult = new AlipayResult(result);
                        payResult.parseResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            LiveDataBus.getInstance().post("INTENT_PAY_ACTION", new PayEvent("alipay", 2000));
                        } else {
                            // Every status other than "9000", including a missing one, only shows
                            // the memo; no event is posted.
                            ToastUtils.showToast(payResult.getMemo());
                        }
                    }
                }
        );
    }

}
