package com.lorridor.bean;

/**
 * 回传给网页的定位：纬度、经度。
 */
public class LocationBean {

    private final double latitude;
    private final double longitude;

    public LocationBean(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
