/*
 * Click handler that hands the tapped view to TeamV2Activity.onFilterCloseClick, storing only the
 * activity reference.
 */
package com.belrilin.modules.fx.v2.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TeamV2FourthClickListener implements View.OnClickListener {
    /**
     * Shared static redirect consulted by PatchProxy before the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TeamV2Activity activity;

    TeamV2FourthClickListener(TeamV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // onFilterCloseClick runs only if no patch claims the click.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3544, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onFilterCloseClick(view);
        }
    }
}
