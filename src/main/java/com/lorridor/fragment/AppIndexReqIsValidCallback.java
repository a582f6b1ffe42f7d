/*
 * Routes the answer to a validity request for one NewFreeItemEntity back to AppIndexFragment. The
 * entity is stored when the callback is built and is passed to
 * _lambda$reqIsValid$2$AppIndexFragment together with the success flag and result.
 */
package com.lorridor.fragment;

import com.belrilin.modules.coupon.entity.NewFreeItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class AppIndexReqIsValidCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final AppIndexFragment fragment;
    /**
     * Fixed at construction, so the fragment receives the same entity that was supplied when this
     * callback was created, even if other requests are in flight.
     */
    private final NewFreeItemEntity entity;

    AppIndexReqIsValidCallback(AppIndexFragment appIndexFragment, NewFreeItemEntity newFreeItemEntity) {
        this.fragment = appIndexFragment;
        this.entity = newFreeItemEntity;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // The entity is not in the proxied argument array; PatchProxy sees only the success Byte
        // and the result.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, patchRedirect, false, 8560, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$reqIsValid$2$AppIndexFragment(this.entity, success, result);
        }
    }
}
