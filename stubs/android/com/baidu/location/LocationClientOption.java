package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK's option holder (the SDK is not served by any package
 * registry). It only keeps the values the app sets; nothing here locates the device.
 */
public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    public String coorType = "gcj02";
    public int scanSpan;
    public boolean isNeedAddress;
    public boolean openGps;
    public boolean autoNotify;

    public LocationMode getLocationMode() { return locationMode; }

    public void setLocationMode(LocationMode mode) { locationMode = mode; }

    public void setCoorType(String type) { coorType = type; }

    public void setScanSpan(int span) { scanSpan = span; }

    public void setIsNeedAddress(boolean need) { isNeedAddress = need; }

    /**
     * Empty setters drop their value; the SDK keeps each one in the option.
     */
    public void setIsNeedLocationDescribe(boolean need) { }

    public void setNeedDeviceDirect(boolean need) { }

    public void setLocationNotify(boolean notify) { }

    public void setIgnoreKillProcess(boolean ignore) { }

    public void setIsNeedLocationPoiList(boolean need) { }

    public void SetIgnoreCacheException(boolean ignore) { }

    public void setOpenGps(boolean open) { openGps = open; }

    public void setIsNeedAltitude(boolean need) { }

    public void setOpenAutoNotifyMode() { autoNotify = true; }
}
