package com.solvivan.android.view.video.bean;

import java.io.Serializable;

/**
 * 互动广告接口的返回：data 为广告（活动页地址和曝光、点击上报地址）
 */
public class FoxResponseBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String activityUrl;
        private String reportExposureUrl;
        private String reportClickUrl;
        private boolean sdkType;

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getReportExposureUrl() {
            return reportExposureUrl;
        }

        public void setReportExposureUrl(String reportExposureUrl) {
            this.reportExposureUrl = reportExposureUrl;
        }

        public String getReportClickUrl() {
            return reportClickUrl;
        }

        public void setReportClickUrl(String reportClickUrl) {
            this.reportClickUrl = reportClickUrl;
        }

        public boolean isSdkType() {
            return sdkType;
        }

        public void setSdkType(boolean sdkType) {
            this.sdkType = sdkType;
        }
    }

}
