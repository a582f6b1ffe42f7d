/*
 * Holds a Context and a target Class in one lazily created, process-wide instance. getInstance is
 * synchronized and keeps the application context of the first caller, so later Context arguments
 * are ignored.
 */
package com.solvivan.android.view;

import android.content.Context;

/**
 * 开屏广告保存目标页信息类
 */
public class FoxShTmManager {

    private static FoxShTmManager FoxShTmManager;

    public static synchronized FoxShTmManager getInstance(Context mContext) {
        if (FoxShTmManager == null) {
            FoxShTmManager = new FoxShTmManager(mContext);
        }
        return FoxShTmManager;
    }

    private FoxShTmManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Stores the given context as is, without converting it to the application context.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    private Context mContext;

    public Class getmTargetClass() {
        return mTargetClass;
    }

    public void setmTargetClass(Class mTargetClass) {
        this.mTargetClass = mTargetClass;
    }

    private Class mTargetClass;

    public void clear() {
        // Resets only the target class; the context is kept.
        mTargetClass = null;
    }
}
