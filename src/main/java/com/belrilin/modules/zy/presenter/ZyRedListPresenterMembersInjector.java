/*
 * Sets the model field of an existing ZyRedListPresenter. injectMembers takes the value from a
 * stored provider, while the static injectModel takes it directly and is also used by the factory.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.RedUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyRedListPresenterMembersInjector implements MembersInjector<ZyRedListPresenter> {
    private final Provider<RedUseCase> modelProvider;

    public ZyRedListPresenterMembersInjector(Provider<RedUseCase> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<ZyRedListPresenter> create(Provider<RedUseCase> modelProvider) {
        return new ZyRedListPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(ZyRedListPresenter instance) {
        injectModel(instance, modelProvider.get());
    }

    /**
     * Writes the package-private field directly, which works because this class shares the
     * presenter's package.
     */
    public static void injectModel(ZyRedListPresenter instance, RedUseCase model) {
        instance.model = model;
    }
}
