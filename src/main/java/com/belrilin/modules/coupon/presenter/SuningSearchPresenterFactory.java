/*
 * Supplies SuningSearchPresenter instances for dependency injection, each given a CouponUseCase
 * from the stored provider. get forwards to createInstance. createInstance returns a patch-proxy
 * result when one is supported, and otherwise constructs the presenter and injects through
 * SuningSearchMembersInjector.setInteractor. The static create makes the same proxy-first choice
 * for the factory itself. newInstance returns a presenter without an interactor.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuningSearchPresenterFactory implements Factory<SuningSearchPresenter> {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CouponUseCase> searchProvider;

    public SuningSearchPresenterFactory(Provider<CouponUseCase> searchProvider) {
        this.searchProvider = searchProvider;
    }

    @Override
    public SuningSearchPresenter get() {
        return this.createInstance();
    }

    public SuningSearchPresenter createInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2419, new Class[0], SuningSearchPresenter.class);
        SuningSearchPresenter result;
        if(proxy.isSupported) {
            result = (SuningSearchPresenter)proxy.result;
        } else {
            result = new SuningSearchPresenter();
            // Injection follows construction, so the presenter is only usable for search after
            // this line.
            SuningSearchMembersInjector.setInteractor(result, this.searchProvider.get());
        }

        return result;
    }

    public static SuningSearchPresenterFactory create(Provider<CouponUseCase> searchProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{searchProvider}, (Object)null, quickRedirect, true, 2420,  new Class[]{Provider.class}, SuningSearchPresenterFactory.class);
        return proxy.isSupported ? (SuningSearchPresenterFactory)proxy.result : new SuningSearchPresenterFactory(searchProvider);
    }

    public static SuningSearchPresenter newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], (Object)null, quickRedirect, true, 2421, new Class[0], SuningSearchPresenter.class);
        // The returned presenter has a null searchInteractor; search or loadMore on it throws
        // NullPointerException until one is set.
        return proxy.isSupported ? (SuningSearchPresenter)proxy.result : new SuningSearchPresenter();
    }
}
