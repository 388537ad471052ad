package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu Map SDK's initializer (the SDK is not served by any package registry;
 * no map is drawn here). As the SDK does, initialize refuses to run before the privacy policy
 * is agreed.
 */
public class SDKInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("the privacy policy was not agreed: call SDKInitializer.setAgreePrivacy first");
        }
    }
}
