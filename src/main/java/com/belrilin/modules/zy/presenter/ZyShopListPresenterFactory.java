/*
 * Supplies ZyShopListPresenter instances through Dagger's Factory interface. get constructs a
 * presenter, then sets its model via ZyShopListPresenterMembersInjector.injectModel, taking one
 * value from the provider per call.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.FilterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZyShopListPresenterFactory implements Factory<ZyShopListPresenter> {
    private final Provider<FilterUseCase> modelProvider;

    public ZyShopListPresenterFactory(Provider<FilterUseCase> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public ZyShopListPresenter get() {
        ZyShopListPresenter instance = new ZyShopListPresenter();
        ZyShopListPresenterMembersInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    public static ZyShopListPresenterFactory create(
            Provider<FilterUseCase> modelProvider) {
        return new ZyShopListPresenterFactory(modelProvider);
    }

    /**
     * Returns a presenter without a model, so one must be injected before loading or calling
     * unsubscribe.
     */
    public static ZyShopListPresenter newInstance() {
        return new ZyShopListPresenter();
    }
}
