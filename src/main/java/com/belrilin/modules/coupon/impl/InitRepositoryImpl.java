/*
 * Fetches startup data from the backend: the init response, the push status and the global webview
 * configuration. Each method builds an InitService from the injected Retrofit and maps the result
 * with ResponseMappers.unwrapper(). None of these methods take arguments, and each one returns its
 * own Observable.
 */
package com.belrilin.modules.coupon.impl;

import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.belrilin.modules.coupon.repository.InitRepository;
import com.belrilin.modules.coupon.services.InitService;
import com.lorridor.bean.PushInfo;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.InitResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class InitRepositoryImpl implements InitRepository {

    /**
     * The constructor leaves this null, so it must be injected before fetchInit, fetchPushInfo or
     * fetchWebviewConfig is called.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    public InitRepositoryImpl() {
    }

    /**
     * Init
     */
    @Override
    public Observable<InitResp> fetchInit() {
        return retrofit.create(InitService.class).getInit().map(ResponseMappers.unwrapper());
    }

    /**
     * 获取推送状态
     */
    @Override
    public Observable<PushInfo> fetchPushInfo() {
        return retrofit.create(InitService.class).getPushInfo().map(ResponseMappers.unwrapper());
    }

    /**
     * webview 全局配置
     */
    @Override
    public Observable<WebviewConfigEntity> fetchWebviewConfig() {
        return retrofit.create(InitService.class).getWebviewConfig().map(ResponseMappers.unwrapper());
    }

}
