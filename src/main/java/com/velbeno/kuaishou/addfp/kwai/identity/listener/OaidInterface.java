/*
 * Binder interface with one call returning a string from getOaid.
 */
package com.velbeno.kuaishou.addfp.kwai.identity.listener;

import android.os.IInterface;

public interface OaidInterface extends IInterface {
    String getOaid();
}
