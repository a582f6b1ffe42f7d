/*
 * Wraps RxPermissions runtime permission requests for an Activity and routes each result to a
 * listener. requestPermissions reports every permission separately, requestEachPermissions reports
 * one combined result, and requestPermissionsThenFinish signals only that an answer came. Results
 * are sorted into granted, denied with a rationale still allowed, and denied otherwise, which
 * defaults to onDenied. Each request returns its subscription, or null when no activity is given,
 * for the caller to dispose.
 */
package com.lorridor.common.utils;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PermissionManager {

    /**
     * 动态请求权限
     */
    public static Disposable requestPermissions(final Activity activity, final PermissionListener listener, final String... permissions) {
        Disposable disposable = null;
        // With a null activity nothing is requested, no callback fires and null is returned.
        if (activity != null) {
            disposable = new RxPermissions(activity).requestEach(permissions).subscribe(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    handlePermission((Permission) o);
                }

                public void handlePermission(Permission permission) throws Exception {
                    // A true rationale flag means the user refused but may be asked again. A false
                    // flag after a refusal means the system dialog will not be shown again.
                    if (permission.granted) {
                        if (listener != null) {
                            listener.onGranted(permission.name);
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        if (listener != null) {
                            listener.onDenied(permission.name);
                        }
                    } else {
                        if (listener != null) {
                            listener.onDeniedForever(permission.name);
                        }
                    }
                }
            });
        }
        return disposable;
    }

    /**
     * 检查是否已授予全部权限
     */
    public static boolean hasPermissions(Activity activity, String... permissions) {
        // Each name is checked in turn, and the first missing one ends the loop; an empty list
        // gives true.
        for (String permission : permissions) {
            if (!new RxPermissions(activity).isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求权限，activity为空时直接回调拒绝
     */
    public static Disposable requestEachPermissions(Activity activity, final PermissionListener listener, final String... permissions) {
        Disposable disposable = null;
        if (activity != null) {
            // requestEachCombined emits one Permission for the whole set, so the listener is
            // called once. granted is true only when every permission was granted.
            disposable = new RxPermissions(activity).requestEachCombined(permissions).subscribe(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    handlePermission((Permission) o);
                }

                public void handlePermission(Permission permission) throws Exception {
                    if (permission.granted) {
                        if (listener != null) {
                            listener.onGranted(permission.name);
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        if (listener != null) {
                            listener.onDenied(permission.name);
                        }
                    } else {
                        if (listener != null) {
                            listener.onDeniedForever(permission.name);
                        }
                    }
                }
            });
        } else {
            // Unlike requestPermissions, a null activity is reported as a denial with an empty
            // name.
            listener.onDenied("");
        }
        return disposable;
    }

    /**
     * 请求权限，收到结果后回调onFinish
     */
    public static Disposable requestPermissionsThenFinish(Activity activity, final PermissionFinishListener listener, final String... permissions) {
        Disposable disposable = null;
        if (activity != null) {
            disposable = new RxPermissions(activity).requestEachCombined(permissions).subscribe(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    handlePermission((Permission) o);
                }

                public void handlePermission(Permission permission) throws Exception {
                    // Called for the emitted result whether or not it was granted; the result
                    // itself is not passed on.
                    listener.onFinish();
                }
            });
        }
        return disposable;
    }

    public interface PermissionListener {

        void onGranted(String permission);

        void onDenied(String permission);

        /**
         * 拒绝且不再询问；未覆盖时按普通拒绝处理
         */
        default void onDeniedForever(String permission) {
            onDenied(permission);
        }
    }

    public interface PermissionFinishListener {
        void onFinish();
    }
}
