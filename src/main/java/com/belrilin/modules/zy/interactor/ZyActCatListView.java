package com.belrilin.modules.zy.interactor;

import com.belrilin.modules.zy.entity.ActCatListEntity;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 活动分类下的活动列表
 */
public interface ZyActCatListView extends LoadDataView {
    void setActList(ActCatListEntity entity);

    void addActList(ActCatListEntity entity);
}
