/*
 * Bridges the SendGroupListAdapter switch callback to YfdIndexActivity.submitGroupSwitch, passing
 * the new switch state and the group id unchanged.
 */
package com.belrilin.modules.yfd.view.activity;

import com.belrilin.modules.yfd.view.adapter.SendGroupListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SendGroupSwitchListener implements SendGroupListAdapter.OnSwitchChangeCallBack {
    public static ChangeQuickRedirect redirect;
    private final YfdIndexActivity owner;

    SendGroupSwitchListener(YfdIndexActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSwitchChanged(boolean status, String groupId) {
// The boolean is boxed as a Byte of 1 for true or 0 for false, and Boolean.TYPE in the signature
// array describes the parameter.
if (PatchProxy.proxy(new Object[] { new Byte(status?(byte)1:(byte)0),groupId }, this, redirect, false, 4091, new Class[] { Boolean.TYPE, String.class }, Void.TYPE).isSupported) {
return;
}
        owner.submitGroupSwitch(status, groupId);
    }
}
