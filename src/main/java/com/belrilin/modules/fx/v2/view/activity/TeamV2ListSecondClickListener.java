/*
 * Click handler that calls TeamV2Activity.onSort02Click with the list captured when the listener
 * was built and the tapped view, so every click reuses that list.
 */
package com.belrilin.modules.fx.v2.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public final class TeamV2ListSecondClickListener implements View.OnClickListener {
    /**
     * Static redirect checked by PatchProxy, shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TeamV2Activity activity;
    /**
     * Kept as the caller's list reference, so later changes to it are seen here on each click.
     */
    private final List list;

    TeamV2ListSecondClickListener(TeamV2Activity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        // The activity call is skipped whenever a patch reports isSupported.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3542, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onSort02Click(this.list, view);
        }
    }
}
