/*
 * Keeps one shared instance holding a context and a target Class, created on first request. The
 * constructor stores the application context, while setmContext stores whatever context it is
 * given.
 */
package com.bravavik.android.view;

import android.content.Context;

public class FoxShTmManager {
    public Context mContext;
    public Class mTargetClass;
    /**
     * The field has the class's own name, so inside this class the bare name in an expression
     * refers to the field.
     */
    public static FoxShTmManager FoxShTmManager;

    public FoxShTmManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static synchronized FoxShTmManager getInstance(Context context) {
        if (FoxShTmManager == null) {
            FoxShTmManager = new FoxShTmManager(context);
        }
        return FoxShTmManager;
    }

    public void setmContext(Context context) {
        this.mContext = context;
    }

    public void setmTargetClass(Class mTargetClass) {
        this.mTargetClass = mTargetClass;
    }

    public Context getmContext() {
        return mContext;
    }

    public Class getmTargetClass() {
        return mTargetClass;
    }

    /**
     * Resets only the target class; the context is kept.
     */
    public void clear() {
        mTargetClass = null;
    }
}
