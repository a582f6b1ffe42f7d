/*
 * Registry that maps each network type key to the adapter class handling it. It is seeded with the
 * four adapters in this package when the class loads.
 */
package com.seldeno.sdk.channel_gdt;

import android.util.SparseArray;

import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.pi.IModuleManager;

public class GdtModuleManager implements IModuleManager {
    /**
     * Static, so every GdtModuleManager shares one map and additions made through addClassName are
     * visible to all of them.
     */
    public static final SparseArray<Class<? extends AdNetworkAdapter>> ClassName = new SparseArray<>();

    static {
        // Each key equals the value the registered adapter returns from networkType.
        ClassName.append(5101, GdtBannerAdapter.class);
        ClassName.append(5102, GdtSplashAdapter.class);
        ClassName.append(5104, GdtInterstitialAdapter.class);
        // Appending 5103 after 5104 is out of order; SparseArray.append then falls back to put,
        // which keeps the keys sorted.
        ClassName.append(5103, GdtNativeADAdapter.class);
    }

    @Override
    public void addClassName(int key, Class<? extends AdNetworkAdapter> cla) {
        // An existing key is replaced, so registering a duplicate key overrides the earlier class.
        ClassName.append(key, cla);
    }

    @Override
    public SparseArray<Class<? extends AdNetworkAdapter>> getClassName() {
        // Returns the shared array itself, so a caller's changes alter the registry.
        return ClassName;
    }
}
