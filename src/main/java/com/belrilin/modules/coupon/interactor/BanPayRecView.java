package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.BankPayRecListEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * 打款记录列表的回调：首页数据和加载更多的数据
 */
public interface BanPayRecView extends LoadDataView {

    void setDataView(BankPayRecListEntity result);

    void setMoreDataView(BankPayRecListEntity result);
}
