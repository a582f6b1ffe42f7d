/*
 * Assigns a ZyAddressRepository to a DefaultAddressUseCase. Calls arrive either through
 * injectMembers, which gets the repository from its provider, or through the static
 * injectRepository, which DefaultAddressUseCaseFactory uses with a repository it has already
 * fetched.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.modules.zy.repository.ZyAddressRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultAddressUseCaseMembersInjector implements MembersInjector<DefaultAddressUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the repository each time injectFields runs.
     */
    private final Provider<ZyAddressRepository> repositoryProvider;

    public DefaultAddressUseCaseMembersInjector(Provider<ZyAddressRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(DefaultAddressUseCase defaultAddressUseCase) {
        // Routing through injectFields means a patch on that method also intercepts
        // interface-driven injection.
        injectFields(defaultAddressUseCase);
    }


    public static MembersInjector<DefaultAddressUseCase> create(Provider<ZyAddressRepository> repositoryProvider) {
        MembersInjector<DefaultAddressUseCase> instance;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 4126, new Class[]{Provider.class}, MembersInjector.class);
        if (proxy.isSupported) {
            instance = (MembersInjector) proxy.result;
        } else {
            instance = new DefaultAddressUseCaseMembersInjector(repositoryProvider);
        }
        return instance;
    }

    public void injectFields(DefaultAddressUseCase instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4127, new Class[]{DefaultAddressUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        // A fresh provider lookup happens on every injection, so the assigned repository depends
        // on how the provider is bound.
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(DefaultAddressUseCase instance, ZyAddressRepository repository) {
        // Writes the package-private field directly, with no patch check and no null check on
        // either argument.
        instance.repository = repository;
    }
}
