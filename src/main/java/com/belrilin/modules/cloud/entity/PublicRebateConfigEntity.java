package com.belrilin.modules.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The official-account rebate settings: app id, app secret, the secret that decodes messages
 * and whether the rebate is switched on (isChecked 1).
 */
public class PublicRebateConfigEntity implements Serializable {

    @Expose
    @SerializedName("appId")
    String appId;

    @Expose
    @SerializedName("appSecret")
    String appSecret;

    @Expose
    @SerializedName("unlockSecret")
    String unlockSecret;

    @Expose
    @SerializedName("isChecked")
    int isChecked;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getUnlockSecret() {
        return unlockSecret;
    }

    public void setUnlockSecret(String unlockSecret) {
        this.unlockSecret = unlockSecret;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
