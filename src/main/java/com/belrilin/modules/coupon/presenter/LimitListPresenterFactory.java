/*
 * Dagger factory for LimitListPresenter. get builds a new presenter through the constructor,
 * pulling one CouponUseCase from the provider each time, and create wraps a provider in a new
 * factory.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitListPresenterFactory implements Factory<LimitListPresenter> {
    private final Provider<CouponUseCase> interactorProvider;

    public LimitListPresenterFactory(Provider<CouponUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override public LimitListPresenter get() {
       return newInstance();
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    public LimitListPresenter newInstance(){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2345,new Class[0],LimitListPresenter.class);
        if(patchProxyResult.isSupported){
            return (LimitListPresenter) patchProxyResult.result;
        }
        // Constructor injection, so there is no separate field-setting step.
        return new LimitListPresenter(interactorProvider.get());
    }

    public static LimitListPresenterFactory create(Provider<CouponUseCase> interactorProvider){
        // Static, so PatchProxy is given null as the receiver and true for the static flag.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{interactorProvider},null,changeQuickRedirect,true,2346,new Class[]{Provider.class},LimitListPresenterFactory.class);
        if(patchProxyResult.isSupported){
            return (LimitListPresenterFactory) patchProxyResult.result;
        }
        return new LimitListPresenterFactory(interactorProvider);
    }
}
