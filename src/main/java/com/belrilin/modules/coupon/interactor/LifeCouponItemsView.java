package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.CouponItemResp;
import com.lorridor.common.base.LoadDataView;

/**
 * 某个分类下的生活优惠券列表
 */
public interface LifeCouponItemsView extends LoadDataView {

    void setDataView(CouponItemResp result);

    void setMoreData(CouponItemResp result);
}
