/*
 * Holds two int flags from a JSON response, isTreasure and status, mapped by Gson and exposed
 * through plain getters and setters; each reads as 0 when its key is missing.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class JianxiResp  implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("isTreasure")
    int isTreasure;

    @Expose
    @SerializedName("status")
    int status;

    public int getIsTreasure() {
        return isTreasure;
    }

    public void setIsTreasure(int isTreasure) {
        this.isTreasure = isTreasure;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
