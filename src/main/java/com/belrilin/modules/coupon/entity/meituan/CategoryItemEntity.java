package com.belrilin.modules.coupon.entity.meituan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选项：美食分类、商圈或排序方式。一级项的 list 为其二级项
 */
public class CategoryItemEntity implements Serializable {

    @Expose
    @SerializedName("cid")
    int cid;

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("list")
    List<CategoryItemEntity> list;

    public CategoryItemEntity() {
    }

    public CategoryItemEntity(int cid, String name) {
        this.cid = cid;
        this.name = name;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CategoryItemEntity> getList() {
        return list;
    }

    public void setList(List<CategoryItemEntity> list) {
        this.list = list;
    }
}
