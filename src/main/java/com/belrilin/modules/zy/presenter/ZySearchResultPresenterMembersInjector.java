/*
 * Sets the model field of an existing ZySearchResultPresenter. injectMembers reads from a stored
 * provider, and the static injectModel takes the value directly, which the factory uses.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.SearchResultUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZySearchResultPresenterMembersInjector implements MembersInjector<ZySearchResultPresenter> {
    private final Provider<SearchResultUseCase> modelProvider;

    public ZySearchResultPresenterMembersInjector(Provider<SearchResultUseCase> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<ZySearchResultPresenter> create(Provider<SearchResultUseCase> modelProvider) {
        return new ZySearchResultPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(ZySearchResultPresenter instance) {
        injectModel(instance, modelProvider.get());
    }

    /**
     * Assigns the package-private field, so this injector must stay in the presenter's package.
     */
    public static void injectModel(ZySearchResultPresenter instance, SearchResultUseCase model) {
        instance.model = model;
    }
}
