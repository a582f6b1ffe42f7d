package com.belrilin.modules.fx.repository;

import com.belrilin.modules.fx.entity.DayMonthOverViewDetailEntity;
import com.belrilin.modules.fx.entity.DayMonthOverViewEntity;
import com.belrilin.modules.fx.entity.DayMonthOverViewHistoryEntity;
import com.belrilin.modules.fx.entity.OverviewEntity;
import com.belrilin.modules.fx.entity.TopBindResp;
import com.belrilin.modules.fx.entity.TopCashEntity;
import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.velvovan.bean.ChargeOrderBean;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 分销首页Repository：收益概况、提现、绑定支付宝、日/月收益
 */
public interface FxIndexRepository {

    Observable<OverviewEntity> getOverview();

    Observable<TopCashEntity> getTopCash(String no);

    Observable<TopBindResp> getTopBind();

    Observable<ChargeOrderBean> getChargeOrder(Map<String, String> map);

    Observable<Object> checkOrder(String orderNo);

    Observable<BaseResp> getFxData(Map<String, String> map);

    Observable<Object> queryRecord(String productId);

    Observable<DayMonthOverViewEntity> getDayMonthOverView();

    Observable<DayMonthOverViewDetailEntity> getDayMonthOverViewDetail(Map<String, String> map);

    Observable<ConfigEntity> getConfig();

    Observable<DayMonthOverViewHistoryEntity> getDayMonthOverViewHistory(String type, String pageNo);
}
