/*
 * Reads and writes typed key-value pairs in one private SharedPreferences file named by SP_NAME,
 * which is opened lazily from BaseApplication.appContext and cached in a static field. Every
 * accessor goes through getSharedPreferences, so BaseApplication.appContext must be set before the
 * first call. Writes use apply, except remove2, which uses commit, and each method first lets
 * PatchProxy.proxy answer and returns its result when isSupported is set.
 */
package com.lorridor.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.BaseApplication;

public class SpUtils {

	public static ChangeQuickRedirect changeQuickRedirect;

	public static final String SP_NAME = "sf_data";

	/**
	 * Set once by getSharedPreferences and then shared by every read and write.
	 */
	private static SharedPreferences sharedPreferences;

	public static boolean getBoolean2(String key, boolean defValue) {
		// The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{key, Byte.valueOf(defValue ? (byte) 1 : (byte) 0)}, null,
				changeQuickRedirect, true, 8442, new Class[]{String.class, boolean.class}, boolean.class);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// Returns defValue when the key is absent; a key stored under another type makes
		// SharedPreferences throw ClassCastException.
		return getSharedPreferences().getBoolean(key, defValue);
	}

	public static long getLong2(String key, long defValue) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{key, Long.valueOf(defValue)}, null, changeQuickRedirect,
				true, 8443, new Class[]{String.class, long.class}, long.class);
		if (result.isSupported) {
			return ((Long) result.result).longValue();
		}
		return getSharedPreferences().getLong(key, defValue);
	}

	public static int getInt2(String key, int defValue) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{key, Integer.valueOf(defValue)}, null, changeQuickRedirect,
				true, 8444, new Class[]{String.class, int.class}, int.class);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}

		return getSharedPreferences().getInt(key, defValue);
	}

	public static String getString2(String key, String defValue) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defValue}, null, changeQuickRedirect, true, 8445,
				new Class[]{String.class, String.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return getSharedPreferences().getString(key, defValue);
	}


	public static void putString4(String key, String value) {
		if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 8446,
				new Class[]{String.class, String.class}, void.class).isSupported) {
			return;
		}
		// apply updates the in-memory values at once and writes to disk in the background, so a
		// get right after this sees the new value.
		getSharedPreferences().edit().putString(key, value).apply();
	}

	public static void putBoolean2(String key, boolean value) {
		if (PatchProxy.proxy(new Object[]{key, Byte.valueOf(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
				8447, new Class[]{String.class, boolean.class}, void.class).isSupported) {
			return;
		}
		getSharedPreferences().edit().putBoolean(key, value).apply();
	}

	public static void putLong2(String key, long value) {
		if (PatchProxy.proxy(new Object[]{key, Long.valueOf(value)}, null, changeQuickRedirect, true, 8448,
				new Class[]{String.class, long.class}, void.class).isSupported) {
			return;
		}
		getSharedPreferences().edit().putLong(key, value).apply();
	}

	public static void putFloat2(String key, long value) {
		if (PatchProxy.proxy(new Object[]{key, Long.valueOf(value)}, null, changeQuickRedirect, true, 8449,
				new Class[]{String.class, long.class}, void.class).isSupported) {
			return;
		}
		// The long argument is widened to float and stored as a float, so it must be read back
		// with getFloat2, not getLong2.
		getSharedPreferences().edit().putFloat(key, value).apply();
	}

	public static Float getFloat2(String key, float defValue) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{key, Float.valueOf(defValue)}, null, changeQuickRedirect,
				true, 8450, new Class[]{String.class, float.class}, Float.class);
		if (result.isSupported) {
			return (Float) result.result;
		}
		// The stored primitive is boxed, so callers receive a Float object.
		return Float.valueOf(getSharedPreferences().getFloat(key, defValue));
	}

	public static void putInt2(String key, int value) {
		if (PatchProxy.proxy(new Object[]{key, Integer.valueOf(value)}, null, changeQuickRedirect, true, 8451,
				new Class[]{String.class, int.class}, void.class).isSupported) {
			return;
		}
		getSharedPreferences().edit().putInt(key, value).apply();
	}


	public static void remove2(String key) {
		if (PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 8452, new Class[]{String.class},
				void.class).isSupported) {
			return;
		}
		// commit writes synchronously on the calling thread and returns a success flag, which is
		// dropped here.
		getSharedPreferences().edit().remove(key).commit();
	}

	/**
	 * The same values as getString2/putString4/getBoolean2/putBoolean2, under the plain names.
	 */
	public static String getString(String key, String defValue) {
		return getString2(key, defValue);
	}

	public static void putString(String key, String value) {
		putString4(key, value);
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return getBoolean2(key, defValue);
	}

	public static void putBoolean(String key, boolean value) {
		putBoolean2(key, value);
	}

	private static SharedPreferences getSharedPreferences() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8453, new Class[0],
				SharedPreferences.class);
		if (result.isSupported) {
			return (SharedPreferences) result.result;
		} else if (sharedPreferences == null) {
			// Opened through the application context held in BaseApplication, and MODE_PRIVATE
			// limits the file to this app.
			sharedPreferences = BaseApplication.appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}
		return sharedPreferences;
	}


}
