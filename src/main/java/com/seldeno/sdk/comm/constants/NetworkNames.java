/*
 * One shared static array of four network name strings, indexed 0 to 3.
 */
package com.seldeno.sdk.comm.constants;

/**
 * real networkd
 */
public class NetworkNames {
    public static final String[] NETWORK_NAMES = new String[] { "GDT", "OTHER", "INMOBI", "CSJ" };
}
