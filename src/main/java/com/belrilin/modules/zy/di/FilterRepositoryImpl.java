/*
 * Fetches a filtered list from ZyService. getFilterList lets a Robust patch answer first;
 * otherwise it points the injected builder at baseUrl, builds Retrofit, calls getFilterList(param,
 * val) and unwraps each reply into a FilterListEntity.
 */
package com.belrilin.modules.zy.di;

import com.belrilin.modules.zy.entity.FilterListEntity;
import com.belrilin.modules.zy.repository.ZyRepository;
import com.belrilin.modules.zy.services.ZyService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class FilterRepositoryImpl implements ZyRepository {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set after construction by field injection; getFilterList throws NullPointerException if it
     * is still null.
     */
    @Inject
    Retrofit.Builder retrofitBuilder;

    @Inject
    public FilterRepositoryImpl() {
    }

    @Override
    public Observable<FilterListEntity> getFilterList(String baseUrl, String param, String val) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, param, val}, this, patchRedirect, false, 4367, new Class[]{String.class, String.class, String.class}, Observable.class);
        // param and val reach the service in that order, and baseUrl is used only to build the
        // Retrofit.
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyService.class).getFilterList(param, val).map(ResponseMappers.unwrapper());
    }
}
