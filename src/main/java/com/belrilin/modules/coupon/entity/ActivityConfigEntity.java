package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 活动配置（接口 671）：浏览哪些页面可以签到领奖
 */
public class ActivityConfigEntity implements Serializable {

    @Expose
    @SerializedName("pages")
    List<PagesBean> pages;

    public List<PagesBean> getPages() {
        return pages;
    }

    public void setPages(List<PagesBean> pages) {
        this.pages = pages;
    }

    /**
     * 一个可签到的页面：pageId 对应页面的 setPageId，number 为剩余可签到次数，taskId 随签到请求（接口 670）上报
     */
    public static class PagesBean implements Serializable {

        @Expose
        @SerializedName("pageId")
        String pageId;

        @Expose
        @SerializedName("taskId")
        String taskId;

        @Expose
        @SerializedName("number")
        int number;

        public String getPageId() {
            return pageId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
