/*
 * Fetches the launch entity: it builds a LaunchService proxy from the injected Retrofit and maps
 * the response through ResponseMappers.unwrapper(). The retrofit field is set only after
 * construction, by a members injector or the factory's newInstance, so fetchLaunch must not run
 * before that assignment.
 */
package com.belrilin.modules.coupon.impl;

import com.belrilin.modules.coupon.entity.LaunchEntity;
import com.belrilin.modules.coupon.repository.LaunchRepository;
import com.belrilin.modules.coupon.services.LaunchService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class LaunchRepositoryImpl implements LaunchRepository {
    /**
     * Robust patch hook shared by every method of this class; while it holds no patch that claims
     * a method, that method runs its own body.
     */
    public static ChangeQuickRedirect redirectTarget;

    @Inject
    Retrofit retrofit;

    /**
     * Empty on purpose: the Retrofit dependency arrives by field injection, not through this
     * constructor.
     */
    @Inject
    public LaunchRepositoryImpl() {
    }

    @Override
    public Observable<LaunchEntity> fetchLaunch() {
        // If an installed patch handles this call, isSupported is true and the patch's result is
        // returned in place of the network request.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, redirectTarget, false, 2502, new Class[0], Observable.class);
        return patchProxyResult.isSupported ? (Observable) patchProxyResult.result : this.retrofit.create(LaunchService.class).getLaunch().map(ResponseMappers.unwrapper());
    }
}
