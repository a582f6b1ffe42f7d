/*
 * Dagger Factory for the CollectListRepository binding. On each get() it takes the
 * CollectListRepositoryImpl returned by the injected provider and passes it to
 * RepositoryModule.provideCollectListRepository. A null result raises NullPointerException through
 * Preconditions.checkNotNull. The static create builds the factory from a module and provider. The
 * static provideCollectListRepository runs the same module call for an implementation the caller
 * already holds. Each method first calls PatchProxy.proxy and returns its result instead when that
 * result is marked supported.
 */
package com.belrilin.di.dagger.factory;

import com.belrilin.modules.app.inject.CollectListRepositoryImpl;
import com.belrilin.modules.app.repository.CollectListRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectListRepositoryFactory implements Factory<CollectListRepository> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final RepositoryModule module;

    /**
     * Asked for an implementation on every get(); this factory keeps no copy, so repeated calls
     * return whatever the provider and module give each time.
     */
    private final Provider<CollectListRepositoryImpl> collectListProvider;

    public CollectListRepositoryFactory(RepositoryModule module,
                                        Provider<CollectListRepositoryImpl> collectListProvider) {
        this.module = module;
        this.collectListProvider = collectListProvider;
    }

    @Override
    public CollectListRepository get() {
        return provideCollectListRepository();
    }

    public CollectListRepository provideCollectListRepository() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 436, new Class[0], CollectListRepository.class);
        if (proxyResult.isSupported) {
            return (CollectListRepository) proxyResult.result;
        }
        // The provider is resolved before the module method runs, so a failure inside the provider
        // surfaces here before any module code; a null from the module throws with this message.
        return Preconditions.checkNotNull(module.provideCollectListRepository(collectListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CollectListRepositoryFactory create(RepositoryModule module,
                                                      Provider<CollectListRepositoryImpl> collectListProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module, collectListProvider}, null, changeQuickRedirect, true, 437, new Class[]{RepositoryModule.class, Provider.class}, CollectListRepositoryFactory.class);
        if (proxyResult.isSupported) {
            return (CollectListRepositoryFactory) proxyResult.result;
        }
        return new CollectListRepositoryFactory(module, collectListProvider);
    }

    /**
     * Static entry for callers that already have a CollectListRepositoryImpl and need no provider;
     * it applies the same null check as the instance method.
     */
    public static CollectListRepository provideCollectListRepository(RepositoryModule instance,
                                                                     CollectListRepositoryImpl collectListRepository) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance, collectListRepository}, null, changeQuickRedirect, true, 438, new Class[]{RepositoryModule.class, CollectListRepositoryImpl.class}, CollectListRepository.class);
        if (proxyResult.isSupported) {
            return (CollectListRepository) proxyResult.result;
        }
        return Preconditions.checkNotNull(instance.provideCollectListRepository(collectListRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
