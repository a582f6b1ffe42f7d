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

    /**
     * The same application under the other names callers read; all set in onCreate.
     */
    public static BaseApplication instance;
    public static Context baseContext;
    public static Context context;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {

        super.onCreate();

        appContext = this;
        instance = this;
        baseContext = this;
        context = this;


    }


}
