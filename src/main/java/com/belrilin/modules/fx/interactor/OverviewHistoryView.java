package com.belrilin.modules.fx.interactor;

import com.belrilin.modules.fx.entity.DayMonthOverViewHistoryEntity;
import com.lorridor.common.base.LoadDataView;

public interface OverviewHistoryView extends LoadDataView {

    void showHistory(DayMonthOverViewHistoryEntity data);
}
