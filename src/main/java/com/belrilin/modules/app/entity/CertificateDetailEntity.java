package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 实名认证信息 (API 646 4/user/certificate): the identity fields, the two ID card photos (url and
 * upload key), the reject reason of the last review and which fields may still be edited. It is
 * passed between the certification pages as a Serializable extra.
 */
public class CertificateDetailEntity implements Serializable {

    @Expose
    @SerializedName("rejectReason")
    private String rejectReason;
    @Expose
    @SerializedName("realName")
    private String realName;
    @Expose
    @SerializedName("sex")
    private String sex;
    @Expose
    @SerializedName("idCard")
    private String idCard;
    @Expose
    @SerializedName("expire")
    private String expire;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("provinceCode")
    private String provinceCode;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("cityCode")
    private String cityCode;
    @Expose
    @SerializedName("area")
    private String area;
    @Expose
    @SerializedName("areaCode")
    private String areaCode;
    @Expose
    @SerializedName("street")
    private String street;
    @Expose
    @SerializedName("frontImage")
    private String frontImage;
    @Expose
    @SerializedName("frontImageKey")
    private String frontImageKey;
    @Expose
    @SerializedName("backImage")
    private String backImage;
    @Expose
    @SerializedName("backImageKey")
    private String backImageKey;
    @Expose
    @SerializedName("protocolUrl")
    private String protocolUrl;
    @Expose
    @SerializedName("edit")
    private EditBean edit;

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public String getFrontImageKey() {
        return frontImageKey;
    }

    public void setFrontImageKey(String frontImageKey) {
        this.frontImageKey = frontImageKey;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getBackImageKey() {
        return backImageKey;
    }

    public void setBackImageKey(String backImageKey) {
        this.backImageKey = backImageKey;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public EditBean getEdit() {
        return edit;
    }

    public void setEdit(EditBean edit) {
        this.edit = edit;
    }

    /**
     * Which identity fields the user may still change.
     */
    public static class EditBean implements Serializable {
        @Expose
        @SerializedName("realName")
        private boolean realName;
        @Expose
        @SerializedName("idCard")
        private boolean idCard;

        public boolean isRealName() {
            return realName;
        }

        public void setRealName(boolean realName) {
            this.realName = realName;
        }

        public boolean isIdCard() {
            return idCard;
        }

        public void setIdCard(boolean idCard) {
            this.idCard = idCard;
        }
    }
}
