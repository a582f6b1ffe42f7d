/*
 * A process-wide key/value store backed by a static ConcurrentHashMap and reached through a lazily
 * built singleton. The constructor records RunMode.RELEASE under that mode's own key. Values are
 * stored as Objects and read back as strings through toString.
 */
package com.seldeno.sdk.comm.managers.plugin;

import com.seldeno.sdk.comm.constants.RunMode;

import java.util.concurrent.ConcurrentHashMap;

public class ConfigStore {
	public static ConfigStore mInstance;

	/**
	 * Static, so every ConfigStore instance shares the same entries.
	 */
	public static ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

	public ConfigStore() {
		setRunMode(RunMode.RELEASE);
	}

	public static ConfigStore getInstance() {
		if (mInstance == null) {
			synchronized (ConfigStore.class) {
				if (mInstance == null) {
					mInstance = new ConfigStore();
				}
			}
		}
		return mInstance;
	}

	public RunMode getRunMode() {
		// Reads the entry under DEBUG's key and casts it, so a plain string stored there through
		// setValue would make the cast throw.
		return (RunMode) values.get(RunMode.DEBUG.getKEY());
	}

	public String getValue(String key, String defaultValue) {
		// An absent key yields defaultValue; a present value is returned through toString.
		return values.get(key) != null ? values.get(key).toString() : defaultValue;
	}

	public void reset() {
	}

	public void setRunMode(RunMode runMode) {
		values.put(runMode.getKEY(), runMode);
	}

	public void setValue(String key, String value) {
		// ConcurrentHashMap rejects nulls, so a null key or value throws NullPointerException.
		values.put(key, value);
	}
}
