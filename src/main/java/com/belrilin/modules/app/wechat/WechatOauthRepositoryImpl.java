package com.belrilin.modules.app.wechat;

import com.belrilin.modules.app.repository.wechat.WechatOauthrepository;
import com.belrilin.modules.app.services.wechat.WechatOauthService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Repository for the OAuth token and status calls; each call builds the service from the injected
 * Retrofit and unwraps the response with ResponseMappers.
 */
public class WechatOauthRepositoryImpl implements WechatOauthrepository {
    public static ChangeQuickRedirect patchRedirect;
    @Inject
    Retrofit retrofit;

    @Inject
    public WechatOauthRepositoryImpl() {
    }

    @Override
    public Observable<BaseResp> getOauthToken(String code) {
        // If the patch proxy handles this call, its result is returned and no network call is
        // made.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{code}, this, patchRedirect, false, 883, new Class[]{String.class}, Observable.class);
        if (patchProxyResult.isSupported) {
            return (Observable) patchProxyResult.result;
        }
        // retrofit is set by field injection after construction, so it is null if the object came
        // from the constructor alone.
        WechatOauthService wechatOauthService = retrofit.create(WechatOauthService.class);
        return wechatOauthService.fetchOauthToken(code).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<BaseResp> getOauthStatus() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 884, new Class[0], Observable.class);
        if (patchProxyResult.isSupported) {
            return (Observable) patchProxyResult.result;
        }
        WechatOauthService wechatOauthService = retrofit.create(WechatOauthService.class);
        return wechatOauthService.fetchOauthStatus().map(ResponseMappers.unwrapper());
    }
}
