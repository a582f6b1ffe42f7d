package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.WealCouponListResp;
import com.lorridor.common.base.LoadDataView;

/**
 * 某个分类下的福利券列表
 */
public interface WealCouponView extends LoadDataView {

    void setDataView(WealCouponListResp resp);

    void setMoreDataView(WealCouponListResp resp);
}
