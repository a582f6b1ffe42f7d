package com.lorridor.common;

import android.app.Application;
import android.content.Context;

/**
 * Saves the global application context for use throughout the app.
 *
 */
public class BaseApplication extends Application {
    /**
     * Null until onCreate runs. CommonModule reads it for setup.
     */
    public static Context appContext;

    @Override
    public void onCreate() {

        super.onCreate();

        appContext = this;


    }


}
