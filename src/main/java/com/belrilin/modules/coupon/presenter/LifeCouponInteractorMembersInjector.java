/*
 * Injects a use case into LifeCouponItemsPresenter, with the same shape as the category injector.
 * injectMembers routes through injectInteractor, which takes one LifeCouponItemUseCase from the
 * provider and assigns it with the static setInteractor. create is the static entry point that
 * pairs a provider with a new injector.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.LifeCouponItemUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a LifeCouponItemUseCase into LifeCouponItemsPresenter's interactor field after the
 * presenter is constructed.
 */
public final class LifeCouponInteractorMembersInjector implements MembersInjector<LifeCouponItemsPresenter> {
    private final Provider<LifeCouponItemUseCase> interactorProvider;

    public LifeCouponInteractorMembersInjector(Provider<LifeCouponItemUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(LifeCouponItemsPresenter instance) {
        // Routing through injectInteractor lets a Robust patch on that method also cover Dagger's
        // call.
        injectInteractor(instance);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public static MembersInjector<LifeCouponItemsPresenter> create(Provider<LifeCouponItemUseCase> interactorProvider) {
        // Static, so the receiver passed to PatchProxy is null and the static flag is true.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{interactorProvider}, null, changeQuickRedirect, true, 2321, new Class[]{Provider.class}, MembersInjector.class);
        if (patchProxyResult.isSupported) {
            return (MembersInjector<LifeCouponItemsPresenter>) patchProxyResult.result;
        }
        return new LifeCouponInteractorMembersInjector(interactorProvider);
    }

    public void injectInteractor(LifeCouponItemsPresenter instance) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2322, new Class[]{LifeCouponItemsPresenter.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // The provider is asked on each injection. Whether presenters share one use case therefore
        // depends on how the provider is bound.
        setInteractor(instance, interactorProvider.get());
    }

    /**
     * No patch hook and no null check; a null interactor is stored as given.
     */
    public static void setInteractor(LifeCouponItemsPresenter instance, LifeCouponItemUseCase interactor) {
        instance.interactor = interactor;
    }
}
