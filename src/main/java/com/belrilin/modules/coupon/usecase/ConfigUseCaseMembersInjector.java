/*
 * Fills the injected repository field of an existing ConfigUseCase: injectMembers casts its
 * argument and calls inject, which takes a repository from the stored provider and assigns it
 * through the static injectConfigRepository. ConfigUseCaseFactory also calls that static method
 * directly, so both paths set the field the same way.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.impl.InitRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigUseCaseMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<InitRepositoryImpl> configRepositoryProvider;

    /**
     * Passing anything other than a ConfigUseCase throws ClassCastException at the cast.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(Object instance) {
        inject((ConfigUseCase) instance);
    }

    public ConfigUseCaseMembersInjector(Provider<InitRepositoryImpl> configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static MembersInjector<ConfigUseCase> create(Provider<InitRepositoryImpl> configRepositoryProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{configRepositoryProvider}, null, quickRedirect, true, 2152, new Class[]{Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new ConfigUseCaseMembersInjector(configRepositoryProvider);
    }

    public void inject(ConfigUseCase configUseCase) {
        if (PatchProxy.proxy(new Object[]{configUseCase}, this, quickRedirect, false, 2153, new Class[]{ConfigUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        injectConfigRepository(configUseCase, this.configRepositoryProvider.get());
    }

    /**
     * Overwrites any repository already set; a null argument leaves the field null.
     */
    public static void injectConfigRepository(ConfigUseCase configUseCase, InitRepositoryImpl configRepository) {
        configUseCase.configRepository = configRepository;
    }
}
