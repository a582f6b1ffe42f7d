/*
 * Holds one page of courses from a course list or search request, with paging fields shaped like
 * those of CollegeListResp but with CourseItemBean elements; CourseListContract and
 * CourseSearchContract both return it.
 */
package com.belrilin.modules.college.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseListResp implements Serializable {
    @SerializedName("list")
    private List<CourseItemBean> list;
    @SerializedName("wp")
    private String wp;
    @SerializedName("isEnd")
    private boolean isEnd;

    public List<CourseItemBean> getList() {
        return list;
    }

    public void setList(List<CourseItemBean> list) {
        this.list = list;
    }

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
}
