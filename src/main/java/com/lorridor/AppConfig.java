/*
 * Holds compile-time build constants: debug and test switches, package id, build type, and the
 * version code and name; the short version code is the full code without its last digit (3341
 * becomes 334).
 */
package com.lorridor;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final boolean IS_DEBUG_SERVER = false;
    public static final boolean IS_TEST = false;
    public static final String APPLICATION_ID = "com.lorridor.sqb";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 3341;
    public static final String VERSION_NAME = "3.3.4.1";
    public static final int SHORT_VERSION_CODE = 334;
    public static final String CHANNEL = "";
    public static final String SERVER_HOST = "";
}
