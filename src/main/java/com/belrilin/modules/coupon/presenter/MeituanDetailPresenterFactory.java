/*
 * Dagger factory for MeituanDetailPresenter. get constructs a presenter with one MeituanUseCase
 * taken from the provider, and create wraps a provider in a new factory.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.MeituanUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanDetailPresenterFactory implements Factory<MeituanDetailPresenter> {
    private final Provider<MeituanUseCase> interactorProvider;

    public MeituanDetailPresenterFactory(Provider<MeituanUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override public MeituanDetailPresenter get() {
       // Every get goes through newInstance, so a patch on newInstance also changes what Dagger
       // receives.
       return newInstance();
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    public MeituanDetailPresenter newInstance(){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2350,new Class[0],MeituanDetailPresenter.class);
        if(patchProxyResult.isSupported){
            return (MeituanDetailPresenter) patchProxyResult.result;
        }
        // Builds a fresh presenter, with a fresh value from the provider, on every call.
        return new MeituanDetailPresenter(interactorProvider.get());
    }

    public static MeituanDetailPresenterFactory create(Provider<MeituanUseCase> interactorProvider){
        // Static, so the receiver handed to PatchProxy is null and the static flag is true.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{interactorProvider},null,changeQuickRedirect,true,2351,new Class[]{Provider.class},MeituanDetailPresenterFactory.class);
        if(patchProxyResult.isSupported){
            return (MeituanDetailPresenterFactory) patchProxyResult.result;
        }
        return new MeituanDetailPresenterFactory(interactorProvider);
    }
}
