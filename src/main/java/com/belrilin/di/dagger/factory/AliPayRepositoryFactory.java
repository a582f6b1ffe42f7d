/*
 * Dagger Factory for the AliPayRepository binding. Each get() takes whatever AliPayRepositoryImpl
 * the injected provider returns and passes it to RepositoryModule.provideAliPayRepository, whose
 * result must not be null. The static create builds the factory from the same two dependencies.
 * The static provideAliPayRepository makes the module call for an implementation the caller
 * already holds. As in the other factories here, each method first lets PatchProxy.proxy supply
 * the result.
 */
package com.belrilin.di.dagger.factory;

import com.belrilin.modules.fx.repositoryimpl.AliPayRepositoryImpl;
import com.belrilin.modules.fx.repository.AliPayRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AliPayRepositoryFactory implements Factory<AliPayRepository> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final RepositoryModule module;

    /**
     * Queried on every get(), so whether callers share one implementation instance depends on how
     * this provider is scoped.
     */
    private final Provider<AliPayRepositoryImpl> aliPayProvider;

    public AliPayRepositoryFactory(RepositoryModule module, Provider<AliPayRepositoryImpl> aliPayProvider) {
        this.module = module;
        this.aliPayProvider = aliPayProvider;
    }

    @Override
    public AliPayRepository get() {
        return provideAliPayRepository();
    }

    public AliPayRepository provideAliPayRepository() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 439, new Class[0], AliPayRepository.class);
        if (proxyResult.isSupported) {
            return (AliPayRepository) proxyResult.result;
        }
        // The implementation is resolved from the provider first and then handed to the module; a
        // null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAliPayRepository(aliPayProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AliPayRepositoryFactory create(RepositoryModule module,
                                                 Provider<AliPayRepositoryImpl> aliPayProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module, aliPayProvider}, null, changeQuickRedirect, true, 440, new Class[]{RepositoryModule.class, Provider.class}, AliPayRepositoryFactory.class);
        if (proxyResult.isSupported) {
            return (AliPayRepositoryFactory) proxyResult.result;
        }
        return new AliPayRepositoryFactory(module, aliPayProvider);
    }

    /**
     * Lets a caller that already has an AliPayRepositoryImpl skip the provider; the null check is
     * the same as in the instance method.
     */
    public static AliPayRepository provideAliPayRepository(RepositoryModule instance,
                                                           AliPayRepositoryImpl aliPayRepository) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance, aliPayRepository}, null, changeQuickRedirect, true, 441, new Class[]{RepositoryModule.class, AliPayRepositoryImpl.class}, AliPayRepository.class);
        if (proxyResult.isSupported) {
            return (AliPayRepository) proxyResult.result;
        }
        return Preconditions.checkNotNull(instance.provideAliPayRepository(aliPayRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
