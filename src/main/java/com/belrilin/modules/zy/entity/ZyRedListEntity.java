/*
 * Maps a paged list of ZyRedItemEntity with the same isEnd and wp pair that the other list
 * responses in this package use, so all of them read the same way.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ZyRedListEntity implements Serializable {

    @SerializedName("wp")
    @Expose
    String wp;
    @SerializedName("isEnd")
    @Expose
    boolean isEnd;
    /**
     * Null when the key is absent.
     */
    @SerializedName("list")
    @Expose
    List<ZyRedItemEntity> list;

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public List<ZyRedItemEntity> getList() {
        return list;
    }

    public void setList(List<ZyRedItemEntity> list) {
        this.list = list;
    }

}
