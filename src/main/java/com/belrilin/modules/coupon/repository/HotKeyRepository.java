package com.belrilin.modules.coupon.repository;

import com.lorridor.network.bean.SearchHotWorldsResp;
import com.lorridor.network.bean.SearchSuggestKeyWordsResp;

import io.reactivex.Observable;

/**
 * 热门搜索词和输入联想词
 */
public interface HotKeyRepository {

    Observable<SearchHotWorldsResp> fetchHotWords();

    Observable<SearchSuggestKeyWordsResp> fetchSearchSuggestions(String keyword);
}
