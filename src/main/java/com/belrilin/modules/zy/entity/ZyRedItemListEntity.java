/*
 * Wraps a single list of ZyRedBean read from the list key; the order of the two annotations has no
 * effect, and the field stays null when the key is missing.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvovan.bean.ZyRedBean;

import java.io.Serializable;
import java.util.List;

public class ZyRedItemListEntity implements Serializable {

    @SerializedName("list")
    @Expose
    List<ZyRedBean> list;

    public List<ZyRedBean> getList() {
        return list;
    }

    public void setList(List<ZyRedBean> list) {
        this.list = list;
    }
}
