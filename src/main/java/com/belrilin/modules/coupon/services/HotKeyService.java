package com.belrilin.modules.coupon.services;

import com.lorridor.common.bean.ApiResponse;
import com.lorridor.network.bean.SearchHotWorldsResp;
import com.lorridor.network.bean.SearchSuggestKeyWordsResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the hot words (code 517) and the suggestions (code 535).
 */
public interface HotKeyService {

    @GET("api/1/index/getHot")
    Observable<ApiResponse<SearchHotWorldsResp>> getHotWords();

    @GET("api/1/search/getSuggest")
    Observable<ApiResponse<SearchSuggestKeyWordsResp>> getSearchSuggestions(
            @Query("keyword") String keyword
    );
}
