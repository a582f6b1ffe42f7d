/*
 * Dagger factory for LifeCategoryPresenter. get builds a presenter with the no-argument
 * constructor, then writes a fresh interactor from the provider through the members injector's
 * static setter. create wraps a provider in a new factory, and createEmpty returns a presenter
 * whose interactor is never set.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.LifeCategoryUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeCategoryPresenterFactory implements Factory<LifeCategoryPresenter> {
    private final Provider<LifeCategoryUseCase> interactorProvider;

    public LifeCategoryPresenterFactory(Provider<LifeCategoryUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override public LifeCategoryPresenter get() {
       // Each get builds a new presenter and pulls a new value from interactorProvider; nothing is
       // cached here.
       return newInstance();
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    public LifeCategoryPresenter newInstance(){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2327,new Class[0],LifeCategoryPresenter.class);
        if(patchProxyResult.isSupported){
            return (LifeCategoryPresenter) patchProxyResult.result;
        }
        LifeCategoryPresenter instance = new LifeCategoryPresenter();
        // Field injection done by hand. Without it the interactor stays null, and loadCategories
        // would throw NullPointerException.
        LifeCategoryPresenterMembersInjector.setInteractor(instance, interactorProvider.get());
        return instance;
    }

    public static LifeCategoryPresenterFactory create(Provider<LifeCategoryUseCase> interactorProvider){
        // Static method, so PatchProxy is given null as the receiver and true as the static flag.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{interactorProvider},null,changeQuickRedirect,true,2328,new Class[]{Provider.class},LifeCategoryPresenterFactory.class);
        if(patchProxyResult.isSupported){
            return (LifeCategoryPresenterFactory) patchProxyResult.result;
        }
        return new LifeCategoryPresenterFactory(interactorProvider);
    }

    /**
     * No injection happens here; dispose checks the null interactor, but loadCategories does not.
     */
    public static LifeCategoryPresenter createEmpty(){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true,2329,new Class[0],LifeCategoryPresenter.class);
        if(patchProxyResult.isSupported){
            return (LifeCategoryPresenter) patchProxyResult.result;
        }
        return new LifeCategoryPresenter();
    }
}
