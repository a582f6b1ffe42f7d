/*
 * Dagger members injector for LifeCategoryPresenter. injectMembers goes through injectPresenter,
 * which reads one LifeCategoryUseCase from the provider and stores it with setInteractor. The
 * static setter writes the package-private field directly, which requires the same package, and
 * LifeCategoryPresenterFactory reuses it.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.LifeCategoryUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeCategoryPresenterMembersInjector implements MembersInjector<LifeCategoryPresenter> {
    private final Provider<LifeCategoryUseCase> interactorProvider;

    public LifeCategoryPresenterMembersInjector(Provider<LifeCategoryUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(LifeCategoryPresenter instance) {
        // Delegating means a patch on injectPresenter also covers the injection Dagger requests.
        injectPresenter(instance);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public static MembersInjector<LifeCategoryPresenter> create(Provider<LifeCategoryUseCase> interactorProvider) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{interactorProvider}, null, changeQuickRedirect, true, 2330, new Class[]{Provider.class}, MembersInjector.class);
        if (patchProxyResult.isSupported) {
            return (MembersInjector<LifeCategoryPresenter>) patchProxyResult.result;
        }
        return new LifeCategoryPresenterMembersInjector(interactorProvider);
    }

    public void injectPresenter(LifeCategoryPresenter instance) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2331, new Class[]{LifeCategoryPresenter.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // A new provider value per injection. Injecting the same presenter twice replaces its
        // interactor.
        setInteractor(instance, interactorProvider.get());
    }

    /**
     * Has no patch hook and no null check; whatever is passed, including null, is stored as given.
     */
    public static void setInteractor(LifeCategoryPresenter instance, LifeCategoryUseCase interactor) {
        instance.interactor = interactor;
    }
}
