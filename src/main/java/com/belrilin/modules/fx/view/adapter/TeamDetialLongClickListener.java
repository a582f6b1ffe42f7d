/*
 * Long-press listener for one agent that returns whatever TeamDetialAdapter.copyPhone returns, so
 * the adapter decides whether the long press counts as consumed. If a Robust patch handles the
 * call, its Boolean result is unboxed and returned instead, and copyPhone is not called.
 */
package com.belrilin.modules.fx.view.adapter;

import android.view.View;

import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class TeamDetialLongClickListener implements android.view.View.OnLongClickListener {
    public static ChangeQuickRedirect patchRedirect;

    private final TeamDetialAdapter adapter;
    private final AgentDetialEntity.AgentsEntity agent;

    TeamDetialLongClickListener(TeamDetialAdapter adapter, AgentDetialEntity.AgentsEntity agent) {
        this.adapter = adapter;
        this.agent = agent;
    }


    @Override
    public boolean onLongClick(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 3828, new Class[]{View.class}, Boolean.TYPE);
        return result.isSupported ? ((Boolean)result.result).booleanValue() : adapter.copyPhone(agent, v);
    }
}
