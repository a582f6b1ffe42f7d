/*
 * Relays a click on a team group row to ExpandAdapter.openJunior, handing over the group bean
 * captured at construction and the clicked view.
 */
package com.lorridor.adapter;

import android.view.View;

import com.lorridor.bean.TeamGroupBean;

public final class TeamGroupClickListener implements View.OnClickListener {
    private final ExpandAdapter adapter;
    private final TeamGroupBean teamGroup;

    TeamGroupClickListener(ExpandAdapter adapter, TeamGroupBean teamGroup) {
        this.adapter = adapter;
        this.teamGroup = teamGroup;
    }

    @Override
    public void onClick(View view) {
        adapter.openJunior(teamGroup, view);
    }
}
