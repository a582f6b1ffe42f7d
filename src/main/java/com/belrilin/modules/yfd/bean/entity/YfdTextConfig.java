/*
 * Gson-mapped, Serializable holder for a set of configuration values read from one response. Most
 * values are strings, with fields named for alerts, tips, a common question and images.
 * initWxCircleTip and initWxGroupTip are nested RateImageBean objects. Each field is public with a
 * plain getter and setter, and the class does no checking or formatting of its own, so any missing
 * key leaves its field null.
 */
package com.belrilin.modules.yfd.bean.entity;

import com.google.gson.annotations.SerializedName;
import com.belrilin.modules.fx.v2.bean.RateImageBean;

import java.io.Serializable;

/**
 * Because the class is Serializable, an instance can travel in an Intent or Bundle extra. Java
 * serialization then also needs RateImageBean to be Serializable whenever either nested field is
 * non-null.
 */
public class YfdTextConfig implements Serializable {

    /**
     * Every field pins its JSON key with a SerializedName equal to the field name, so renaming a
     * Java field leaves the key it is read from unchanged.
     */
    @SerializedName("alertOfficialToSelf")
    public String alertOfficialToSelf;
    @SerializedName("alertSelfToOfficial")
    public String alertSelfToOfficial;
    @SerializedName("alertSetGroup")
    public String alertSetGroup;
    @SerializedName("alertSetZone")
    public String alertSetZone;
    @SerializedName("alertToOfficialTip")
    public String alertToOfficialTip;
    @SerializedName("commonQuestion")
    public String commonQuestion;
    /**
     * Image values here are kept as raw strings; nothing in this class loads or checks them.
     */
    @SerializedName("initTipImage")
    public String initTipImage;
    /**
     * Parsed as a nested JSON object into RateImageBean, not as a string. A string value under
     * this key makes Gson fail the parse.
     */
    @SerializedName("initWxCircleTip")
    public RateImageBean initWxCircleTip;
    @SerializedName("initWxGroupTip")
    public RateImageBean initWxGroupTip;
    @SerializedName("noticeImage")
    public String noticeImage;
    @SerializedName("tipGroup")
    public String tipGroup;
    @SerializedName("tipGroupImage")
    public String tipGroupImage;
    @SerializedName("tipZone")
    public String tipZone;
    @SerializedName("tipZoneImage")
    public String tipZoneImage;

    public String getAlertOfficialToSelf() {
        return alertOfficialToSelf;
    }

    public void setAlertOfficialToSelf(String alertOfficialToSelf) {
        this.alertOfficialToSelf = alertOfficialToSelf;
    }

    public String getAlertSelfToOfficial() {
        return alertSelfToOfficial;
    }

    public void setAlertSelfToOfficial(String alertSelfToOfficial) {
        this.alertSelfToOfficial = alertSelfToOfficial;
    }

    public String getAlertSetGroup() {
        return alertSetGroup;
    }

    public void setAlertSetGroup(String alertSetGroup) {
        this.alertSetGroup = alertSetGroup;
    }

    public String getAlertSetZone() {
        return alertSetZone;
    }

    public void setAlertSetZone(String alertSetZone) {
        this.alertSetZone = alertSetZone;
    }

    public String getAlertToOfficialTip() {
        return alertToOfficialTip;
    }

    public void setAlertToOfficialTip(String alertToOfficialTip) {
        this.alertToOfficialTip = alertToOfficialTip;
    }

    public String getCommonQuestion() {
        return commonQuestion;
    }

    public void setCommonQuestion(String commonQuestion) {
        this.commonQuestion = commonQuestion;
    }

    public String getInitTipImage() {
        return initTipImage;
    }

    public void setInitTipImage(String initTipImage) {
        this.initTipImage = initTipImage;
    }

    public RateImageBean getInitWxCircleTip() {
        return initWxCircleTip;
    }

    public void setInitWxCircleTip(RateImageBean initWxCircleTip) {
        this.initWxCircleTip = initWxCircleTip;
    }

    public RateImageBean getInitWxGroupTip() {
        return initWxGroupTip;
    }

    public void setInitWxGroupTip(RateImageBean initWxGroupTip) {
        this.initWxGroupTip = initWxGroupTip;
    }

    public String getNoticeImage() {
        return noticeImage;
    }

    public void setNoticeImage(String noticeImage) {
        this.noticeImage = noticeImage;
    }

    public String getTipGroup() {
        return tipGroup;
    }

    public void setTipGroup(String tipGroup) {
        this.tipGroup = tipGroup;
    }

    public String getTipGroupImage() {
        return tipGroupImage;
    }

    public void setTipGroupImage(String tipGroupImage) {
        this.tipGroupImage = tipGroupImage;
    }

    public String getTipZone() {
        return tipZone;
    }

    public void setTipZone(String tipZone) {
        this.tipZone = tipZone;
    }

    public String getTipZoneImage() {
        return tipZoneImage;
    }

    public void setTipZoneImage(String tipZoneImage) {
        this.tipZoneImage = tipZoneImage;
    }
}
