/*
 * Mutable holder of public fields; osType starts as android, the rest null or false.
 */
package com.bx.adsdk.bean;

public class JsBean {
    public boolean playState;
    public String osType = "android";
    public String ua;
    public String requestId;
    public String ip;
}
