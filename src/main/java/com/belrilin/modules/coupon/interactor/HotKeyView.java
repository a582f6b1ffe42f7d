package com.belrilin.modules.coupon.interactor;

import com.lorridor.network.bean.SearchHotWorldsResp;

/**
 * 热门搜索词
 */
public interface HotKeyView {

    void setHotKey(SearchHotWorldsResp resp);
}
