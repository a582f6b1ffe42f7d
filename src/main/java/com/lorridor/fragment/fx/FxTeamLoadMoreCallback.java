/*
 * Passes the response of a further-page team-list request, flag and payload unchanged, to
 * FxTeamListFragment.handleMoreData. A patch that reports handling the call through PatchProxy
 * replaces that call; otherwise the fragment gets every response.
 */
package com.lorridor.fragment.fx;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class FxTeamLoadMoreCallback implements NetworkCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final FxTeamListFragment fragment;

    FxTeamLoadMoreCallback(FxTeamListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean isSuccess, Object data) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 9074, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.handleMoreData(isSuccess, data);
    }
}
