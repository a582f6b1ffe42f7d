package com.belrilin.modules.coupon.entity.meituan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 按首字母分组的城市：type 为分组字母，list 为该组城市
 */
public class CityFormatEntity implements Serializable {

    @Expose
    @SerializedName("type")
    String type;

    @Expose
    @SerializedName("list")
    List<CityInfoEntity> list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CityInfoEntity> getList() {
        return list;
    }

    public void setList(List<CityInfoEntity> list) {
        this.list = list;
    }
}
