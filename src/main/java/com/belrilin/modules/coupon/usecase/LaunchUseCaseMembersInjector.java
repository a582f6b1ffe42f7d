/*
 * Assigns the launchRepository field of a LaunchUseCase that already exists: injectMembers casts
 * its argument and calls inject, which takes a repository from the stored provider and passes it
 * to the static injectLaunchRepository. LaunchUseCaseFactory uses that static method directly, so
 * the field is filled the same way whether a use case is created by the factory or injected
 * afterwards.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.impl.LaunchRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchUseCaseMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<LaunchRepositoryImpl> launchRepositoryProvider;

    /**
     * A non-LaunchUseCase argument makes the cast throw ClassCastException.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(Object instance) {
        inject((LaunchUseCase) instance);
    }

    public LaunchUseCaseMembersInjector(Provider<LaunchRepositoryImpl> launchRepositoryProvider) {
        this.launchRepositoryProvider = launchRepositoryProvider;
    }

    public static MembersInjector<LaunchUseCase> create(Provider<LaunchRepositoryImpl> launchRepositoryProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{launchRepositoryProvider}, null, quickRedirect, true, 2158, new Class[]{Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new LaunchUseCaseMembersInjector(launchRepositoryProvider);
    }

    public void inject(LaunchUseCase launchUseCase) {
        if (PatchProxy.proxy(new Object[]{launchUseCase}, this, quickRedirect, false, 2159, new Class[]{LaunchUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        injectLaunchRepository(launchUseCase, this.launchRepositoryProvider.get());
    }

    /**
     * Overwrites any previous repository; this relies on the field being package-private in this
     * package.
     */
    public static void injectLaunchRepository(LaunchUseCase launchUseCase, LaunchRepositoryImpl launchRepository) {
        launchUseCase.launchRepository = launchRepository;
    }
}
