package com.belrilin.modules.app.entity.zone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The category tabs of a share zone page (API 631 goods types, 614 material types).
 */
public class CategoryListEntity implements Serializable {

    @Expose
    @SerializedName("list")
    private List<CategoryEntity> list;

    public List<CategoryEntity> getList() {
        return list;
    }

    public void setList(List<CategoryEntity> list) {
        this.list = list;
    }
}
