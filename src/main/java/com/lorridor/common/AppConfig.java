/*
 * Fixed build values for a release build: debugging off, version code 3341, version name 3.3.4.1.
 */
package com.lorridor.common;

public final class AppConfig {

  public static final String packageName = "com.lorridor.common";
  public static final String buildType = "release";
  public static final boolean debug = false;

  public static final int versionCode = 3341;
  public static final String versionName = "3.3.4.1";

  public static final String channel = "";

}
