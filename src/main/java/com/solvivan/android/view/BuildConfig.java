package com.solvivan.android.view;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solvivan.android.view";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2612;
  public static final String VERSION_NAME = "2.6.1.2";
  // Fields from the variant
  public static final String HOST = "https://engine.adhost.example";
  public static final String HOST_ACTIVITY = "https://activity.adhost.example";
  public static final boolean DEBUG_LOG = false;
}
