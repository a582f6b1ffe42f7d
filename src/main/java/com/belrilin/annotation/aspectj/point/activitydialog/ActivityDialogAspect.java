package com.belrilin.annotation.aspectj.point.activitydialog;

import android.content.Context;

import com.lorridor.common.utils.EventTracker;

import org.aspectj.lang.JoinPoint;

/**
 * The advice of methods marked {@link ActivityDialogShow}: once an activity pop-up is shown, it
 * reports the page that showed it. Its callers are already woven, so they call
 * {@link #aspectOf()} and the advice themselves.
 */
public class ActivityDialogAspect {

    private static final ActivityDialogAspect INSTANCE = new ActivityDialogAspect();

    public static ActivityDialogAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void afterDialogShow(JoinPoint joinPoint) {
        Object page = joinPoint.getThis();
        if (page instanceof Context) {
            EventTracker.reportSingleValueEvent((Context) page, "activity_dialog_show", "page",
                    page.getClass().getSimpleName());
        }
    }
}
