package com.lorridor.network.bean;

import java.io.Serializable;

public class SearchHotBean implements Serializable {

    public static class HotSearchBean implements Serializable {
        private String title;
        private String count;
        private String icon;
        private String image;
        private String link;
        private String linkParams;
        private String cpsId;
        private int isOauth;
        private int isLogin;
        private String shareImage;
        private String shareText;
        private int shareRequest;
        private int isAddParamrter;

        public String getTitle() {
            return title;
        }

        public String getCount() {
            return count;
        }

        public String getIcon() {
            return icon;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getLinkParams() {
            return linkParams;
        }

        public String getCpsId() {
            return cpsId;
        }

        public int getIsOauth() {
            return isOauth;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public String getShareImage() {
            return shareImage;
        }

        public String getShareText() {
            return shareText;
        }

        public int getShareRequest() {
            return shareRequest;
        }

        public int getIsAddParamrter() {
            return isAddParamrter;
        }

    }

    public static class SearchFindBean implements Serializable {
        private String title;
        private String icon;
        private String link;
        private String linkParams;
        private String cpsId;
        private int isOauth;
        private int isLogin;
        private String shareImage;
        private String shareText;
        private int shareRequest;
        private int isAddParamrter;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getLinkParams() {
            return linkParams;
        }

        public String getCpsId() {
            return cpsId;
        }

        public int getIsOauth() {
            return isOauth;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public String getShareImage() {
            return shareImage;
        }

        public String getShareText() {
            return shareText;
        }

        public int getShareRequest() {
            return shareRequest;
        }

        public int getIsAddParamrter() {
            return isAddParamrter;
        }

    }
}
