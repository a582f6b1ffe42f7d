/*
 * Writes the package-private interactor field of an existing SplashPresenter from a Provider of
 * LaunchUseCase. injectMembers forwards to injectPresenter, which consults PatchProxy first. The
 * static setInteractor does no such check, and SplashPresenterFactory also calls it directly.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.LaunchUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
    private final Provider<LaunchUseCase> interactorProvider;

    public SplashPresenterMembersInjector(Provider<LaunchUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<SplashPresenter> create(Provider<LaunchUseCase> interactorProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{interactorProvider}, (Object) null, changeQuickRedirect, true, 2309, new Class[]{Provider.class}, MembersInjector.class);
        // A patch may return its own injector; otherwise a new one wraps the given provider.
        return result.isSupported ? (MembersInjector) result.result : new SplashPresenterMembersInjector(interactorProvider);
    }

    public void injectMembers(SplashPresenter instance) {
        this.injectPresenter(instance);
    }

    public void injectPresenter(SplashPresenter instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2310, new Class[]{SplashPresenter.class}, Void.TYPE).isSupported) {
            // The provider is queried on every injection, so each presenter receives what it
            // returns at that moment.
            setInteractor(instance, this.interactorProvider.get());
        }
    }

    public static void setInteractor(SplashPresenter instance, LaunchUseCase interactor) {
        // Direct assignment; a null use case is stored as is, and only release copes with that.
        instance.interactor = interactor;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
