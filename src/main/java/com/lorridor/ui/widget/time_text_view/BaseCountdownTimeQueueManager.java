/*
 * Base for a queue of countdowns driven by a java.util Timer and TimerTask. Subclasses supply
 * start, stop and creation of entries, and this class supplies removal from the shared list.
 */
package com.lorridor.ui.widget.time_text_view;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseCountdownTimeQueueManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected Timer timer;
    protected TimerTask timerTask;
    protected ArrayList<CountdownTime> countdownTimes; //倒计时队列

    abstract void start();

    abstract void stop();

    public abstract CountdownTime createCountdownTime(int remainingSeconds, String key, CountdownTime.OnCountdownTimeListener listener);

    /**
     * Entries are matched by key through TextUtils.equals, not by identity, so two null keys also
     * match; nothing happens while the list is null, and countdownTime must not be null.
     */
    public void removeCountdownTime(CountdownTime countdownTime) {
        if (!PatchProxy.proxy(new Object[]{countdownTime}, this, changeQuickRedirect, false, 10473, new Class[]{CountdownTime.class}, Void.TYPE).isSupported && countdownTimes != null) {
            for (int i = 0; i < countdownTimes.size(); i++) {
                if (TextUtils.equals(countdownTime.getKey(), countdownTimes.get(i).getKey())) {
                    countdownTimes.remove(i);
                }
            }
        }
    }
}
