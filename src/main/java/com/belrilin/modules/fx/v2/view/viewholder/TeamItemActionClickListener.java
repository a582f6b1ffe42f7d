/*
 * Click listener for a team list row's action view. It passes the row's item, fixed at
 * construction, and the clicked view to the team view holder's openTeamLink, unless a Robust patch
 * reports the call as supported and takes it over.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import android.view.View;

import com.belrilin.modules.fx.v2.bean.TeamListItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TeamItemActionClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final TeamItemViewHolder holder;
    private final TeamListItemBean item;

    TeamItemActionClickListener(TeamItemViewHolder holder, TeamListItemBean item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 3606, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.openTeamLink(item, v);
    }
}
