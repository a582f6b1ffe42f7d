/*
 * Binder interface that reports support and returns getOaid and getVaid strings, each also
 * available keyed by a string argument.
 */
package com.velbeno.kuaishou.addfp.kwai.identity.deviceid;

import android.os.IInterface;

public interface DeviceIdInterface extends IInterface {
    boolean isSupported();

    String getOaid();

    String getOaidByPackage(String activityClassName);

    String getVaid();

    String getVaidByPackage(String activityClassName);
}
