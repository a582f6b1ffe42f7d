package com.belrilin.modules.fx.interactor;

import com.belrilin.modules.fx.entity.DayMonthOverViewDetailEntity;
import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.lorridor.common.base.LoadDataView;

public interface OverviewDetailView extends LoadDataView {

    void showDetail(DayMonthOverViewDetailEntity data);

    void showFilters(ConfigEntity configEntity);
}
