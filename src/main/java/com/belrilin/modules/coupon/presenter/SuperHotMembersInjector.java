/*
 * Injects a CouponItemUseCase into the superHotInteractor field of a SuperHotPresenter. create
 * wraps the provider in a new injector unless the patch proxy supplies one. injectMembers pulls a
 * use case from the provider each time and passes it to the static setInteractor, which
 * SuperHotPresenterFactory also uses after constructing a presenter.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.CouponItemUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Raw MembersInjector: the Object overload casts to SuperHotPresenter, so an instance of any other
 * type fails with ClassCastException.
 */
public final class SuperHotMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<CouponItemUseCase> superHotProvider;

    public SuperHotMembersInjector(Provider<CouponItemUseCase> superHotProvider) {
        this.superHotProvider = superHotProvider;
    }

    public static MembersInjector<SuperHotPresenter> create(Provider<CouponItemUseCase> superHotProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{superHotProvider}, (Object)null, quickRedirect, true, 2434, new Class[]{Provider.class}, MembersInjector.class);
        return (MembersInjector)(proxy.isSupported ? (MembersInjector)proxy.result : new SuperHotMembersInjector(superHotProvider));
    }

    public void injectMembers(SuperHotPresenter instance) {
        // A supported proxy result skips both the provider call and the field assignment.
        if(!PatchProxy.proxy(new Object[]{instance}, this, quickRedirect, false, 2435, new Class[]{SuperHotPresenter.class},Void.TYPE)
                .isSupported) {
            setInteractor(instance, (CouponItemUseCase)this.superHotProvider.get());
        }
    }

    public static void setInteractor(SuperHotPresenter instance, CouponItemUseCase superHotUseCase) {
        instance.superHotInteractor = superHotUseCase;
    }

    @Override
    public void injectMembers(Object instance) {
        this.injectMembers((SuperHotPresenter)instance);
    }
}
