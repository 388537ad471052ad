/*
 * A Robolectric shadow that replaces WXAPIFactory.createWXAPI in the tests that list it under
 * @Config shadows. The IWXAPI it returns is a dynamic proxy. Every sendReq argument is appended to
 * the static sent list, each method returning boolean answers true and every other method returns
 * null. Tests clear sent themselves.
 */
package com.sellenix.hotel.net;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Test shadow of the WeChat SDK's factory: a WeChat that is installed and keeps what it is sent. */
@Implements(WXAPIFactory.class)
public class FakeWeChat {
    public static final List<BaseReq> sent = new ArrayList<>();

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    return method.getReturnType() == boolean.class ? true : null;
                });
    }
}
