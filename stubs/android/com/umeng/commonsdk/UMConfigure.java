package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for UMeng's configuration entry (UMeng's statistics report to UMeng's own servers,
 * which a run here must not reach). It keeps the state the app sets: pre-initialised before
 * consent, initialised after it.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static boolean policyGranted;
    private static boolean initialized;

    public static void preInit(Context context, String appkey, String channel) {
        appKey = appkey;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        appKey = appkey;
        initialized = policyGranted;
    }
}
