/*
 * Dagger-style factory that builds a SingleRebatePresenter and asks the CloudUseCase provider for
 * a value on each get().
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleRebatePresenterFactory implements Factory<SingleRebatePresenter> {
    private final Provider<CloudUseCase> interactorProvider;

    @Override
    public SingleRebatePresenter get() {
        return provideInstance();
    }

    public SingleRebatePresenterFactory(Provider<CloudUseCase> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    /**
     * The presenter is built with its no-arg constructor, and ChargePresenterModelInjector sets
     * the interactor afterwards.
     */
    public SingleRebatePresenter provideInstance() {
        SingleRebatePresenter instance = new SingleRebatePresenter();
        ChargePresenterModelInjector.injectModel(instance, interactorProvider.get());
        return instance;
    }

    public static SingleRebatePresenterFactory create(Provider<CloudUseCase> interactorProvider) {
        return new SingleRebatePresenterFactory(interactorProvider);
    }

    /**
     * Returns a presenter with no interactor set, so its request methods cannot run until one is
     * supplied.
     */
    public static SingleRebatePresenter newInstance() {
        return new SingleRebatePresenter();
    }
}
