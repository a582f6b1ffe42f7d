/*
 * Carries two strings, init_time and printLoadInfo, for Gson under the same JSON keys. init_time
 * is a String, so a caller must turn any time value into text before setting it.
 */
package com.lorridor.common.bean.aliyunlog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class LoadTimeBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("init_time")
    @Expose
    private String init_time;
    @SerializedName("printLoadInfo")
    @Expose
    private String printLoadInfo;

    public String getPrintLoadInfo() {
        return printLoadInfo;
    }

    public void setPrintLoadInfo(String printLoadInfo) {
        this.printLoadInfo = printLoadInfo;
    }

    public String getInit_time() {
        return init_time;
    }

    public void setInit_time(String init_time) {
        this.init_time = init_time;
    }
}
