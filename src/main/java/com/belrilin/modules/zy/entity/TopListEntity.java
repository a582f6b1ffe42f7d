package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 排行榜
 */
public class TopListEntity implements Serializable {
    @Expose
    @SerializedName("wp")
    String wp;
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;
    @Expose
    @SerializedName("list")
    List<TopListItemEntity> list;

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public List<TopListItemEntity> getList() {
        return list;
    }
}
