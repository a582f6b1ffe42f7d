/*
 * Turns a raw IBinder into a DeviceIdInterface, using a local object registered under the
 * descriptor when one exists.
 */
package com.velbeno.kuaishou.addfp.kwai.identity.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
    public static DeviceIdInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
        // With no usable local object, as for a binder from another process, calls go through a
        // DeviceIdProxy wrapping the binder.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceIdInterface)) {
            return new DeviceIdProxy(iBinder);
        }
        return (DeviceIdInterface) queryLocalInterface;
    }
}
