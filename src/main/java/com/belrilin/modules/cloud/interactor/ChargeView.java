package com.belrilin.modules.cloud.interactor;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.network.bean.cloud.GetAmountResp;
import com.velvovan.bean.ChargeOrderBean;

/**
 * Wallet top-up page: the balance and amounts, then the charge order to pay.
 */
public interface ChargeView extends LoadDataView {

    void showAmounts(GetAmountResp resp);

    void showChargeOrder(ChargeOrderBean response);
}
