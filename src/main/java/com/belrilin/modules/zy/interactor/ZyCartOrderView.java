package com.belrilin.modules.zy.interactor;

import com.velvovan.bean.ChargeOrderBean;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 购物车下单
 */
public interface ZyCartOrderView extends LoadDataView {
    void onOrderCreated(ChargeOrderBean chargeOrderBean);
}
