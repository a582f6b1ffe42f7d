/*
 * Gson-mapped payload of the college index call: banners, hot menu columns, a notice, one
 * recommended course group and a list of course groups, plus the isEnd flag and wp value. Several
 * field names differ from their JSON keys, so the SerializedName annotations decide what is read.
 * Renaming a field leaves parsing unchanged, while editing an annotation value changes which key
 * is read.
 */
package com.lorridor.module.college.bean;

import com.google.gson.annotations.SerializedName;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;

import java.io.Serializable;
import java.util.List;

public class CollegeIndexResp implements Serializable {
    @SerializedName("isEnd")
    public boolean isEnd;
    /**
     * Read from the JSON key column.
     */
    @SerializedName("column")
    public List<HotMenuBean> hotMenuBeans;
    @SerializedName("courseList")
    public List<CollegeItemBean> courseList;
    /**
     * Read from the key notice; it holds notice messages and an image.
     */
    @SerializedName("notice")
    public MessageBean messageBean;
    @SerializedName("wp")
    public String wp;
    /**
     * Read from the key banners; Java serialization of this object also needs each BannerInfo
     * element to be serializable.
     */
    @SerializedName("banners")
    public List<BannerInfo> slideBanners;
    /**
     * A single CollegeItemBean rather than a list, read from recommendedCourses.
     */
    @SerializedName("recommendedCourses")
    public CollegeItemBean recCollegeItemBean;

    public List<CollegeItemBean> getCourseList() {
        return courseList;
    }

    public List<HotMenuBean> getHotMenuBeans() {
        return hotMenuBeans;
    }

    public MessageBean getMessageBean() {
        return messageBean;
    }

    public CollegeItemBean getRecCollegeItemBean() {
        return recCollegeItemBean;
    }

    public List<BannerInfo> getSlideBanners() {
        return slideBanners;
    }

    public String getWp() {
        return wp;
    }

    /**
     * The getter isEnd and the setter setEnd follow bean naming for the boolean field isEnd.
     */
    public boolean isEnd() {
        return isEnd;
    }

    public void setCourseList(List<CollegeItemBean> courseList) {
        this.courseList = courseList;
    }

    public void setEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setHotMenuBeans(List<HotMenuBean> hotMenuBeans) {
        this.hotMenuBeans = hotMenuBeans;
    }

    public void setMessageBean(MessageBean messageBean) {
        this.messageBean = messageBean;
    }

    public void setRecCollegeItemBean(CollegeItemBean recCollegeItemBean) {
        this.recCollegeItemBean = recCollegeItemBean;
    }

    public void setSlideBanners(List<BannerInfo> slideBanners) {
        this.slideBanners = slideBanners;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }
}
