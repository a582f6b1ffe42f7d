/*
 * Detects when the application as a whole moves between foreground and background and notifies
 * listeners of each change. register installs one shared instance as the application's
 * ActivityLifecycleCallbacks. From then on, any activity resume marks the app foreground at once
 * and cancels the pending check. A pause schedules a check BACKGROUND_DELAY_MS later that reports
 * background only if no resume came in between. The instance also keeps a stack of created, not
 * yet destroyed activities.
 */
package com.lorridor.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.lorridor.common.utils.LogUtil;

import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Application staying Foreground / Background detector w/ callbacks.
 *
 * Register it using Foreground.getInstance(Application) in your Application.onCreate method and add a Foreground.Listener to receive a callback each time the application goes Foreground or Background. Going Background is reported with a delay, so quick changes between activities are not reported.
 *
 * Remove the listener with Foreground.getInstance(Application).removeListener(listener) if you don't want to receive any future callbacks.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    /**
     * Example: pausing activity A and resuming activity B within 3000 ms means the check finds
     * paused false, so listeners see neither a background nor a foreground event.
     */
    public static final long BACKGROUND_DELAY_MS = 3000;
    public static final String TAG = Foreground.class.getName();
    public static Foreground instance;

    /**
     * foreground is the state last reported to listeners; paused tells whether the latest of these
     * callbacks was a pause. The delayed check reads both.
     */
    public boolean foreground = false;
    public boolean paused = true;

    /**
     * Bound to the looper of the thread that first creates the instance, so register has to run on
     * a thread that has a looper; the delayed checks run there.
     */
    public Handler handler = new Handler();
    /**
     * Holds the latest scheduled background check so the next resume or pause can cancel it,
     * keeping at most one check pending.
     */
    public Runnable pendingCheck;

    /**
     * Iteration runs over a snapshot, so a listener may add or remove listeners inside its
     * callback without a ConcurrentModificationException.
     */
    public List<Listener> listeners =  new CopyOnWriteArrayList<Listener>();

    /**
     * Ordered by creation, so the top is the most recently created live activity, which need not
     * be the one currently in front.
     */
    public Stack<Activity> activities = new Stack<Activity>();

    public interface Listener {

        public void onBecameBackground();

        public void onBecameForeground();

    }

    /**
     * Registers the callbacks only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static Foreground register(Application application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
        LogUtil.i(TAG,"listeners.size()："+listeners.size());
    }

    public static Foreground getInstance(Application application) {
        if (null != instance) {
            return instance;
        }
        return register(application);
    }

    /**
     * When uninitialised, this registers and returns the instance if it can, and otherwise throws.
     */
    public static Foreground getInstanceFrom(Context context) {
        if (null == instance) {
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                return register((Application) appContext);
            }
            throw new IllegalStateException("Foreground is not initialised and " +
                    "cannot obtain the Application object");
        }
        return instance;
    }

    /**
     * Throws rather than creating the instance, because without a Context there is no Application
     * to register with.
     */
    public static Foreground requireInstance() {
        Foreground instance = Foreground.instance;
        if (null == instance) {
            throw new IllegalStateException("Foreground is not initialised - invoke " +
                    "at least once with parameterised init/get");
        }

        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Only activities created after register are recorded, since no callbacks arrive before
        // registration.
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // Captured before foreground is set, so listeners hear only a background-to-foreground
        // transition; a resume while already foreground just logs.
        boolean wasBackground = !foreground;
        foreground = true;

        // Cancels the check scheduled by the preceding pause; even if it ran, it would see paused
        // false and only log.
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }


        if (wasBackground){
            LogUtil.d(TAG, "onActivityResumed went foreground");
            for (Listener l : listeners) {
                // Each listener is guarded separately, so one that throws does not stop the rest
                // from being notified.
                try {
                    l.onBecameForeground();
                } catch (Exception exc) {
                    LogUtil.d(TAG, "Listener threw exception!");
                }
            }
        } else {
            LogUtil.d(TAG, "onActivityResumed still foreground");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Set at once, but foreground stays true until the delayed check confirms that no resume
        // followed.
        paused = true;

        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }

        // The assignment inside the call stores the new Runnable so the next resume or pause can
        // remove it.
        handler.postDelayed(pendingCheck = new Runnable() {
                            @Override
                            public void run() {
                                // foreground false means background was already reported; paused
                                // false means an activity resumed after this pause.
                                if (foreground && paused) {
                                    foreground = false;
                                    LogUtil.d(TAG, "onActivityPaused went background");
                                    for (Listener l : listeners) {
                                        try {
                                            l.onBecameBackground();
                                        } catch (Exception exc) {
                                            LogUtil.e(TAG, "Listener throw exception!");
                                        }
                                    }
                                } else {
                                    LogUtil.d(TAG, "onActivityPaused still foreground");
                                }
                            }
                        }, BACKGROUND_DELAY_MS
        );
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    public Activity getCurrentActivity(){
        // lastElement throws NoSuchElementException when no activity is tracked, such as after all
        // tracked activities are destroyed.
        return activities.lastElement();
    }
}
