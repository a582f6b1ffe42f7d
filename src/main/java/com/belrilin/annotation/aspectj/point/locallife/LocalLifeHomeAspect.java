package com.belrilin.annotation.aspectj.point.locallife;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lorridor.XsjApp;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.utils.EventTracker;

import org.aspectj.lang.JoinPoint;

/**
 * The advice of methods marked {@link LocalLifeHome}: reports the local-life event named by the
 * annotation, with its platform and action type. Its callers are already woven, so they call
 * {@link #aspectOf()} and the advice themselves.
 */
public class LocalLifeHomeAspect {

    private static final LocalLifeHomeAspect INSTANCE = new LocalLifeHomeAspect();

    public static LocalLifeHomeAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void track(JoinPoint joinPoint, LocalLifeHome localLifeHome) {
        if (localLifeHome == null || TextUtils.isEmpty(localLifeHome.eventName())) {
            return;
        }
        Context context = XsjApp.getInstance();
        Object[] args = joinPoint.getArgs();
        if (args != null && args.length > 0 && args[0] instanceof View) {
            context = ((View) args[0]).getContext();
        }
        EventTracker.reportEventWithParams(context, localLifeHome.eventName(),
                pair("platform", localLifeHome.platform()), pair("actionType", localLifeHome.actionType()));
    }

    private static NameValuePair pair(final String name, final String value) {
        return new NameValuePair() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getValue() {
                return value;
            }
        };
    }
}
