package com.belrilin.modules.zy.interactor;

import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 限时抢购
 */
public interface ZySeckillListView extends LoadDataView {
    void setSeckillList(FlashSaleListEntity data);

    void addSeckillList(FlashSaleListEntity data);
}
