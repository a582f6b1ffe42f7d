package com.belrilin.modules.coupon.interactor;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.network.bean.CouponItemResp;

/**
 * 超级爆款列表：第一页和后续页
 */
public interface SuperHotView extends LoadDataView {

    void showCouponItems(CouponItemResp response);

    void appendCouponItems(CouponItemResp response);
}
