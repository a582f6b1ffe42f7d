/*
 * Describes the new-user red packet offer: an availability flag, a name, a description and the
 * list of packet items, all read from JSON by Gson.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belrilin.modules.zy.entity.ZyRedItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 新人红包
 **/
public class RedInfoBean implements Serializable {

    /**
     * isHaveRed reads the key usable as an int, so the flag must arrive as a number; it is 0 when
     * absent.
     */
    @Expose
    @SerializedName("usable")
    int isHaveRed;
    /**
     * key and value are filled from name and desc, not from keys named key and value.
     */
    @Expose
    @SerializedName("name")
    String key;
    @Expose
    @SerializedName("desc")
    String value;
   @Expose
    @SerializedName("list")
    List<ZyRedItemEntity> list;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIsHaveRed() {
        return isHaveRed;
    }

    public void setIsHaveRed(int isHaveRed) {
        this.isHaveRed = isHaveRed;
    }

    public List<ZyRedItemEntity> getList() {
        return list;
    }

    public void setList(List<ZyRedItemEntity> list) {
        this.list = list;
    }
}
