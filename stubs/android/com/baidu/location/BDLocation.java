package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK's result (the SDK is not served by any package registry):
 * the fix's type, coordinates and city.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeServerError = 167;
    public static final int TypeServerCheckKeyError = 505;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String city;

    public BDLocation(int locType, double latitude, double longitude, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public int getLocType() { return locType; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public String getCity() { return city; }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", " + latitude + "," + longitude + ", city=" + city + "}";
    }
}
