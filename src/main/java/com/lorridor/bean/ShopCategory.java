package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * 分类页左侧的一个分类及其下的店铺
 */
public class ShopCategory implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("list")
    private List<ShopCategoryItem> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ShopCategoryItem> getList() {
        return list;
    }

    public void setList(List<ShopCategoryItem> list) {
        this.list = list;
    }

}
