/*
 * Keeps one process-wide registry of AppBarLayoutOffsetListener objects and broadcasts a
 * scroll-enable flag to them. Callers get the shared object from getInstance, register with
 * addListener, and unregister with removeListener or clearListeners. setViewScrollEnabled then
 * calls enableViewScroll on every registered listener, in the order they were added. Each public
 * method first offers the call to the Robust PatchProxy and returns early when a patch handles it.
 */
package com.lorridor.fragment.zone;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class AppBarOffsetManager {

    /**
     * Static, so one patch hook covers the whole class; PatchProxy reads it on each guarded call.
     */
    public static ChangeQuickRedirect redirectTarget;
    private static AppBarOffsetManager instance;

    private AppBarOffsetManager() {
    }

    public static AppBarOffsetManager getInstance() {
        // A loaded hot patch may take over the method and supply the result
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, redirectTarget, true, 9210, new Class[0], AppBarOffsetManager.class);
        if (proxyResult.isSupported) {
            return (AppBarOffsetManager) proxyResult.result;
        }
        // The first check skips locking once the object exists; the second, inside the lock, makes
        // two threads that both saw null create only one object.
        if (instance == null) {
            synchronized (AppBarOffsetManager.class) {
                if (instance == null) {
                    instance = new AppBarOffsetManager();
                }
            }
        }
        return instance;
    }

    /**
     * Holds listeners in registration order, which is also the order in which they are notified.
     */
    private List<AppBarLayoutOffsetListener> listeners = new ArrayList<>();

    public void setViewScrollEnabled(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, redirectTarget, false, 9211, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        for (AppBarLayoutOffsetListener offsetListener : listeners) {
            offsetListener.enableViewScroll(enable);
        }
    }

    public void addListener(AppBarLayoutOffsetListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, redirectTarget, false, 9212, new Class[]{AppBarLayoutOffsetListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // contains compares with equals, so calling add(a) twice leaves a single entry, and a gets
        // one enableViewScroll per broadcast.
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AppBarLayoutOffsetListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, redirectTarget, false, 9213, new Class[]{AppBarLayoutOffsetListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removing a listener that was never added does nothing.
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void clearListeners() {
        if (PatchProxy.proxy(new Object[0], this, redirectTarget, false, 9214, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (listeners != null) {
            listeners.clear();
        }
    }

}
