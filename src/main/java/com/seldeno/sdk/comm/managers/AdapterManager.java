/*
 * Keeps one process-wide SparseArray that maps integer ad-type IDs to adapter classes. A static
 * block seeds it with four built-in adapters, and addClassName can add more. All instances read
 * and write the same static map, so a class registered through one instance is visible through
 * every other.
 */
package com.seldeno.sdk.comm.managers;

import android.util.SparseArray;

import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.adapters.BannerAdapter;
import com.seldeno.sdk.comm.adapters.InterstitialAdapter;
import com.seldeno.sdk.comm.adapters.NativeADAdapter;
import com.seldeno.sdk.comm.adapters.SplashAdapter;
import com.seldeno.sdk.comm.pi.IModuleManager;

public class AdapterManager
		implements IModuleManager {
	/**
	 * Shared static registry. The seed keys are appended out of order (6004 before 6003), but
	 * SparseArray falls back to a sorted insert, so the keys stay ordered.
	 */
	public static final SparseArray<Class<? extends AdNetworkAdapter>> ClassName = new SparseArray<>();

	static {
		ClassName.append(6001, BannerAdapter.class);
		ClassName.append(6002, SplashAdapter.class);
		ClassName.append(6004, InterstitialAdapter.class);
		ClassName.append(6003, NativeADAdapter.class);
	}

	@Override
	public void addClassName(int classID, Class<? extends AdNetworkAdapter> className) {
		// Appending an ID that is already present replaces its class instead of adding a second
		// entry.
		ClassName.append(classID, className);
	}

	@Override
	public SparseArray<Class<? extends AdNetworkAdapter>> getClassName() {
		// Returns the live map, not a copy, so a caller that changes it changes the registry.
		return ClassName;
	}
}
