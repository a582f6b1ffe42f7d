/*
 * Status block of a response: an int code, a message, and optional navigate and demotion objects,
 * all mapped by JSON key. toString reports only code and msg.
 */
package com.lorridor.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RespStatus {
    public static ChangeQuickRedirect patchRedirect;

    @SerializedName("code")
    int code;

    @SerializedName("msg")
    String msg;

    /**
     * Reuses the NavigateEntity type declared inside Status.
     */
    @Expose
    @SerializedName("navigate")
    private Status.NavigateEntity navigate;

    public CacheBean getDemotion() {
        return demotion;
    }

    public void setDemotion(CacheBean demotion) {
        this.demotion = demotion;
    }

    /**
     * The JSON key demotion lands in a field named demotion here, but in a field named cacheBean
     * in Status.
     */
    @Expose
    @SerializedName("demotion")
    CacheBean demotion;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Status.NavigateEntity getNavigate() {
        return navigate;
    }

    public void setNavigate(Status.NavigateEntity navigate) {
        this.navigate = navigate;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8103, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "RespStatus{code=" + this.code + ", msg='" + this.msg + '\'' + '}';
    }
}
