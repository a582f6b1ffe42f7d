/*
 * Serializable event carrying a selected CityInfoEntity and, optionally, lat and lng values. The
 * one-argument constructor leaves both coordinates at 0, while the three-argument one sets them.
 * Only the city has a setter, so lat and lng are fixed once the event is built.
 */
package com.belrilin.modules.coupon.entity.event;

import com.belrilin.modules.coupon.entity.meituan.CityInfoEntity;

import java.io.Serializable;

public class MeituanSelectCityEvent implements Serializable {
    private CityInfoEntity cityInfoEntity;
    private double lat = 0d;
    private double lng = 0d;

    public MeituanSelectCityEvent(CityInfoEntity cityInfoEntity) {
        this.cityInfoEntity = cityInfoEntity;
    }

    public MeituanSelectCityEvent(CityInfoEntity cityInfoEntity, double lat, double lng) {
        this.cityInfoEntity = cityInfoEntity;
        this.lat = lat;
        this.lng = lng;
    }

    public CityInfoEntity getCityInfoEntity() {
        return cityInfoEntity;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setCityInfoEntity(CityInfoEntity cityInfoEntity) {
        this.cityInfoEntity = cityInfoEntity;
    }
}
