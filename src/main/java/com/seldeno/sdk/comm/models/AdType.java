/*
 * Values for AdEntity.adtype; the constants carry no data or behavior of their own.
 */
package com.seldeno.sdk.comm.models;

public enum AdType {
    HTML,PARAMTER,VIDEO,NO_AD,VAST
}
