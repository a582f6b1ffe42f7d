/*
 * Gson-mapped page of course groups: a CollegeItemBean list with the isEnd flag and wp value. It
 * has the same shape as CourseListResp but holds group entries, and no CollegeService call returns
 * it.
 */
package com.lorridor.module.college.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CollegeListResp implements Serializable {
    @SerializedName("isEnd")
    public boolean isEnd;
    @SerializedName("wp")
    public String wp;
    /**
     * Stays null, not empty, when the list key is absent.
     */
    @SerializedName("list")
    public List<CollegeItemBean> list;

    public List<CollegeItemBean> getList() {
        return list;
    }

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setList(List<CollegeItemBean> list) {
        this.list = list;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }
}
