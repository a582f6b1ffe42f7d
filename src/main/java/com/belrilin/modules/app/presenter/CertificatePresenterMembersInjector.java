/*
 * Dagger members injector for CertificatePresenter. It sets the package-private interactor field
 * directly, which requires sharing the presenter's package. injectMembers takes a new
 * CertificateDetailUseCase from the provider per call. The factory calls the static
 * injectInteractor after constructing each presenter.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.CertificateDetailUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificatePresenterMembersInjector implements MembersInjector<CertificatePresenter> {
    private final Provider<CertificateDetailUseCase> interactorProvider;

    public CertificatePresenterMembersInjector(Provider<CertificateDetailUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(CertificatePresenter instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static MembersInjector<CertificatePresenter> create(Provider<CertificateDetailUseCase> interactorProvider) {
        return new CertificatePresenterMembersInjector(interactorProvider);
    }

    public static void injectInteractor(CertificatePresenter instance, CertificateDetailUseCase interactor) {
        instance.interactor = interactor;
    }
}
