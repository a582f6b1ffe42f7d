/*
 * Binder interface whose single remote call returns a string from getOaid.
 */
package com.velbeno.kuaishou.addfp.kwai.identity.samsung;

import android.os.IInterface;
import android.os.RemoteException;

public interface SamsungIdInterface extends IInterface {
    String getOaid() throws RemoteException;
}
