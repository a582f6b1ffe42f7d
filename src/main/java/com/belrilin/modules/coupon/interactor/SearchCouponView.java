package com.belrilin.modules.coupon.interactor;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.network.bean.CouponItemResp;

/**
 * 搜索结果的回调：首次搜索结果和加载更多的结果
 */
public interface SearchCouponView extends LoadDataView {

    void setHsSearchResult(CouponItemResp couponItemResp);

    void setHsSearchMoreResult(CouponItemResp couponItemResp);

    void setSuperSearchResult(CouponItemResp couponItemResp);

    void setSuperSearchMoreResult(CouponItemResp couponItemResp);
}
