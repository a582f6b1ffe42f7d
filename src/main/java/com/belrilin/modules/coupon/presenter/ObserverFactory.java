/*
 * Creates AbListPresenter instances for dependency injection and fills in the presenter's use case
 * from the stored provider. get delegates to createInstance. createInstance first asks PatchProxy
 * for a replacement, and only when none is supported does it construct and inject a presenter
 * itself. The static create and newInstance make the same check, but newInstance returns a
 * presenter with nothing injected.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.SearchCouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds an AbListPresenter, even though the class is named
 * ObserverFactory. It takes its use case from a SearchCouponUseCase provider.
 */
public final class ObserverFactory implements Factory<AbListPresenter> {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Queried once for each createInstance call that the patch proxy does not take over.
     */
    private final Provider<SearchCouponUseCase> useCaseProvider;

    public ObserverFactory(Provider<SearchCouponUseCase> couponListUseCaseProvider) {
        this.useCaseProvider = couponListUseCaseProvider;
    }

    @Override
    public AbListPresenter get() {
        return createInstance();
    }

    public AbListPresenter createInstance() {
        // A supported proxy result replaces the whole construction path, so neither the
        // constructor nor the provider runs.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2219, new Class[0], AbListPresenter.class);
        AbListPresenter result;
        if (proxy.isSupported) {
            result = (AbListPresenter) proxy.result;
        } else {
            result = new AbListPresenter();
            // The use case is set after the constructor returns, so the presenter's constructor
            // cannot rely on it being present.
            CouponListObserver_MembersInjector.injectCouponListUseCase(result, useCaseProvider.get());
        }

        return result;
    }

    public static ObserverFactory create(Provider<SearchCouponUseCase> couponListUseCaseProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{couponListUseCaseProvider}, (Object)null, quickRedirect, true, 2220,  new Class[]{Provider.class}, ObserverFactory.class);
        return proxy.isSupported ? (ObserverFactory)proxy.result : new ObserverFactory(couponListUseCaseProvider);
    }

    public static AbListPresenter newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], (Object)null, quickRedirect, true, 2221, new Class[0], AbListPresenter.class);
        return proxy.isSupported ? (AbListPresenter)proxy.result : new AbListPresenter();
    }
}
