/*
 * Dagger factory for SplashPresenter. get constructs a new presenter and writes its interactor
 * from the LaunchUseCase provider, producing a separate instance per call. The static create and
 * newInstance entry points, like createInstance, offer the call to PatchProxy and return the
 * patch's object when isSupported is true. newInstance skips injection, so its presenter has no
 * use case.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.LaunchUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<LaunchUseCase> interactorProvider;

    public SplashPresenterFactory(Provider<LaunchUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SplashPresenter get() {
        return createInstance();
    }

    public SplashPresenter createInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, this.changeQuickRedirect, false, 2306, new Class[0], SplashPresenter.class);
        SplashPresenter presenter;
        if (result.isSupported) {
            // A patch-supplied presenter is returned unchanged, with no provider lookup.
            presenter = (SplashPresenter) result.result;
            return presenter;
        } else {
            SplashPresenter instance = new SplashPresenter();
            // Calls the same static setter that SplashPresenterMembersInjector.injectPresenter
            // uses, but without that method's PatchProxy check.
            SplashPresenterMembersInjector.setInteractor(instance, this.interactorProvider.get());
            presenter = instance;
            return presenter;
        }
    }

    public static SplashPresenterFactory create(Provider<LaunchUseCase> interactorProvider) {
        // Static, so PatchProxy gets null as the receiver and true as the static flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{interactorProvider}, (Object) null, changeQuickRedirect, true, 2307, new Class[]{Provider.class}, SplashPresenterFactory.class);
        return result.isSupported ? (SplashPresenterFactory) result.result : new SplashPresenterFactory(interactorProvider);
    }

    public static SplashPresenter newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 2308, new Class[0], SplashPresenter.class);
        // release still works on this uninjected presenter because it checks for null, but
        // loadLaunch needs interactor set first.
        return result.isSupported ? (SplashPresenter) result.result : new SplashPresenter();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
