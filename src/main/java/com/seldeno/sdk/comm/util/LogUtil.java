/*
 * Debug-gated wrappers over android.util.Log. Their flag is read once from ConfigStore's run mode
 * when the class loads, independently of LogConfig.
 */
package com.seldeno.sdk.comm.util;

import android.util.Log;

import com.seldeno.sdk.comm.managers.plugin.ConfigStore;

public class LogUtil {

	public static boolean isDebug = false;
	
	static {
		// Runs at class load, so later run-mode changes are not seen unless isDebug is assigned
		// directly.
		isDebug = ConfigStore.getInstance().getRunMode().getValue();
	}

	public static void d(String msg) {
		if (isDebug) {
			Log.d("", msg);
		}

	}

	public static void e(String msg) {
		if (isDebug) {
			Log.e("", msg);
		}
	}

	public static void i(String msg) {
		if (isDebug) {
			Log.i("", msg);

		}
	}

	public static void v(String msg) {
		if (isDebug) {
			Log.v("", msg);
		}
	}

	public static void w(String msg) {
		if (isDebug) {
			Log.w("", msg);
		}
	}

}
