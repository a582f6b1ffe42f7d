package com.belrilin.modules.fx.interactor;

import com.belrilin.modules.fx.entity.OverviewEntity;
import com.lorridor.common.base.LoadDataView;

public interface FxOverviewView extends LoadDataView {

    void showOverview(OverviewEntity entity);
}
