package com.belrilin.modules.zy.interactor;

import com.belrilin.modules.zy.entity.CountBean;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 购物车数量
 */
public interface ZYCartCountView extends LoadDataView {
    void showCartCount(CountBean countBean);
}
