/*
 * Click listener fixed to one agent that asks TeamDetialAdapter.showDetailDialog to present that
 * agent, passing the tapped view as well. Like the other TeamDetial listeners, it only captures
 * data and defers all behaviour to the adapter, unless a Robust patch supports the call.
 */
package com.belrilin.modules.fx.view.adapter;

import android.view.View;

import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TeamDetialOptionClickListener implements android.view.View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;

    private final TeamDetialAdapter adapter;
    private final AgentDetialEntity.AgentsEntity agent;

    TeamDetialOptionClickListener(TeamDetialAdapter adapter, AgentDetialEntity.AgentsEntity agent) {
        this.adapter = adapter;
        this.agent = agent;
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 3827, new Class[]{View.class}, Void.TYPE).isSupported) {
            adapter.showDetailDialog(agent, v);
        }
    }
}
