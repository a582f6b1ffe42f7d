package com.belrilin.modules.fx.interactor;

import com.belrilin.modules.fx.entity.FxIncomeDetailEntity;
import com.lorridor.common.base.LoadDataView;

public interface FxIncomeDetailView extends LoadDataView {

    void showIncomeDetail(FxIncomeDetailEntity detail);
}
