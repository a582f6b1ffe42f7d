/*
 * Serializable response model for the share-material page. It holds two lists: goodsInfo, which is
 * a list of goods entries, and materialList, which is a list of MaterialListBean entries. The
 * adapter lays out the goods entries first and the material entries after them. Either list may be
 * null, and readers check for that before iterating.
 */
package com.belrilin.modules.fx.v2.bean;

import com.belrilin.modules.app.entity.zone.ZoneSlideItemEntity;
import com.lorridor.bean.ImageItemBean;

import java.io.Serializable;
import java.util.List;

public class ShareMateriaListBean implements Serializable {
    /**
     * Goods entries; the adapter renders each one as a single-goods row placed before any material
     * row.
     */
    public List<ZoneSlideItemEntity> goodsInfo;

    public List<ZoneSlideItemEntity> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(List<ZoneSlideItemEntity> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * Material entries; the adapter places these after every goods entry, and each keeps its
     * position in the list's own order.
     */
    public List<MaterialListBean> materialList;

    /**
     * One shareable material. The text fields are kept exactly as they arrive: shareCount and
     * isFeatured are Strings rather than a number or a boolean, so callers must parse or compare
     * them as text.
     */
    public static class MaterialListBean implements Serializable{

        public String id;

        /**
         * Defaults to 0 when absent from the response, the same as videoWidth, so a caller cannot
         * tell a missing size from a zero size.
         */
        public int videoHeight;

        public int videoWidth;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getIsFeatured() {
            return isFeatured;
        }

        public void setIsFeatured(String isFeatured) {
            this.isFeatured = isFeatured;
        }

        public String getVideoCoverImg() {
            return videoCoverImg;
        }

        public void setVideoCoverImg(String videoCoverImg) {
            this.videoCoverImg = videoCoverImg;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ImageItemBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageItemBean> imageList) {
            this.imageList = imageList;
        }

        public String shareCount;

        public int getVideoHeight() {
            return videoHeight;
        }

        public void setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        public void setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
        }

        public String materialId;

        public String isFeatured;

        public String videoCoverImg;

        public String video;

        public String content;

        public String title;

        /**
         * Image entries for the material; this may be null when the response omits it.
         */
        public List<ImageItemBean> imageList;


    }
}
