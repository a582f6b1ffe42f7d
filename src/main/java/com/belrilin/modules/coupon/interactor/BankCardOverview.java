package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * 银行卡返佣概览页的回调
 */
public interface BankCardOverview extends LoadDataView {

    void showOverview(BankCardOverviewEntity bankCardOverviewEntity);
}
