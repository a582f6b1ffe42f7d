/*
 * Keeps one shared list of CountdownTime entries and ticks each entry once a second from a
 * background daemon Timer. getInstance creates the single manager and immediately calls stop(),
 * which builds the list and schedules the repeating task. Callers register or reuse entries by key
 * through createCountdownTime, while the timer thread calls start() to advance them. Both of those
 * methods are synchronized on the manager, so adding an entry never interleaves with a tick pass.
 */
package com.lorridor.ui.widget.time_text_view;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimeManager extends BaseCountdownTimeQueueManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static CountdownTimeManager instance;

    private CountdownTimeManager() {
    }

    public static CountdownTimeManager getInstance() {
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10476, new Class[0], CountdownTimeManager.class);
        if (patchProxy.isSupported) {
            return (CountdownTimeManager) patchProxy.result;
        }
        if (instance == null) {
            instance = new CountdownTimeManager();
            // Builds the entry list and starts the ticking; createCountdownTime reads the list
            // without a null check, so this must run before the instance is handed out.
            instance.stop();
        }
        return instance;
    }

    @Override // com.lorridor.ui.widget.time_text_view.BaseCountdownTimeQueueManager
    void stop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10477, new Class[0], Void.TYPE).isSupported) {
            this.countdownTimes = new ArrayList();
            // A daemon Timer does not keep the JVM alive, and its task runs on the timer's own
            // thread, not the UI thread.
            this.timer = new Timer(true);
            this.timerTask = new TimerTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10480, new Class[0], Void.TYPE).isSupported) {
                        CountdownTimeManager.this.start();
                    }
                }
            };
            // The first pass runs 1000 ms after scheduling, then every 1000 ms; a slow pass delays
            // the following ones rather than overlapping them.
            this.timer.schedule(this.timerTask, 1000, 1000);
        }
    }

    @Override // com.lorridor.ui.widget.time_text_view.BaseCountdownTimeQueueManager
    public synchronized CountdownTime createCountdownTime(int remainingSeconds, String key, CountdownTime.OnCountdownTimeListener onCountdownTimeListener) {
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{new Integer(remainingSeconds), key, onCountdownTimeListener}, this, changeQuickRedirect, false, 10478, new Class[]{Integer.TYPE, String.class, CountdownTime.OnCountdownTimeListener.class}, CountdownTime.class);
        if (patchProxy.isSupported) {
            return (CountdownTime) patchProxy.result;
        }
        // Entries are matched by key, and a null key matches a null key. An existing entry keeps
        // its state and only takes the new listener; remainingSeconds is used only for a new entry.
        if (this.countdownTimes.size() > 0) {
            int i = 0;
            while (i < this.countdownTimes.size()) {
                CountdownTime countdownTime = this.countdownTimes.get(i);
                if (TextUtils.equals(countdownTime.getKey(), key)) {
                    countdownTime.setListener(onCountdownTimeListener);
                    return countdownTime;
                }
                i++;
            }
        }
        CountdownTime newCountdownTime = new CountdownTime(remainingSeconds, key, onCountdownTimeListener);
        this.countdownTimes.add(newCountdownTime);
        return newCountdownTime;
    }

    @Override // com.lorridor.ui.widget.time_text_view.BaseCountdownTimeQueueManager
    synchronized void start() {
        // The null and size checks make a pass do nothing until the list exists and holds entries.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10479, new Class[0], Void.TYPE).isSupported && this.countdownTimes != null && this.countdownTimes.size() > 0) {
            int i = 0;
            while (i < this.countdownTimes.size()) {
                // When tick() returns true the index is stepped back one before the increment, so
                // the same position is visited again; at i = 2 a true result gives i2 = 1 and i =
                // 2, while a false result moves on to 3.
                int i2 = this.countdownTimes.get(i).tick() ? i - 1 : i;
                i = i2 + 1;
            }
        }
    }
}
