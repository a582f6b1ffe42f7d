/*
 * Supplies ZySearchResultPresenter instances through Dagger's Factory interface. get constructs a
 * presenter, then fills its model with ZySearchResultPresenterMembersInjector.injectModel, using
 * one provider call per presenter.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.SearchResultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZySearchResultPresenterFactory implements Factory<ZySearchResultPresenter> {
    private final Provider<SearchResultUseCase> modelProvider;

    public ZySearchResultPresenterFactory(Provider<SearchResultUseCase> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public ZySearchResultPresenter get() {
        ZySearchResultPresenter instance = new ZySearchResultPresenter();
        ZySearchResultPresenterMembersInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    public static ZySearchResultPresenterFactory create(
            Provider<SearchResultUseCase> modelProvider) {
        return new ZySearchResultPresenterFactory(modelProvider);
    }

    /**
     * The presenter returned here has no model, and both search methods and unsubscribe
     * dereference it, so it must be injected first.
     */
    public static ZySearchResultPresenter newInstance() {
        return new ZySearchResultPresenter();
    }
}
