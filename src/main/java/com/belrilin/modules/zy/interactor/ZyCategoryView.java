package com.belrilin.modules.zy.interactor;

import com.belrilin.modules.zy.entity.ZyCategoryBeanListEntity;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 排行榜分类
 */
public interface ZyCategoryView extends LoadDataView {
    void showCategories(ZyCategoryBeanListEntity entity);
}
