package com.belrilin.modules.app.interactor;

import com.belrilin.modules.app.entity.VipShopEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * Vipshop goods list: the first page replaces the list, later pages are appended.
 */
public interface VipShopView extends LoadDataView {

    void showList(VipShopEntity entity);

    void appendList(VipShopEntity entity);
}
