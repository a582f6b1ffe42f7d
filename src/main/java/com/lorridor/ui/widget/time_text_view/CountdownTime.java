/*
 * Holds one countdown's remaining seconds and key; each tick lowers the count, asks its listener
 * to redraw, and drops the entry from the CountdownTimeManager singleton once the count reaches
 * zero or below. A static listener, shared by every instance, hears only countdowns that land
 * exactly on zero. formatText builds the shown text from the remaining seconds with a fixed
 * prefix.
 */
package com.lorridor.ui.widget.time_text_view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.utils.TimeUtils;

public class CountdownTime extends BaseCountdownTime {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int remainingSeconds; //剩余秒数
    private String key;
    private OnCountdownTimeListener listener;
    /**
     * Static, so one listener serves every countdown and setting it replaces the previous one.
     */
    public static OnTimeCountdownOverListener onCountdownOverListener;
    public void setListener(OnCountdownTimeListener listener) {
        this.listener = listener;
    }

    public CountdownTime(int remainingSeconds, String key, OnCountdownTimeListener listener) {
        this.remainingSeconds = remainingSeconds;
        this.key = key;
        this.listener = listener;
    }

    public String getKey() {
        return key;
    }

    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public void setRemainingSeconds(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    /**
     * 计时器跳动调用方法
     * 1.剩余秒数减1
     * 2.该时间所在View进行重绘
     * 3.如果剩余时间为0,结束
     *
     * @return 是否结束计时 true:计时结束 false:还需计时
     */
    public boolean tick() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10474, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Example: starting at 2, the first tick gives 1, redraws and returns false; the second
        // gives 0, fires the over listener, removes this entry, redraws and returns true.
        remainingSeconds--;
        if (remainingSeconds == 0) {
            if (onCountdownOverListener != null) {
                onCountdownOverListener.onCountdownOver();
            }
            CountdownTimeManager.getInstance().removeCountdownTime(this);
            // The listener must not be null, since every branch calls it.
            listener.onCountdownTimeDraw(this);
            return true;
        } else if (remainingSeconds < 0) {
            CountdownTimeManager.getInstance().removeCountdownTime(this);
            listener.onCountdownTimeDraw(this);
            return true;
        } else {
            listener.onCountdownTimeDraw(this);
            return false;
        }
    }

    interface OnCountdownTimeListener {
        void onCountdownTimeDraw(CountdownTime countdownTime);
    }

    @Override
    String formatText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10475, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "仅剩" + TimeUtils.formatSeconds(remainingSeconds);
    }

    public interface OnTimeCountdownOverListener {
        void onCountdownOver();
    }
}
