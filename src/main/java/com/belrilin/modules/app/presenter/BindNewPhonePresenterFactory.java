/*
 * Dagger factory for BindNewPhonePresenter. get constructs a fresh presenter and fills its
 * interactor field from the provider through the members injector, so every get call yields a new
 * instance and makes one provider lookup.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindNewPhonePresenterFactory implements Factory<BindNewPhonePresenter> {
    private final Provider<AppUseCase> interactorProvider;

    public BindNewPhonePresenterFactory(Provider<AppUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public BindNewPhonePresenter get() {
        BindNewPhonePresenter instance = new BindNewPhonePresenter();
        BindNewPhonePresenterMembersInjector.injectInteractor(instance, interactorProvider.get());
        return instance;
    }

    public static BindNewPhonePresenterFactory create(Provider<AppUseCase> interactorProvider) {
        return new BindNewPhonePresenterFactory(interactorProvider);
    }

    /**
     * Skips injection, so the returned presenter has a null interactor until something injects it.
     */
    public static BindNewPhonePresenter newInstance() {
        return new BindNewPhonePresenter();
    }
}
