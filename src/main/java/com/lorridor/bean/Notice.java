/*
 * Holds an int latestVersion, an Upgrade object and a canClose flag parsed by Gson, with plain
 * accessors and a toString that the Robust PatchProxy may replace.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class Notice implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("latestVersion")
    private int latestVersion;
    @Expose
    @SerializedName("upgrade")
    private Upgrade upgrade;

    /**
     * A missing "canClose" key leaves this false.
     */
    @Expose
    @SerializedName("canClose")
    private boolean canClose;

    public int getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(int latestVersion) {
        this.latestVersion = latestVersion;
    }

    public Upgrade getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(Upgrade upgrade) {
        this.upgrade = upgrade;
    }


    public boolean isCanClose() {
        return canClose;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    @Override
    public String toString() {

        // When PatchProxy reports the call as supported, its result is returned in place of the
        // text built below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8056, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Prints latestVersion and upgrade only; canClose is left out.
        return "Notice{" +
                "latestVersion=" + latestVersion +
                ", upgrade=" + upgrade +
                '}';
    }
}
