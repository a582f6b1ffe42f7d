package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.app.entity.zone.WealCouponListEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * 福利券首页的分类
 */
public interface WealCouponListView extends LoadDataView {

    void showCouponList(WealCouponListEntity entity);
}
