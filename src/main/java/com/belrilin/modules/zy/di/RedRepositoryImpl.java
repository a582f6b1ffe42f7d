/*
 * Loads a paged list through ZyRedService. getRedList lets a Robust patch answer first; otherwise
 * it builds a Retrofit for baseUrl from the injected builder, forwards redType, userId, page and
 * rows, and unwraps the reply into a ZyRedListEntity.
 */
package com.belrilin.modules.zy.di;

import com.belrilin.modules.zy.entity.ZyRedListEntity;
import com.belrilin.modules.zy.repository.ZyRedRepository;
import com.belrilin.modules.zy.services.ZyRedService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class RedRepositoryImpl implements ZyRedRepository {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Injected after construction; getRedList throws NullPointerException while it is null.
     */
    @Inject
    Retrofit.Builder retrofitBuilder;

    @Inject
    public RedRepositoryImpl() {
    }

    @Override
    public Observable<ZyRedListEntity> getRedList(String baseUrl, String redType, String userId, String page, String rows) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, redType, userId, page, rows}, this, patchRedirect, false, 4361, new Class[]{String.class, String.class, String.class, String.class, String.class}, Observable.class);
        // page and rows stay strings and are forwarded without parsing or checks; the argument
        // order to the service matches the parameter order after baseUrl.
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyRedService.class).getRedList(redType, userId, page, rows).map(ResponseMappers.unwrapper());
    }
}
