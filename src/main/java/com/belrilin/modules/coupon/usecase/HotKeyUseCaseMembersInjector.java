/*
 * Sets the hotKeyRepository field of an existing HotWordsUseCase: injectMembers casts its argument
 * and forwards to inject, which takes a repository from the stored provider and assigns it through
 * the static injectHotKeyRepository. HotKeyUseCaseFactory calls that static method directly, so
 * the factory and this injector set the field by the same assignment.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.repository.HotKeyRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotKeyUseCaseMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<HotKeyRepository> hotKeyRepositoryProvider;

    /**
     * Throws ClassCastException when given anything other than a HotWordsUseCase.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(Object instance) {
        inject((HotWordsUseCase) instance);
    }

    public HotKeyUseCaseMembersInjector(Provider<HotKeyRepository> hotKeyRepositoryProvider) {
        this.hotKeyRepositoryProvider = hotKeyRepositoryProvider;
    }

    public static MembersInjector<HotWordsUseCase> create(Provider<HotKeyRepository> hotKeyRepositoryProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{hotKeyRepositoryProvider}, null, quickRedirect, true, 2144, new Class[]{Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new HotKeyUseCaseMembersInjector(hotKeyRepositoryProvider);
    }

    public void inject(HotWordsUseCase hotWordsUseCase) {
        if (PatchProxy.proxy(new Object[]{hotWordsUseCase}, this, quickRedirect, false, 2145, new Class[]{HotWordsUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        injectHotKeyRepository(hotWordsUseCase, this.hotKeyRepositoryProvider.get());
    }

    /**
     * Replaces whatever repository was there before; this works only because the field is
     * package-private and this class shares its package.
     */
    public static void injectHotKeyRepository(HotWordsUseCase hotWordsUseCase, HotKeyRepository hotKeyRepository) {
        hotWordsUseCase.hotKeyRepository = hotKeyRepository;
    }
}
