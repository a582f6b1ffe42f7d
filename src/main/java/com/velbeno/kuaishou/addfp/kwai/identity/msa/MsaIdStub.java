/*
 * Converts an IBinder into an MsaIdInterface: a null binder yields null, a matching local object
 * is returned as is, and any other binder is wrapped in an MsaIdProxy.
 */
package com.velbeno.kuaishou.addfp.kwai.identity.msa;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class MsaIdStub extends Binder implements MsaIdInterface {
    public static MsaIdInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.bun.lib.MsaIdInterface");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof MsaIdInterface)) {
            return new MsaIdProxy(iBinder);
        }
        return (MsaIdInterface) queryLocalInterface;
    }
}
