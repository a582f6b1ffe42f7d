/*
 * Dagger factory for LimitIndexPresenter that builds through the constructor, handing it one
 * CouponUseCase from the provider. create wraps a provider in a new factory.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitIndexPresenterFactory implements Factory<LimitIndexPresenter> {
    private final Provider<CouponUseCase> interactorProvider;

    public LimitIndexPresenterFactory(Provider<CouponUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override public LimitIndexPresenter get() {
       // Every get returns a new presenter with a new provider value.
       return newInstance();
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    public LimitIndexPresenter newInstance(){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2336,new Class[0],LimitIndexPresenter.class);
        if(patchProxyResult.isSupported){
            return (LimitIndexPresenter) patchProxyResult.result;
        }
        // Constructor injection, so no members-injector step follows, unlike the category factory.
        return new LimitIndexPresenter(interactorProvider.get());
    }

    public static LimitIndexPresenterFactory create(Provider<CouponUseCase> interactorProvider){
        // Static, so PatchProxy gets a null receiver and true for the static flag.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{interactorProvider},null,changeQuickRedirect,true,2337,new Class[]{Provider.class},LimitIndexPresenterFactory.class);
        if(patchProxyResult.isSupported){
            return (LimitIndexPresenterFactory) patchProxyResult.result;
        }
        return new LimitIndexPresenterFactory(interactorProvider);
    }
}
