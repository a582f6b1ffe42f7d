package com.belrilin.annotation.aspectj.check;

import android.content.Context;
import android.view.View;

import com.lorridor.XsjApp;
import com.lorridor.utils.UiHelper;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The advice of methods marked {@link CheckLogin}: a user who must log in first is sent to the
 * login page and the method does not run; otherwise it runs. Its callers are already woven, so
 * they call {@link #aspectOf()} and the advice themselves.
 */
public class CheckLoginAspect {

    private static final CheckLoginAspect INSTANCE = new CheckLoginAspect();

    public static CheckLoginAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public Object checkLogin(ProceedingJoinPoint joinPoint, CheckLogin checkLogin) throws Throwable {
        if (checkLogin != null && checkLogin.value() && XsjApp.getInstance().needLogin()) {
            Context context = findContext(joinPoint);
            if (context != null) {
                UiHelper.startLogin(context);
            }
            return null;
        }
        return joinPoint.proceed();
    }

    private static Context findContext(ProceedingJoinPoint joinPoint) {
        if (joinPoint.getThis() instanceof Context) {
            return (Context) joinPoint.getThis();
        }
        Object[] args = joinPoint.getArgs();
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof View) {
                    return ((View) arg).getContext();
                }
                if (arg instanceof Context) {
                    return (Context) arg;
                }
            }
        }
        return XsjApp.getInstance();
    }
}
