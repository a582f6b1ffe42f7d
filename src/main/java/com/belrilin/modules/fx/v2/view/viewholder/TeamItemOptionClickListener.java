/*
 * Click listener for a team list row's option view. It passes the row's item, fixed at
 * construction, and the clicked view to the team view holder's copyPhone, unless a Robust patch
 * reports the call as supported and takes it over.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import android.view.View;

import com.belrilin.modules.fx.v2.bean.TeamListItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TeamItemOptionClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final TeamItemViewHolder holder;
    private final TeamListItemBean item;

    TeamItemOptionClickListener(TeamItemViewHolder holder, TeamListItemBean item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 3605, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.copyPhone(item, v);
    }
}
