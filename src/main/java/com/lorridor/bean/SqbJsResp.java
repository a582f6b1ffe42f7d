package com.lorridor.bean;

import com.belrilin.modules.college.bean.CollegeShareCardBean;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 网页经JS桥发来的指令（type）及其参数：链接、授权、客服QQ、分享卡片、打开目标、下载地址、充值信息。
 */
public class SqbJsResp implements Serializable {

    @Expose
    @SerializedName("type")
    String type;

    @Expose
    @SerializedName("baseUrl")
    BaseUrl baseUrl;

    @Expose
    @SerializedName("authInfo")
    JsAuthInfo authInfo;

    @Expose
    @SerializedName("serviceQQ")
    String serviceQQ;

    /**
     * 打开京东时的目标：0 为京东，其他为京喜（用 jxurl）
     */
    @Expose
    @SerializedName("form")
    int form;

    @Expose
    @SerializedName("jxurl")
    String jxurl;

    @Expose
    @SerializedName("card")
    CollegeShareCardBean card;

    @Expose
    @SerializedName("weChatCard")
    CollegeShareCardBean weChatCard;

    @Expose
    @SerializedName("target")
    String target;

    @Expose
    @SerializedName("contrastpath")
    String contrastpath;

    @Expose
    @SerializedName("dowlandpath")
    String dowlandpath;

    @Expose
    @SerializedName("jsChargeBean")
    JsChargeBean jsChargeBean;

    /**
     * 打开抖音时的目标页面
     */
    @Expose
    @SerializedName("openPage")
    OpenPage openPage;

    public String getType() {
        return type;
    }

    public BaseUrl getBaseUrl() {
        return baseUrl;
    }

    public JsAuthInfo getAuthInfo() {
        return authInfo;
    }

    public String getServiceQQ() {
        return serviceQQ;
    }

    public CollegeShareCardBean getCard() {
        return card;
    }

    public CollegeShareCardBean getWeChatCard() {
        return weChatCard;
    }

    public String getTarget() {
        return target;
    }

    public String getContrastpath() {
        return contrastpath;
    }

    public String getDowlandpath() {
        return dowlandpath;
    }

    public JsChargeBean getJsChargeBean() {
        return jsChargeBean;
    }

    public int getForm() {
        return form;
    }

    public String getJxurl() {
        return jxurl;
    }

    public OpenPage getOpenPage() {
        return openPage;
    }

    /**
     * 抖音目标页：type 1 音乐、2 视频、3 用户主页、4 话题、5 热榜，其他为抖音首页；id 为目标的编号
     */
    public static class OpenPage implements Serializable {
        @Expose
        @SerializedName("type")
        int type;

        @Expose
        @SerializedName("id")
        String id;

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }
    }
}
