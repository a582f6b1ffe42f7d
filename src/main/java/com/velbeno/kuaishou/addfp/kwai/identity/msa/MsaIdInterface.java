/*
 * Binder interface to read getOaid, check support and shut down; each call can throw
 * RemoteException.
 */
package com.velbeno.kuaishou.addfp.kwai.identity.msa;

import android.os.IInterface;
import android.os.RemoteException;

public interface MsaIdInterface extends IInterface {
    String getOaid() throws RemoteException;

    boolean isSupported() throws RemoteException;

    void shutdown() throws RemoteException;
}
