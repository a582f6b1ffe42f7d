/*
 * Dagger members injector that assigns BindNewPhonePresenter's package-private interactor field,
 * which only works because it sits in the same package. injectMembers pulls one AppUseCase from
 * the provider on each call. The static injectInteractor is also what the factory calls right
 * after construction.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindNewPhonePresenterMembersInjector implements MembersInjector<BindNewPhonePresenter> {
    private final Provider<AppUseCase> interactorProvider;

    public BindNewPhonePresenterMembersInjector(Provider<AppUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(BindNewPhonePresenter instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static MembersInjector<BindNewPhonePresenter> create(Provider<AppUseCase> interactorProvider) {
        return new BindNewPhonePresenterMembersInjector(interactorProvider);
    }

    public static void injectInteractor(BindNewPhonePresenter instance, AppUseCase interactor) {
        instance.interactor = interactor;
    }
}
