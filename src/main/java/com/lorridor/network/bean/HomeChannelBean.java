/*
 * Gson fills this tree from JSON: a list of ListEntity entries, each holding an aspect ratio, id,
 * sort value and a list of MaterialEntity items with image, link, share and
 * isLogin/isOauth/isAddParamrter fields. Callers read the values back through getters, and no
 * method here computes, checks or reorders anything. ListEntity is an inner (non-static) class, so
 * Java code creating one needs an enclosing instance, as in bean.new ListEntity().
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class HomeChannelBean implements Serializable {
    /**
     * Static, so Gson's default exclusion and Java serialization both leave it out of the payload,
     * and one value is shared by every HomeChannelBean.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * An absent key leaves this null, not empty. Gson keeps the JSON array order, so entries
     * arrive in server order whatever their sort values are.
     */
    @Expose
    @SerializedName("list")
    private List<ListEntity> list;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public class ListEntity implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * A primitive double, so a missing key reads as 0.0, the same as a real zero.
         */
        @Expose
        @SerializedName("aspectRatio")
        private double aspectRatio;

        public double getAspectRatio() {
            return aspectRatio;
        }

        public void setAspectRatio(double aspectRatio) {
            this.aspectRatio = aspectRatio;
        }


        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("material")
        private List<MaterialEntity> material;
        /**
         * Only stored: neither this class nor HomeChannelBean orders the list by it.
         */
        @Expose
        @SerializedName("sort")
        private int sort;

        public void setMaterial(List<MaterialEntity> material) {
            this.material = material;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public List<MaterialEntity> getMaterial() {
            return material;
        }

        public int getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }

        /**
         * Nested inside the inner ListEntity, so an instance needs a ListEntity, which in turn
         * needs a HomeChannelBean, e.g. entity.new MaterialEntity().
         */
        public class MaterialEntity implements Serializable {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Expose
            @SerializedName("link")
            private String link;

            @Expose
            @SerializedName("cpsId")
            private String cpsId;

            @Expose
            @SerializedName("shareText")
            private String shareText;
            @Expose
            @SerializedName("shareRequest")
            private int shareRequest;
            private int count;
            @Expose
            @SerializedName("shareImage")
            private String shareImage;
            @Expose
            @SerializedName("isLogin")
            private int isLogin;
            @Expose
            @SerializedName("image")
            private String image;
            @Expose
            @SerializedName("isOauth")
            private int isOauth;

            /**
             * The annotation must match the server key character for character; if its spelling
             * changes, the field silently stays 0. Nothing in this class joins link and
             * linkParams.
             */
            @Expose
            @SerializedName("isAddParamrter")
            private int isAddParamrter;

            @Expose
            @SerializedName("linkParams")
            private String linkParams;

            public int getIsAddParamrter() {
                return isAddParamrter;
            }

            public void setIsAddParamrter(int isAddParamrter) {
                this.isAddParamrter = isAddParamrter;
            }

            public String getCpsId() {
                return cpsId;
            }

            public void setCpsId(String cpsId) {
                this.cpsId = cpsId;
            }

            public String getLinkParams() {
                return linkParams;
            }

            public void setLinkParams(String linkParams) {
                this.linkParams = linkParams;
            }

            public String getShareText() {
                return shareText;
            }

            public void setShareText(String shareText) {
                this.shareText = shareText;
            }

            public int getShareRequest() {
                return shareRequest;
            }

            public void setShareRequest(int shareRequest) {
                this.shareRequest = shareRequest;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsLogin(int isLogin) {
                this.isLogin = isLogin;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setShareImage(String shareImage) {
                this.shareImage = shareImage;
            }

            public void setIsOauth(int isOauth) {
                this.isOauth = isOauth;
            }

            public String getImage() {
                return image;
            }

            public int getIsLogin() {
                return isLogin;
            }

            public String getLink() {
                return link;
            }

            public String getShareImage() {
                return shareImage;
            }

            public int getIsOauth() {
                return isOauth;
            }
        }
    }
}
