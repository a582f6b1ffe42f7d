/*
 * Holds the global debug flag that gates Logger output.
 */
package com.seldeno.sdk.comm.util;

public class LogConfig {

	public static boolean isDebug = false;

	public static boolean isDebug() {
		return isDebug;
	}

	public static void setDebug(boolean isDebug) {
		LogConfig.isDebug = isDebug;
	}
}
