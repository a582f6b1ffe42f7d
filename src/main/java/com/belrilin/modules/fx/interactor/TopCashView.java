package com.belrilin.modules.fx.interactor;

import com.belrilin.modules.fx.entity.TopBindResp;
import com.belrilin.modules.fx.entity.TopCashEntity;
import com.velvovan.bean.ChargeOrderBean;
import com.lorridor.common.base.LoadDataView;

public interface TopCashView extends LoadDataView {

    void onTopCashLoaded(TopCashEntity topCashEntity);

    void onMoreTopCashLoaded(TopCashEntity topCashEntity);

    void onBindResult(TopBindResp topBindResp);

    void onChargeOrder(ChargeOrderBean chargeOrderBean);
}
