/*
 * Mutable holder of two public string fields, both null until assigned.
 */
package com.bx.adsdk.bean;

public class JsBridgeBean {
   public String adType;
   public String requestId;
}
