/*
 * Thread that pulls configuration for one key: run() gets the ReqManager instance for the stored
 * activity and calls pullConfig with configKey.
 */
package com.seldeno.sdk.comm.adapters;

import android.app.Activity;

import com.seldeno.sdk.comm.managers.ReqManager;

public class ConfigPullThread extends Thread {

    public final String configKey;
    public final Activity activity;

    public ConfigPullThread(AdNetworkAdapter adapter, Activity in_activity, String configKey) {
        this.activity = in_activity;
        this.configKey = configKey;
    }

    @Override
    public void run() {
        // The thread was created without a Runnable, so this call does nothing.
        super.run();
        ReqManager.getInstance(activity).pullConfig(this.configKey);
    }

}
