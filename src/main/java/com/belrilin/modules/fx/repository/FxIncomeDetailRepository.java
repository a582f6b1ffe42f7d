package com.belrilin.modules.fx.repository;

import com.belrilin.modules.fx.entity.FxIncomeDetailEntity;

import io.reactivex.Observable;

/**
 * 收入详情Repository
 */
public interface FxIncomeDetailRepository {

    Observable<FxIncomeDetailEntity> getIncomeDetail(String tradeType);
}
