package com.lorridor.uicomoponent;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.lorridor.uicomoponent";
    public static final int VERSION_CODE = 3341;
    public static final String VERSION_NAME = "3.3.4.1";
}
