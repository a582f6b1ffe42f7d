package com.lorridor.bean;

import com.belrilin.modules.college.bean.CollegeShareCardBean;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * H5通过JsBridge传给原生的指令：type决定动作，其余为该动作的参数
 */
public class SqbJsResp implements Serializable {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("baseUrl")
    private BaseUrl baseUrl;

    @Expose
    @SerializedName("authInfo")
    private JsAuthInfo authInfo;

    @Expose
    @SerializedName("card")
    private CollegeShareCardBean card;

    @Expose
    @SerializedName("contrastpath")
    private String contrastpath;

    @Expose
    @SerializedName("dowlandpath")
    private String dowlandpath;

    @Expose
    @SerializedName("target")
    private String target;

    @Expose
    @SerializedName("serviceQQ")
    private String serviceQQ;

    @Expose
    @SerializedName("jsChargeBean")
    private JsChargeBean jsChargeBean;

    @Expose
    @SerializedName("weChatCard")
    private CollegeShareCardBean weChatCard;

    @Expose
    @SerializedName("images")
    private List<Image> images;

    @Expose
    @SerializedName("index")
    private int index;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BaseUrl getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(BaseUrl baseUrl) {
        this.baseUrl = baseUrl;
    }

    public JsAuthInfo getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(JsAuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public CollegeShareCardBean getCard() {
        return card;
    }

    public void setCard(CollegeShareCardBean card) {
        this.card = card;
    }

    public String getContrastpath() {
        return contrastpath;
    }

    public void setContrastpath(String contrastpath) {
        this.contrastpath = contrastpath;
    }

    public String getDowlandpath() {
        return dowlandpath;
    }

    public void setDowlandpath(String dowlandpath) {
        this.dowlandpath = dowlandpath;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getServiceQQ() {
        return serviceQQ;
    }

    public void setServiceQQ(String serviceQQ) {
        this.serviceQQ = serviceQQ;
    }

    public JsChargeBean getJsChargeBean() {
        return jsChargeBean;
    }

    public void setJsChargeBean(JsChargeBean jsChargeBean) {
        this.jsChargeBean = jsChargeBean;
    }

    public CollegeShareCardBean getWeChatCard() {
        return weChatCard;
    }

    public void setWeChatCard(CollegeShareCardBean weChatCard) {
        this.weChatCard = weChatCard;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
