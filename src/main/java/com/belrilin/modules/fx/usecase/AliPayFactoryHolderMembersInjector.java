/*
 * Fills the package-private repository field of AliPayFactoryHolder for Dagger. injectMembers
 * casts the untyped argument and calls injectFields, which takes one value from the provider and
 * stores it through the static injectRepository. The factory calls that same method directly after
 * construction.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.modules.fx.repository.AliPayRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliPayFactoryHolderMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<AliPayRepository> repositoryProvider;

    @Override
    public void injectMembers(Object instance) {
        // Any other type fails the cast with ClassCastException.
        injectFields((AliPayFactoryHolder) instance);
    }

    public AliPayFactoryHolderMembersInjector(Provider<AliPayRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<AliPayFactoryHolder> create(Provider<AliPayRepository> repositoryProvider) {
        // create returns a fresh injector on each call unless a patch supplies one.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 3269, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new AliPayFactoryHolderMembersInjector(repositoryProvider);
    }

    public void injectFields(AliPayFactoryHolder instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3270, new Class[]{AliPayFactoryHolder.class}, Void.TYPE).isSupported) {
            injectRepository(instance, this.repositoryProvider.get());
        }
    }

    public static void injectRepository(AliPayFactoryHolder instance, AliPayRepository repository) {
        // Stores the value with no null check, replacing any earlier repository.
        instance.repository = repository;
    }
}
