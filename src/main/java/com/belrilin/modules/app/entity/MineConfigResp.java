/*
 * Holds the configuration Gson reads for the personal page: NoticeItemBean notices under the key
 * "tips", plus three MineBlockItemBean lists under "distribute", "promotion" and "service". It
 * only stores and returns the lists; each is null when its key is missing and empty for an empty
 * array.
 */
package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.MineBlockItemBean;
import com.lorridor.bean.NoticeItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的配置接口
 */

public class MineConfigResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The field name differs from the JSON key "tips", so changing the annotation string, not the
     * field name, is what breaks the mapping.
     */
    @Expose
    @SerializedName("tips")
    List<NoticeItemBean> noticeItemList;

    @Expose
    @SerializedName("distribute")
    private List<MineBlockItemBean> distribute;
    @Expose
    @SerializedName("promotion")
    private List<MineBlockItemBean> promotion;
    @Expose
    @SerializedName("service")
    private List<MineBlockItemBean> service;

    public List<MineBlockItemBean> getDistribute() {
        return distribute;
    }

    public void setDistribute(List<MineBlockItemBean> distribute) {
        this.distribute = distribute;
    }

    public List<MineBlockItemBean> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<MineBlockItemBean> promotion) {
        this.promotion = promotion;
    }

    public List<MineBlockItemBean> getService() {
        return service;
    }

    public void setService(List<MineBlockItemBean> service) {
        this.service = service;
    }

    public List<NoticeItemBean> getNoticeItemList() {
        return noticeItemList;
    }

    public void setNoticeItemList(List<NoticeItemBean> noticeItemList) {
        this.noticeItemList = noticeItemList;
    }
}
