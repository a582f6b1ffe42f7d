/*
 * Enum of the two request methods, GET and POST, plus a static patch hook.
 */
package com.lorridor.common.bean;

import com.meituan.robust.ChangeQuickRedirect;

public enum HttpType {
    GET, POST;

    public static ChangeQuickRedirect changeQuickRedirect;

}
