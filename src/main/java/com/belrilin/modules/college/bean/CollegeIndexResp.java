/*
 * Carries one page of the college index: banners, menu entries, a notice block, a single
 * recommended course group and a list of course groups, plus paging state. Keys missing from the
 * JSON leave their fields null, or false for isEnd, so readers should check before use.
 */
package com.belrilin.modules.college.bean;

import com.google.gson.annotations.SerializedName;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;

import java.io.Serializable;
import java.util.List;

public class CollegeIndexResp implements Serializable {

    @SerializedName("banners")
    private List<BannerInfo> slideBanners;
    @SerializedName("column")
    private List<HotMenuBean> hotMenuBeans;
    @SerializedName("notice")
    private MessageBean messageBean;
    /**
     * One CollegeItemBean rather than a list, though that bean itself holds a nested list of
     * courses.
     */
    @SerializedName("recommendedCourses")
    private CollegeItemBean recCollegeItemBean;
    @SerializedName("courseList")
    private List<CollegeItemBean> courseList;
    /**
     * Paging string from the server; the contracts take a String wp argument of the same name when
     * asking for further index pages.
     */
    @SerializedName("wp")
    private String wp;
    /**
     * Parsed by field name, so the isEnd/setEnd accessor names do not affect the JSON key.
     */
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

    public List<BannerInfo> getSlideBanners() {
        return slideBanners;
    }

    public void setSlideBanners(List<BannerInfo> slideBanners) {
        this.slideBanners = slideBanners;
    }

    public List<HotMenuBean> getHotMenuBeans() {
        return hotMenuBeans;
    }

    public void setHotMenuBeans(List<HotMenuBean> hotMenuBeans) {
        this.hotMenuBeans = hotMenuBeans;
    }

    public MessageBean getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(MessageBean messageBean) {
        this.messageBean = messageBean;
    }

    public CollegeItemBean getRecCollegeItemBean() {
        return recCollegeItemBean;
    }

    public void setRecCollegeItemBean(CollegeItemBean recCollegeItemBean) {
        this.recCollegeItemBean = recCollegeItemBean;
    }

    public List<CollegeItemBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CollegeItemBean> courseList) {
        this.courseList = courseList;
    }
}
