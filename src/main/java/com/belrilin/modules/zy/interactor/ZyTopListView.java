package com.belrilin.modules.zy.interactor;

import com.belrilin.modules.zy.entity.TopListEntity;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 排行榜
 */
public interface ZyTopListView extends LoadDataView {
    void setTopList(TopListEntity entity);

    void addTopList(TopListEntity entity);
}
