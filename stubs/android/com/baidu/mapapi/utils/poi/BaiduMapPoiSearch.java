package com.baidu.mapapi.utils.poi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the Baidu map SDK's hand-over to a map app (the SDK is not served): the nearby
 * search goes to whatever map app takes a geo: link, as a search for the key around the center.
 */
public class BaiduMapPoiSearch {
    public static void openBaiduMapPoiNearbySearch(PoiParaOption option, Context context) {
        // The option's radius is not passed on here.
        Uri uri = Uri.parse("geo:" + option.center.latitude + "," + option.center.longitude
                + "?q=" + Uri.encode(option.key));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The SDK releases its hand-over here; the stand-in holds nothing. */
    public static void finish(Context context) {
    }
}
