package com.belrilin.modules.fx.interactor;

import com.belrilin.modules.fx.entity.TopBindResp;
import com.lorridor.common.base.LoadDataView;

public interface TopCashNumView extends LoadDataView {

    void onAccountLoaded(TopBindResp resp);

    void navigateToResult();

    void onCashError(int errorCode, String errorMsg);
}
