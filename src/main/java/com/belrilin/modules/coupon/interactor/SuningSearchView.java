package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * 苏宁搜索结果：首页数据和加载更多的数据
 */
public interface SuningSearchView extends LoadDataView {

    void setSearchData(SuningListEntity data);

    void addSearchData(SuningListEntity data);
}
