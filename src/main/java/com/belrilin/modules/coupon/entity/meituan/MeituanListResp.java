/*
 * Serializable Gson target for one page of results, holding a list of MeituanItemEntity items
 * together with the isEnd flag and the wp string sent alongside them.
 */
package com.belrilin.modules.coupon.entity.meituan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MeituanListResp implements Serializable{

    /**
     * A boolean field defaults to false, so a response that omits isEnd reads as not ended.
     */
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    @Expose
    @SerializedName("wp")
    String wp;

    @Expose
    @SerializedName("list")
    List<MeituanItemEntity>list;

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public List<MeituanItemEntity> getList() {
        return list;
    }

    public void setList(List<MeituanItemEntity> list) {
        this.list = list;
    }
}
