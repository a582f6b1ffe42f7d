/*
 * Converts an IBinder into a SamsungIdInterface. A null binder yields null, and a local object
 * registered under the service descriptor that implements the interface is used directly. Any
 * other binder is wrapped in a SamsungIdProxy for cross-process calls.
 */
package com.velbeno.kuaishou.addfp.kwai.identity.samsung;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class SamsungIdStub extends Binder implements SamsungIdInterface {
    public static SamsungIdInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof SamsungIdInterface)) {
            return new SamsungIdProxy(iBinder);
        }
        return (SamsungIdInterface) queryLocalInterface;
    }
}
