package com.belrilin.modules.fx.interactor;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.network.bean.BaseResp;

public interface TopCashBindAliView extends LoadDataView {

    void onCaptchaSent();

    void onBindResult(BaseResp resp);
}
