/*
 * Injects a CouponUseCase into the searchInteractor field of a SuningSearchPresenter. create wraps
 * the provider in a new injector unless the patch proxy returns one. injectMembers fetches a use
 * case on each call and hands it to the static setInteractor, which SuningSearchPresenterFactory
 * reuses when it builds presenters.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Raw MembersInjector: the Object overload casts to SuningSearchPresenter, so any other instance
 * type fails with ClassCastException.
 */
public final class SuningSearchMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CouponUseCase> searchProvider;

    public SuningSearchMembersInjector(Provider<CouponUseCase> searchProvider) {
        this.searchProvider = searchProvider;
    }

    public static MembersInjector<SuningSearchPresenter> create(Provider<CouponUseCase> searchProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{searchProvider}, (Object)null, quickRedirect, true, 2422, new Class[]{Provider.class}, MembersInjector.class);
        return (MembersInjector)(proxy.isSupported ? (MembersInjector)proxy.result : new SuningSearchMembersInjector(searchProvider));
    }

    public void injectMembers(SuningSearchPresenter instance) {
        // When the proxy reports support, the provider is not called and the presenter's field is
        // left as it was.
        if(!PatchProxy.proxy(new Object[]{instance}, this, quickRedirect, false, 2423, new Class[]{SuningSearchPresenter.class},Void.TYPE)
                .isSupported) {
            setInteractor(instance, (CouponUseCase)this.searchProvider.get());
        }
    }

    public static void setInteractor(SuningSearchPresenter instance, CouponUseCase searchUseCase) {
        instance.searchInteractor = searchUseCase;
    }

    @Override
    public void injectMembers(Object instance) {
        this.injectMembers((SuningSearchPresenter)instance);
    }
}
