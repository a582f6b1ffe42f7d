package com.belrilin.modules.coupon.entity.meituan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一个城市。lat/lng 只在定位或选城后填入，用于按距离排序
 */
public class CityInfoEntity implements Serializable {

    @Expose
    @SerializedName("cityId")
    int cityId;

    @Expose
    @SerializedName("cityName")
    String cityName;

    @Expose
    @SerializedName("lat")
    double lat;

    @Expose
    @SerializedName("lng")
    double lng;

    public CityInfoEntity() {
    }

    public CityInfoEntity(String cityName, int cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
    }

    public CityInfoEntity(String cityName, int cityId, double lat, double lng) {
        this.cityName = cityName;
        this.cityId = cityId;
        this.lat = lat;
        this.lng = lng;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
