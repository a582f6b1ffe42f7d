package com.belrilin.modules.coupon.interactor;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.network.bean.CouponItemResp;

/**
 * 单品搜索结果列表：刷新结果和加载更多的结果
 */
public interface AbListView extends LoadDataView {

    void setAbListResult(CouponItemResp result);

    void setAbListMoreResult(CouponItemResp result);
}
