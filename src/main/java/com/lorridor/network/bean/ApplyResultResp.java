/*
 * Gson-mapped result holding rule text and links, a QR image reference, extension text, a list of
 * integer codes, a status, a remaining count and recommended WinIndexItem entries. The class only
 * stores these values; nothing in it checks or converts them.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.WinIndexItem;

import java.io.Serializable;
import java.util.List;

public class ApplyResultResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("rulesUrl")
    String rulesUrl;
    @Expose
    @SerializedName("rule")
    String rule;
    @Expose
    @SerializedName("qrImage")
    String qrImage;
    @Expose
    @SerializedName("extensionText")
    String extensionText;
    @Expose
    @SerializedName("activityUrl")
    String activityUrl;
    /**
     * Holds boxed Integer values, so a null element in the JSON array becomes a null entry that
     * throws when it is unboxed to int.
     */
    @Expose
    @SerializedName("codes")
    List<Integer> codes;
    /**
     * Both ints default to 0 when their keys are absent, just like an explicit 0.
     */
    @Expose
    @SerializedName("status")
    int status;

    @Expose
    @SerializedName("remainCount")
    int remainCount;

    /**
     * The field name differs from its key: the JSON key recommendTreasures fills list, which is
     * read through getList.
     */
    @Expose
    @SerializedName("recommendTreasures")
    List<WinIndexItem> list;


    public String getRulesUrl() {
        return rulesUrl;
    }

    public void setRulesUrl(String rulesUrl) {
        this.rulesUrl = rulesUrl;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getQrImage() {
        return qrImage;
    }

    public void setQrImage(String qrImage) {
        this.qrImage = qrImage;
    }

    public String getExtensionText() {
        return extensionText;
    }

    public void setExtensionText(String extensionText) {
        this.extensionText = extensionText;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public List<Integer> getCodes() {
        return codes;
    }

    public void setCodes(List<Integer> codes) {
        this.codes = codes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public List<WinIndexItem> getList() {
        return list;
    }

    public void setList(List<WinIndexItem> list) {
        this.list = list;
    }
}
