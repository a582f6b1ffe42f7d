/*
 * Binder callback that is handed a core IInterface on attach, and later detached.
 */
package com.velbeno.kuaishou.addfp.kwai.identity;

import android.os.IInterface;

public interface IdentityCallback extends IInterface {
    void attach(IInterface core);

    void detach();
}
