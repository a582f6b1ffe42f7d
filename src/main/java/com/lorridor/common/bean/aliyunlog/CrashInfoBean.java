/*
 * Carries a crash's name, call stack and reason as three strings, mapped by Gson to the keys name,
 * callStack and reason, and also Serializable. A field left null is omitted from Gson's output
 * unless Gson is built with serializeNulls.
 */
package com.lorridor.common.bean.aliyunlog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class CrashInfoBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("callStack")
    @Expose
    private String callStack;
    @SerializedName("reason")
    @Expose
    private String reason;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCallStack() {
        return callStack;
    }

    public void setCallStack(String callStack) {
        this.callStack = callStack;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
