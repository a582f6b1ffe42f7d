/*
 * Fetches search results as an RxJava Observable of IndexItemBean. Each call sets the base URL on
 * the injected Retrofit.Builder, builds a Retrofit, creates a ZySearchService and calls
 * getSearchResult with the parameter map, then maps the response through
 * ResponseMappers.unwrapper().
 */
package com.belrilin.modules.zy.di;

import com.belrilin.modules.zy.repository.ZySearchResultRepository;
import com.belrilin.modules.zy.services.ZySearchService;
import com.velvovan.bean.IndexItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SearchResultRepositoryImpl implements ZySearchResultRepository {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Assigned from outside by the factory or SearchResultRepositoryMembersInjector, so it must be
     * set before fetchSearchResults runs.
     */
    @Inject
    Retrofit.Builder retrofitBuilder;

    @Inject
    public SearchResultRepositoryImpl() {
    }

    @Override
    public Observable<IndexItemBean> fetchSearchResults(String baseUrl, Map<String, String> params) {
        // Robust hot-fix hook: a loaded patch may supply the result instead
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{baseUrl, params}, this, patchRedirect, false, 4373, new Class[]{String.class, Map.class}, Observable.class);
        // Retrofit.Builder.baseUrl changes the builder itself, so if the provider shares one
        // builder, the URL set here stays on it for later builds elsewhere. A fresh Retrofit and
        // service are built on every call; nothing is cached between calls.
        return proxyResult.isSupported ? (Observable)proxyResult.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZySearchService.class).getSearchResult(params).map(ResponseMappers.unwrapper());
    }
}
