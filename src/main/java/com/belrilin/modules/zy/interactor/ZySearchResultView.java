package com.belrilin.modules.zy.interactor;

import com.velvovan.bean.IndexItemBean;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 搜索结果
 */
public interface ZySearchResultView extends LoadDataView {
    void setSearchData(IndexItemBean result);

    void addSearchData(IndexItemBean result);
}
