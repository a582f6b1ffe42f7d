/*
 * Red-list repository whose four methods each make one Retrofit request. Each builds the red
 * service from the injected Retrofit, calls the matching endpoint, and maps the response through
 * ResponseMappers.unwrapper(). Two methods take a String id, and the other two take no arguments.
 * The retrofit field must be injected before any call, and the hot-patch proxy is consulted first
 * in every method.
 */
package com.belrilin.modules.app.inject.nrw;

import com.belrilin.modules.app.entity.nrw.BarrageEntity;
import com.belrilin.modules.app.entity.nrw.IndexRedEntity;
import com.belrilin.modules.app.entity.nrw.ShareEntity;
import com.belrilin.modules.app.repository.nrw.IndexRedListRepository;
import com.belrilin.modules.app.services.nrw.RedService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class IndexRedListRepositoryImpl implements IndexRedListRepository {
    // Hot-patch redirect; when a patch is loaded, calls go to the patch instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private so same-package injectors can assign it. It is null until injection.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    public IndexRedListRepositoryImpl() {
    }

    @Override
    public Observable<IndexRedEntity> fetchIndexRed(String activityId) {
        // A single String parameter, so the argument array and Class array each hold one entry.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activityId}, this, changeQuickRedirect, false, 874,
                new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        return retrofit.create(RedService.class)
                .getIndexRed(activityId)
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<BarrageEntity> fetchBarrage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 875, new Class[0],
                Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        return retrofit.create(RedService.class)
                .getBarrage()
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<BaseResp> submitRed(String pid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pid}, this, changeQuickRedirect, false, 876,
                new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // pid is forwarded unchanged to the service's submitRed endpoint.
        return retrofit.create(RedService.class)
                .submitRed(pid)
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<ShareEntity> fetchShare() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 877, new Class[0],
                Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // The service method is getShare. The repository exposes it as fetchShare, emitting the
        // share entity.
        return retrofit.create(RedService.class)
                .getShare()
                .map(ResponseMappers.unwrapper());
    }
}
