package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.WphListEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * 唯品会搜索结果：首页数据和加载更多的数据
 */
public interface WphSearchView extends LoadDataView {

    void setSearchData(WphListEntity data);

    void addSearchData(WphListEntity data);
}
