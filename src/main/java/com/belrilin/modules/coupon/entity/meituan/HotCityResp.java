/*
 * Serializable Gson target holding two city lists: hotCity as CityInfoEntity items, and
 * CityFormatEntity items read from the JSON key cityList.
 */
package com.belrilin.modules.coupon.entity.meituan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotCityResp implements Serializable{

    @Expose
    @SerializedName("hotCity")
    List<CityInfoEntity>hotCity;

    /**
     * The Java field is named list but maps to the JSON key cityList, so getList returns that
     * data.
     */
    @Expose
    @SerializedName("cityList")
    List<CityFormatEntity>list;

    public List<CityInfoEntity> getHotCity() {
        return hotCity;
    }

    public void setHotCity(List<CityInfoEntity> hotCity) {
        this.hotCity = hotCity;
    }

    public List<CityFormatEntity> getList() {
        return list;
    }

    public void setList(List<CityFormatEntity> list) {
        this.list = list;
    }
}
