package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页金刚区的一页：name为页签名，list为该页的入口
 */
public class AppCategoryMenuItemEntity implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("list")
    private List<HotMenuBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HotMenuBean> getList() {
        return list;
    }

    public void setList(List<HotMenuBean> list) {
        this.list = list;
    }
}
