/*
 * Click listener bound to one item of a ZonePicWallView. On each click it reports the stored item
 * view, its position and the view actually clicked to the owner through notifyItemClick, unless
 * PatchProxy.proxy handles the call.
 */
package com.lorridor.ui.widget;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ZonePicClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ZonePicWallView owner;
    private final View view;
    private final int position;

    /**
     * Owner, item view and position are fixed when the listener is built and never change
     * afterwards.
     */
    ZonePicClickListener(ZonePicWallView owner, View view, int position) {
        this.owner = owner;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View clickedView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{clickedView}, this, patchRedirect, false, 10271, new Class[]{View.class}, Void.TYPE);
        if (!proxyResult.isSupported) {
            owner.notifyItemClick(this.view, position, clickedView);
        }
    }
}
