/*
 * Loads a flash-sale list as an RxJava Observable of FlashSaleListEntity. Each call points the
 * injected Retrofit.Builder at the given base URL, builds a Retrofit, creates a
 * ZySeckillListService and passes the parameter map to getSeckillList, then maps the response
 * through ResponseMappers.unwrapper().
 */
package com.belrilin.modules.zy.di;

import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.belrilin.modules.zy.repository.ZySeckillListRepository;
import com.belrilin.modules.zy.services.ZySeckillListService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SeckillListRepositoryImpl implements ZySeckillListRepository {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set by the factory or SeckillListRepositoryMembersInjector; fetchSeckillList relies on it
     * being assigned first.
     */
    @Inject
    Retrofit.Builder retrofitBuilder;

    @Inject
    public SeckillListRepositoryImpl() {
    }

    @Override
    public Observable<FlashSaleListEntity> fetchSeckillList(String baseUrl, Map<String, Object> params) {
        // Robust hot-fix hook: a loaded patch may supply the result instead
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{baseUrl, params}, this, patchRedirect, false, 4379, new Class[]{String.class, Map.class}, Observable.class);
        // The builder's base URL is changed in place, so a builder shared through the provider
        // keeps the URL from this call. Retrofit and the service are rebuilt on every call;
        // nothing is cached.
        return proxyResult.isSupported ? (Observable)proxyResult.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZySeckillListService.class).getSeckillList(params).map(ResponseMappers.unwrapper());
    }
}
