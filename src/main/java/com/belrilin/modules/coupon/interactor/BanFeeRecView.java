package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.BankFeeRecListEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * 核卡返佣记录列表的回调：首页数据和加载更多的数据
 */
public interface BanFeeRecView extends LoadDataView {

    void setDataView(BankFeeRecListEntity result);

    void setMoreDataView(BankFeeRecListEntity result);
}
