/*
 * Dagger factory for CertificatePresenter. Each get call builds a new presenter and then injects a
 * CertificateDetailUseCase from the provider into its interactor field through the members
 * injector's static method.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.CertificateDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificatePresenterFactory implements Factory<CertificatePresenter> {
    private final Provider<CertificateDetailUseCase> interactorProvider;

    public CertificatePresenterFactory(Provider<CertificateDetailUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CertificatePresenter get() {
        CertificatePresenter instance = new CertificatePresenter();
        CertificatePresenterMembersInjector.injectInteractor(instance, interactorProvider.get());
        return instance;
    }

    public static CertificatePresenterFactory create(Provider<CertificateDetailUseCase> interactorProvider) {
        return new CertificatePresenterFactory(interactorProvider);
    }

    /**
     * Returns an uninjected presenter whose interactor is null; loadCertificate would fail on it
     * until injection happens.
     */
    public static CertificatePresenter newInstance() {
        return new CertificatePresenter();
    }
}
