package com.belrilin.modules.zy.interactor;

import com.belrilin.modules.zy.entity.FilterListEntity;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 店铺/活动列表
 */
public interface ZyShopListView extends LoadDataView {
    void setShopList(FilterListEntity entity);

    void addShopList(FilterListEntity entity);
}
