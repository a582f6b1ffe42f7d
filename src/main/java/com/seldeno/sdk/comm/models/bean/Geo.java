package com.seldeno.sdk.comm.models.bean;

/**
 * 请求里设备的经纬度
 */
public class Geo {
    public double lat;
    public double lon;

    public double getLat() {
        return lat;
    }

    public Geo setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public double getLon() {
        return lon;
    }

    public Geo setLon(double lon) {
        this.lon = lon;
        return this;
    }
}
