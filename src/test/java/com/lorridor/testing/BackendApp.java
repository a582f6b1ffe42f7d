package com.lorridor.testing;

import android.content.Context;

import java.io.File;

import com.lorridor.XsjApp;

/**
 * The app as the tests start it: the manifest's XsjApp, with the host setting (sf_data
 * "sp_app_server_url", read once when ApiEndpoints loads) pointed at the backend stand-in first.
 * The app's own onCreate then runs as on a device.
 * Named in src/test/resources/robolectric.properties.
 */
public class BackendApp extends XsjApp {

    @Override
    public void onCreate() {
        // a device always has a native library folder; Fresco's SoLoader reads it at start
        if (getApplicationInfo().nativeLibraryDir == null) {
            getApplicationInfo().nativeLibraryDir = new File(getApplicationInfo().dataDir, "lib").getPath();
        }
        getSharedPreferences("sf_data", Context.MODE_PRIVATE).edit()
                .putString("sp_app_server_url", AppTestSupport.startBackend()).commit();
        super.onCreate();
    }
}
