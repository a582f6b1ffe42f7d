package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.SearchTabEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * 搜索结果页顶部的平台标签
 */
public interface SearchTabView extends LoadDataView {

    void setSearchTab(SearchTabEntity entity);
}
