/*
 * Click handler that forwards the tapped view to SearchTeamV2Activity.onSearchClick, holding only
 * the activity reference.
 */
package com.belrilin.modules.fx.v2.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SearchTeamV2FirstClickListener implements View.OnClickListener {
    /**
     * Static redirect read by PatchProxy; one assignment covers every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SearchTeamV2Activity activity;

    SearchTeamV2FirstClickListener(SearchTeamV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // onSearchClick runs only when no patch reports isSupported.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3521, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onSearchClick(view);
        }
    }
}
