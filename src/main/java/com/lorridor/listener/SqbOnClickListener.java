/*
 * Click listener that drops any click arriving within 500 milliseconds of the last accepted one,
 * logging a notice. Every other click is passed to onSingleClick, which subclasses implement.
 */
package com.lorridor.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.utils.LogUtils;

/**
 * 防抖点击事件
 * <p/>
 */
public abstract  class SqbOnClickListener implements View.OnClickListener {

    private long lastClickTime = 0;
    private static final int CLICK_INTERVAL = 500;
    public static ChangeQuickRedirect changeQuickRedirect;

    public SqbOnClickListener() {
        lastClickTime = 0;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9447, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only accepted clicks update lastClickTime, so a burst of rapid taps is measured from the
        // first accepted tap. Starting from zero lets the first click through.
        if ((System.currentTimeMillis() - lastClickTime) < CLICK_INTERVAL) {
            LogUtils.logNotice("warn:", "click too frequently");
            return;
        }

        lastClickTime = System.currentTimeMillis();
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);

}
