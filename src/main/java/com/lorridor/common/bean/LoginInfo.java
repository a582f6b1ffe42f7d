/*
 * Serializable holder for a cookie key, a cookie value and a sign string, filled through setters
 * and carrying no Gson annotations. toString prints all three values, each in single quotes.
 */
package com.lorridor.common.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * All three fields start as null until their setters run.
     */
    private String cookieKey;
    private String sign;
    private String cookieValue;

    public String getCookieKey() {
        return cookieKey;
    }

    public void setCookieKey(String cookieKey) {
        this.cookieKey = cookieKey;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCookieValue() {
        return cookieValue;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8102, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Unlike UserInfo.toString, no value is masked here, and a null field prints as 'null'.
        return "LoginInfo{cookieKey='" + this.cookieKey + '\'' + ", sign='" + this.sign + '\'' + ", cookieValue='" + this.cookieValue + '\'' + '}';
    }
}
