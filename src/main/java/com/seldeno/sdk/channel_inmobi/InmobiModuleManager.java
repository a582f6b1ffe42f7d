/*
 * Maps network-type codes to the InMobi adapter classes that handle them. The map lives in one
 * static SparseArray shared by every instance.
 */
package com.seldeno.sdk.channel_inmobi;

import android.util.SparseArray;

import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.pi.IModuleManager;

/**
 * <p>inmobi模块Manager</p>
 */
public class InmobiModuleManager implements IModuleManager {

    public InmobiModuleManager() {
    }

    /** inmobi第三方 渠道号 -> adapter实现类Class */
    public static final SparseArray<Class<? extends AdNetworkAdapter>> ClassName = new SparseArray<>();

    static {
        // Keys are added out of order. SparseArray.append falls back to a sorted put when a key is
        // smaller than the last one, as 5203 is here.
        ClassName.append(5201, InmobiBannerAdapter.class);
        ClassName.append(5202, InmobiSplashAdapter.class);
        ClassName.append(5204, InmobiInterstitialAdapter.class);
        ClassName.append(5203, InmobiNativeADAdapter.class);
    }

    @Override
    public void addClassName(final int networkType, final Class<? extends AdNetworkAdapter> className) {
        // Writes to the shared static map, so every instance sees the change. An existing code is
        // overwritten.
        ClassName.append(networkType, className);
    }

    @Override
    public SparseArray<Class<? extends AdNetworkAdapter>> getClassName() {
        // Returns the live map itself, not a copy.
        return ClassName;
    }
}
