package com.umeng.socialize;

/**
 * Stand-in for the UMeng share SDK's platform keys (the share SDK is not served by any package
 * registry). It keeps the WeChat app id and secret the app sets.
 */
public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
