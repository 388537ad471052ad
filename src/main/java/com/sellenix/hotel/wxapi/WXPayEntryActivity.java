/*
 * handleIntent in onCreate and onNewIntent passes WeChat's result to onResp, which finishes the
 * page in every case. Requests arriving from WeChat are ignored.
 */
package com.sellenix.hotel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.common.library.livedatabus.LiveDataBus;
import com.common.library.utils.ToastUtils;
import com.sellenix.hotel.bean.entity.PayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay's result page, which the WeChat client opens after WeChatPayHelper.payWithWeChat:
 * success (errCode 0) is posted on "INTENT_PAY_ACTION" as AlipayPayHelper does, anything else
 * shows a message; the page then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // If the SDK cannot handle the intent, there is no result to wait for, so the page closes
        // at once.
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent before handling it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay results are acted on; any other response type just closes the page.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                LiveDataBus.getInstance().post("INTENT_PAY_ACTION", new PayEvent("wechat", 2000));
            } else {
                // Cancel and other errors get different messages. No event is posted here, so
                // listeners on the channel hear only of success.
                ToastUtils.showToast(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
            }
        }
        finish();
    }
}
