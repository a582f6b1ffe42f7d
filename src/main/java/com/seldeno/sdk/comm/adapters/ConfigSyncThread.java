/*
 * Thread whose run() fetches configuration for configKey by calling pullConfig on the ReqManager
 * instance for the stored activity.
 */
package com.seldeno.sdk.comm.adapters;

import android.app.Activity;

import com.seldeno.sdk.comm.managers.ReqManager;

public class ConfigSyncThread extends Thread {
    public final String configKey;
    public final Activity activity;

    public ConfigSyncThread(AdNetworkAdapter adapter, Activity activity, String configKey) {
        this.activity = activity;
        this.configKey = configKey;
    }

    @Override
    public void run() {
        // No Runnable was passed to Thread, so the inherited run() is a no-op.
        super.run();
        ReqManager.getInstance(activity).pullConfig(this.configKey);
    }

}
