/*
 * Dagger members injector for BindPhoneByAliPresenter. It writes the package-private interactor
 * field directly, so it must stay in the presenter's package. injectMembers fetches a fresh
 * AppUseCase from the provider on each call. The factory reuses the static injectInteractor.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneByAliPresenterMembersInjector implements MembersInjector<BindPhoneByAliPresenter> {
    private final Provider<AppUseCase> interactorProvider;

    public BindPhoneByAliPresenterMembersInjector(Provider<AppUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(BindPhoneByAliPresenter instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static MembersInjector<BindPhoneByAliPresenter> create(Provider<AppUseCase> interactorProvider) {
        return new BindPhoneByAliPresenterMembersInjector(interactorProvider);
    }

    public static void injectInteractor(BindPhoneByAliPresenter instance, AppUseCase interactor) {
        instance.interactor = interactor;
    }
}
