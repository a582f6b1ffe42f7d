/*
 * Network callback that passes each response's success flag and payload to
 * UserInfoSettingActivity.showMineInfo, unless a Robust patch handles it.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class UserInfoSettingResponseCallback implements NetworkCallback {
  public static ChangeQuickRedirect changeRedirect;

  private final UserInfoSettingActivity activity;

  UserInfoSettingResponseCallback(UserInfoSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(boolean success, Object data) {
    // The success flag is boxed as a Byte, 1 for true and 0 for false. The data argument goes
    // through untouched, including null.
    if(!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeRedirect, false, 7114, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
      activity.showMineInfo(success, data);
    }
  }
}
