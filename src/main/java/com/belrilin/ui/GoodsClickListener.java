/*
 * Holds the validity flag, entity and tracking flag captured when a goods item was bound. On click
 * it passes them, with the clicked view, to ZoneGoodsItemView.handleGoodsClick, which decides
 * whether to open the link and report the event.
 */
package com.belrilin.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GoodsClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final boolean valid;

    private final com.belrilin.modules.app.entity.zone.ZoneGoodsItemChildEntity entity;

    private final boolean trackClick;

    private final ZoneGoodsItemView itemView;


    GoodsClickListener(com.belrilin.ui.ZoneGoodsItemView item, boolean valid$iv, com.belrilin.modules.app.entity.zone.ZoneGoodsItemChildEntity entity$iv, boolean trackClick$iv) {

        super();
        itemView = item;
        valid = valid$iv;
        entity = entity$iv;
        trackClick = trackClick$iv;
    }


    @Override
    public void onClick(View it) {

        // When PatchProxy reports a supported redirect, the redirect handles the click and the
        // forward below is skipped.
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 4956, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }


        itemView.handleGoodsClick(valid, entity, trackClick, it);
    }
}
