package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvovan.bean.CategoryBean;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 排行榜分类
 */
public class ZyCategoryBeanListEntity implements Serializable {
    @Expose
    @SerializedName("list")
    List<CategoryBean> list;

    public List<CategoryBean> getList() {
        return list;
    }
}
