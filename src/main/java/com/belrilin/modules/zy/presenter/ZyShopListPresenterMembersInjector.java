/*
 * Sets the model field of an existing ZyShopListPresenter. injectMembers takes it from the stored
 * provider, and the static injectModel accepts it directly, as the factory does.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.FilterUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyShopListPresenterMembersInjector implements MembersInjector<ZyShopListPresenter> {
    private final Provider<FilterUseCase> modelProvider;

    public ZyShopListPresenterMembersInjector(Provider<FilterUseCase> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<ZyShopListPresenter> create(Provider<FilterUseCase> modelProvider) {
        return new ZyShopListPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(ZyShopListPresenter instance) {
        injectModel(instance, modelProvider.get());
    }

    /**
     * Assigns the package-private field directly, which requires this class to stay in the
     * presenter's package.
     */
    public static void injectModel(ZyShopListPresenter instance, FilterUseCase model) {
        instance.model = model;
    }
}
