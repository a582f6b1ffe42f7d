/*
 * Mutable holder grouping three response strings, a raw response string, a ResponseCallback and an
 * Exception.
 */
package com.bx.adsdk.bean;

import com.bx.adsdk.net.ResponseCallback;

public class ResponsBean {
    public String code;
    public String desc;
    public String data;

    public ResponseCallback mCallback;
    public Exception mException;
    public String responsStr;
}
