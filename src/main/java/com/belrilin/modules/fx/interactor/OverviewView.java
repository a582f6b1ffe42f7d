package com.belrilin.modules.fx.interactor;

import com.belrilin.modules.fx.entity.DayMonthOverViewEntity;
import com.lorridor.common.base.LoadDataView;

public interface OverviewView extends LoadDataView {

    void showOverview(DayMonthOverViewEntity overViewEntity);
}
