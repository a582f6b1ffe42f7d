/*
 * Holds one agent entry and its adapter, and on click calls TeamDetialAdapter.openDetail with that
 * agent and the clicked view, so the adapter decides what opening the detail does. When a Robust
 * patch reports the call as supported, the adapter is not called.
 */
package com.belrilin.modules.fx.view.adapter;

import android.view.View;

import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TeamDetialClickListener implements android.view.View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;

    private final TeamDetialAdapter adapter;
    private final AgentDetialEntity.AgentsEntity agent;

    TeamDetialClickListener(TeamDetialAdapter adapter, AgentDetialEntity.AgentsEntity agent) {
        this.adapter = adapter;
        this.agent = agent;
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 3826, new Class[]{View.class}, Void.TYPE).isSupported) {
            adapter.openDetail(agent, v);
        }
    }
}
