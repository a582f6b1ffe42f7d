package com.belrilin.modules.zy.repository;

import com.velvovan.bean.IndexItemBean;

import java.util.Map;

import io.reactivex.Observable;

/*
 * Des: 搜索结果
 */
public interface ZySearchResultRepository {

    Observable<IndexItemBean> fetchSearchResults(String baseUrl, Map<String, String> params);
}
