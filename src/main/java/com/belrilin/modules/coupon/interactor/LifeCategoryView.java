package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.LifeCategoryResp;
import com.lorridor.common.base.LoadDataView;

/**
 * 生活优惠券的分类
 */
public interface LifeCategoryView extends LoadDataView {

    void showCategories(LifeCategoryResp categories);
}
