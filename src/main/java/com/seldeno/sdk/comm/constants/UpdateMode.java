/*
 * A single update mode, EVERYTIME, with UPDATE_MODE as its key string.
 */
package com.seldeno.sdk.comm.constants;

public enum UpdateMode {

    EVERYTIME;

    public static final String KEY = "UPDATE_MODE";
}
