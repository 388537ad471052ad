package com.umeng.socialize.bean;

/** Stand-in for the UMeng share SDK's platform names (the share SDK is not served by any package registry). */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
