package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.LimitDetailListEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * 某个场次的限时抢购商品列表
 */
public interface LimitListView extends LoadDataView {

    void setListData(LimitDetailListEntity listEntity);

    void setMoreListData(LimitDetailListEntity listEntity);
}
