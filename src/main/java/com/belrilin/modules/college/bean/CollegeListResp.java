/*
 * Holds one page of course groups from a list request, with the wp string and isEnd flag that
 * describe paging, all filled by Gson from the "list", "wp" and "isEnd" keys.
 */
package com.belrilin.modules.college.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CollegeListResp implements Serializable {
    @SerializedName("list")
    private List<CollegeItemBean> list;
    @SerializedName("wp")
    private String wp;
    @SerializedName("isEnd")
    private boolean isEnd;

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

    public List<CollegeItemBean> getList() {
        return list;
    }

    public void setList(List<CollegeItemBean> list) {
        this.list = list;
    }
}
