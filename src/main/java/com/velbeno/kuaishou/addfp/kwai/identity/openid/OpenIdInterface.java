/*
 * Binder interface with one remote call that returns an identifier for the three given strings.
 */
package com.velbeno.kuaishou.addfp.kwai.identity.openid;

import android.os.IInterface;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {
    String getOpenId(String packageName, String androidId, String appId) throws RemoteException;
}
