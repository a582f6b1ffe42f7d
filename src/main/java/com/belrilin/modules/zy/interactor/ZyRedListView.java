package com.belrilin.modules.zy.interactor;

import com.belrilin.modules.zy.entity.ZyRedListEntity;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 红包列表
 */
public interface ZyRedListView extends LoadDataView {
    void setZyRedList(ZyRedListEntity entity);

    void setZyRedMoreList(ZyRedListEntity entity);
}
