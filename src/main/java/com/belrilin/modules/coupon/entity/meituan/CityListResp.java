/*
 * Serializable Gson target whose single field receives the JSON array "list" as CityInfoEntity
 * objects, read and replaced through its getter and setter.
 */
package com.belrilin.modules.coupon.entity.meituan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CityListResp implements Serializable{
    @Expose
    @SerializedName("list")
    List<CityInfoEntity>list;

    public List<CityInfoEntity> getList() {
        return list;
    }

    public void setList(List<CityInfoEntity> list) {
        this.list = list;
    }
}
