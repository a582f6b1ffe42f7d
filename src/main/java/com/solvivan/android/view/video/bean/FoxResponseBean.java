package com.solvivan.android.view.video.bean;

import java.io.Serializable;
import java.util.List;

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
        private String imageUrl;
        private List<String> imageUrlList;
        private String extTitle;
        private String extDesc;
        private int specType;
        private boolean visibleOfIcon;
        private boolean visibleOfCloseButton;
        private boolean downloadAd;
        /** 服务端下发、下载埋点时原样带回的日志字段 */
        private Object sdkDsmLogRsp;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        public String getExtTitle() {
            return extTitle;
        }

        public void setExtTitle(String extTitle) {
            this.extTitle = extTitle;
        }

        public String getExtDesc() {
            return extDesc;
        }

        public void setExtDesc(String extDesc) {
            this.extDesc = extDesc;
        }

        public int getSpecType() {
            return specType;
        }

        public void setSpecType(int specType) {
            this.specType = specType;
        }

        public boolean isVisibleOfIcon() {
            return visibleOfIcon;
        }

        public void setVisibleOfIcon(boolean visibleOfIcon) {
            this.visibleOfIcon = visibleOfIcon;
        }

        public boolean isVisibleOfCloseButton() {
            return visibleOfCloseButton;
        }

        public void setVisibleOfCloseButton(boolean visibleOfCloseButton) {
            this.visibleOfCloseButton = visibleOfCloseButton;
        }

        public boolean getDownloadAd() {
            return downloadAd;
        }

        public void setDownloadAd(boolean downloadAd) {
            this.downloadAd = downloadAd;
        }

        public Object getSdkDsmLogRsp() {
            return sdkDsmLogRsp;
        }

        public void setSdkDsmLogRsp(Object sdkDsmLogRsp) {
            this.sdkDsmLogRsp = sdkDsmLogRsp;
        }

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
