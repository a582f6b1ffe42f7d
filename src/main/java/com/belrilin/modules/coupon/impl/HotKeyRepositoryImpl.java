/*
 * Fetches search keyword data: the current hot search words, and completion suggestions for a
 * typed keyword. Both methods build a HotKeyService from the injected Retrofit and map the
 * response through ResponseMappers.unwrapper() to the response bean in the signature.
 */
package com.belrilin.modules.coupon.impl;

import com.belrilin.modules.coupon.repository.HotKeyRepository;
import com.belrilin.modules.coupon.services.HotKeyService;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.SearchHotWorldsResp;
import com.lorridor.network.bean.SearchSuggestKeyWordsResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class HotKeyRepositoryImpl implements HotKeyRepository {

    @Inject
    Retrofit retrofit;

    @Inject
    public HotKeyRepositoryImpl() {
    }

    /**
     * 热搜词
     */
    @Override
    public Observable<SearchHotWorldsResp> fetchHotWords() {
        return retrofit.create(HotKeyService.class).getHotWords().map(ResponseMappers.unwrapper());
    }

    /**
     * 搜索补全词
     */
    @Override
    public Observable<SearchSuggestKeyWordsResp> fetchSearchSuggestions(String keyword) {
        // The keyword is sent to the service exactly as given; there is no trimming and no
        // empty-string check here.
        return retrofit.create(HotKeyService.class).getSearchSuggestions(keyword).map(ResponseMappers.unwrapper());
    }

}
