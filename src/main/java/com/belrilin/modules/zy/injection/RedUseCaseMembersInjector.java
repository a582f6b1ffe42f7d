/*
 * Injects the repository field of an already-built RedUseCase. injectMembers goes through inject,
 * which asks the stored provider for a ZyRedRepository and passes it to the static
 * injectRepository. RedUseCaseFactory also calls injectRepository directly. inject and create
 * defer to Robust's PatchProxy when a patch supports them.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.modules.zy.repository.ZyRedRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedUseCaseMembersInjector implements MembersInjector<RedUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ZyRedRepository> repositoryProvider;

    public RedUseCaseMembersInjector(Provider<ZyRedRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(RedUseCase instance) {
        // Forwards Dagger's call so that the patch check in inject applies.
        inject(instance);
    }

    public static MembersInjector<RedUseCase> create(Provider<ZyRedRepository> repositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 4161, new Class[]{Provider.class}, MembersInjector.class);
        return proxyResult.isSupported ? (MembersInjector) proxyResult.result : new RedUseCaseMembersInjector(repositoryProvider);
    }

    public void inject(RedUseCase instance) {
        // With a supported patch, the provider is skipped and this method does nothing itself.
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4162, new Class[]{RedUseCase.class}, Void.TYPE).isSupported) {
            injectRepository(instance, repositoryProvider.get());
        }
    }

    /**
     * Writes straight to the field with no null check; calling it again replaces the previous
     * repository.
     */
    public static void injectRepository(RedUseCase instance, ZyRedRepository repository) {
        instance.repository = repository;
    }
}
