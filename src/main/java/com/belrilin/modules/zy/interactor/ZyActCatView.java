package com.belrilin.modules.zy.interactor;

import com.belrilin.modules.zy.entity.ZyActivityCategotyEntity;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 活动分类
 */
public interface ZyActCatView extends LoadDataView {
    void renderCategories(ZyActivityCategotyEntity entity);
}
