/*
 * Supplies ZyRedListPresenter instances through Dagger's Factory interface. get builds a presenter
 * with the no-argument constructor, then sets its model through
 * ZyRedListPresenterMembersInjector.injectModel, asking the provider once per call.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.RedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZyRedListPresenterFactory implements Factory<ZyRedListPresenter> {
    private final Provider<RedUseCase> modelProvider;

    public ZyRedListPresenterFactory(Provider<RedUseCase> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public ZyRedListPresenter get() {
        ZyRedListPresenter instance = new ZyRedListPresenter();
        ZyRedListPresenterMembersInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    public static ZyRedListPresenterFactory create(
            Provider<RedUseCase> modelProvider) {
        return new ZyRedListPresenterFactory(modelProvider);
    }

    /**
     * Returns a presenter with no model set, so the model must be injected before calling
     * loadRedList.
     */
    public static ZyRedListPresenter newInstance() {
        return new ZyRedListPresenter();
    }
}
