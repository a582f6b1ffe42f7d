/*
 * Supplies ZySeckillListPresenter instances through Dagger's Factory interface. get constructs a
 * presenter and passes it, with a FlashSaleUseCase from the provider, to
 * ZyShopListMembersInjector.injectDependency. newInstance skips that step.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.FlashSaleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZySeckillListPresenterFactory implements Factory<ZySeckillListPresenter> {
    private final Provider<FlashSaleUseCase> modelProvider;

    public ZySeckillListPresenterFactory(Provider<FlashSaleUseCase> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public ZySeckillListPresenter get() {
        ZySeckillListPresenter instance = new ZySeckillListPresenter();
        // The provider is queried once per get call, so each presenter receives whatever instance
        // the provider returns at that moment.
        ZyShopListMembersInjector.injectDependency(instance, modelProvider.get());
        return instance;
    }

    public static ZySeckillListPresenterFactory create(
            Provider<FlashSaleUseCase> modelProvider) {
        return new ZySeckillListPresenterFactory(modelProvider);
    }

    /**
     * No use case is passed here, and both load methods and unsubscribe dereference the model, so
     * the caller must set one first.
     */
    public static ZySeckillListPresenter newInstance() {
        return new ZySeckillListPresenter();
    }
}
