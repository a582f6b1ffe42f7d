/*
 * Converts an IBinder into an OpenIdInterface. It returns null for a null binder, the local object
 * when that object already implements the interface, and otherwise an OpenIdProxy wrapping the
 * binder.
 */
package com.velbeno.kuaishou.addfp.kwai.identity.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class OpenIdStub extends Binder implements OpenIdInterface {
    public static OpenIdInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdInterface)) {
            return new OpenIdProxy(iBinder);
        }
        return (OpenIdInterface) queryLocalInterface;
    }
}
