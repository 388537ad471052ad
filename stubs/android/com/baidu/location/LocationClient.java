package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu Location SDK's client (the SDK is not served by any package registry;
 * there is no location service here). As the SDK does, it refuses to be built before
 * setAgreePrivacy(true). start() reports one fix on the main thread, taken from the system
 * property "location.fix" = "latitude,longitude,city"; without it the fix is a server error.
 */
public class LocationClient {
    private static boolean agreePrivacy;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("the privacy policy was not agreed: call LocationClient.setAgreePrivacy(true) first");
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public LocationClientOption getLocOption() { return locOption; }

    public void setLocOption(LocationClientOption option) { locOption = option; }

    /**
     * Reports once whatever the scan span; the SDK repeats every scanSpan ms when that is 1000 or
     * more.
     */
    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) return;
            BDLocation location = currentFix();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation currentFix() {
        String fix = System.getProperty("location.fix");
        if (fix != null) {
            String[] parts = fix.split(",", 3);
            if (parts.length == 3) {
                try {
                    return new BDLocation(BDLocation.TypeGpsLocation, Double.parseDouble(parts[0].trim()),
                            Double.parseDouble(parts[1].trim()), parts[2].trim());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return new BDLocation(BDLocation.TypeServerError, Double.MIN_VALUE, Double.MIN_VALUE, null);
    }
}
