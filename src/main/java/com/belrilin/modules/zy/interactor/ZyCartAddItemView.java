package com.belrilin.modules.zy.interactor;

import com.belrilin.modules.zy.entity.CountBean;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 加入购物车
 */
public interface ZyCartAddItemView extends LoadDataView {
    void onItemAdded(CountBean countBean);
}
