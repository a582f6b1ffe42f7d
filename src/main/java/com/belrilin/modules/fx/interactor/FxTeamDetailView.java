package com.belrilin.modules.fx.interactor;

import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.lorridor.common.base.LoadDataView;

public interface FxTeamDetailView extends LoadDataView {

    void setTeamDataView(AgentDetialEntity teamData);

    void setTeamMoreDataView(AgentDetialEntity teamMoreData);
}
