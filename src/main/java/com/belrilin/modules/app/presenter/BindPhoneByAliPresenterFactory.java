/*
 * Dagger factory for BindPhoneByAliPresenter. get creates a new presenter on each call and
 * immediately injects one AppUseCase taken from the provider, using the members injector's static
 * helper.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhoneByAliPresenterFactory implements Factory<BindPhoneByAliPresenter> {
    private final Provider<AppUseCase> interactorProvider;

    public BindPhoneByAliPresenterFactory(Provider<AppUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public BindPhoneByAliPresenter get() {
        BindPhoneByAliPresenter instance = new BindPhoneByAliPresenter();
        BindPhoneByAliPresenterMembersInjector.injectInteractor(instance, interactorProvider.get());
        return instance;
    }

    public static BindPhoneByAliPresenterFactory create(Provider<AppUseCase> interactorProvider) {
        return new BindPhoneByAliPresenterFactory(interactorProvider);
    }

    /**
     * Returns a presenter with no interactor; release tolerates that, but bindPhoneByAli would
     * fail on the null use case.
     */
    public static BindPhoneByAliPresenter newInstance() {
        return new BindPhoneByAliPresenter();
    }
}
