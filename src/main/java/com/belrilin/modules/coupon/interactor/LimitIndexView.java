package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.LimitCategoryEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * 限时抢购首页的场次标签
 */
public interface LimitIndexView extends LoadDataView {

    void showCategories(LimitCategoryEntity categories);
}
