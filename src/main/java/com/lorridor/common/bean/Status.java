/*
 * Serializable status with an int code, a message, a navigate entity and a CacheBean read from the
 * demotion key, all marked @Expose. It can be built empty for Gson or directly from a code and a
 * message. NavigateEntity carries an int canclose flag, a link and a tip message through plain
 * getters and setters. toString shows only code and msg.
 */
package com.lorridor.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class Status implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("navigate")
    private NavigateEntity navigate;
    /**
     * The JSON key demotion fills a field named cacheBean, so code searching for the key will not
     * find the field by its name.
     */
    @Expose
    @SerializedName("demotion")
    CacheBean cacheBean;

    public CacheBean getCacheBean() {
        return cacheBean;
    }

    public void setCacheBean(CacheBean cacheBean) {
        this.cacheBean = cacheBean;
    }

    public Status() {
    }

    /**
     * Sets only code and msg, leaving navigate and cacheBean null.
     */
    public Status(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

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

    public NavigateEntity getNavigate() {
        return navigate;
    }

    public void setNavigate(NavigateEntity navigate) {
        this.navigate = navigate;
    }

    /**
     * Declared as an inner class, not static, so every instance belongs to an enclosing Status.
     * Code outside Status needs a Status instance to construct one with new.
     */
    public class NavigateEntity  implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * An int rather than a boolean, so an absent canclose key reads as 0.
         */
        @Expose
        @SerializedName("canclose")
        private int canclose;
        @Expose
        @SerializedName("link")
        private String link;
        @Expose
        @SerializedName("tipMsg")
        private String tipMsg;

        public void setCanclose(int canclose) {
            this.canclose = canclose;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTipMsg(String tipMsg) {
            this.tipMsg = tipMsg;
        }

        public int getCanclose() {
            return canclose;
        }

        public String getLink() {
            return link;
        }

        public String getTipMsg() {
            return tipMsg;
        }
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8105, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The navigate entity and cacheBean are left out of this text even when they are set.
        return "Status{code=" + this.code + ", msg='" + this.msg + '\'' + '}';
    }
}
