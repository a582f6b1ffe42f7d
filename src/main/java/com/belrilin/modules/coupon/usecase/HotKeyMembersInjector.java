/*
 * Members injector that fills HotKeyUseCase's repository field from a stored provider.
 * injectMembers resolves the provider once per call and delegates to the static setRepository.
 * HotKeyUseCase_Factory also calls setRepository directly right after it constructs a use case.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.repository.HotKeyRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotKeyMembersInjector implements MembersInjector<HotKeyUseCase>
{
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<HotKeyRepository> repositoryProvider;

    public HotKeyMembersInjector(Provider<HotKeyRepository> repositoryProvider)
    {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<HotKeyUseCase> create(Provider<HotKeyRepository> repositoryProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{repositoryProvider}, (Object)null, patchRedirect, true, 2194, new Class[]{Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector)result.result : new HotKeyMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(HotKeyUseCase instance)
    {
        if(PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 2195, new Class[]{HotKeyUseCase.class}, Void.TYPE).isSupported) {
            return;
        }

        // Each call asks the provider for a repository, so two injected use cases may or may not
        // share one, depending on the provider's scope.
        setRepository(instance, this.repositoryProvider.get());
    }

    /**
     * Overwrites any repository already set, with no null check. It can write the package-private
     * field directly because both classes share a package.
     */
    public static void setRepository(HotKeyUseCase instance, HotKeyRepository repository)
    {
        instance.repository = repository;
    }
}
