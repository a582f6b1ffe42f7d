/*
 * Application subclass that runs the base class setup first and then the init of AppInitializer's
 * shared instance.
 */
package com.lorridor.module.college;

import com.lorridor.common.BaseApplication;

import sdk.core.base.AppInitializer;

public class CollegeApp extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.getInstance().init();
    }
}
