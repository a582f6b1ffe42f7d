/*
 * Sets the repository field on an IndexRedListUseCase that has already been built. The stored
 * provider is asked for a repository once per inject or injectMembers call, and that value goes
 * through the static injectRepository, which the factory uses directly as well.
 */
package com.belrilin.modules.app.domain.account;

import com.belrilin.modules.app.repository.nrw.IndexRedListRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexRedListUseCaseMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<IndexRedListRepository> repositoryProvider;

    @Override
    public void injectMembers(Object instance) {
        // The cast fails with ClassCastException for any object that is not an
        // IndexRedListUseCase.
        inject((IndexRedListUseCase) instance);
    }

    public IndexRedListUseCaseMembersInjector(Provider<IndexRedListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public void inject(IndexRedListUseCase instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 637, new Class[]{IndexRedListUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        injectRepository(instance, repositoryProvider.get());
    }

    public static MembersInjector<IndexRedListUseCase> create(Provider<IndexRedListRepository> repositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 636, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new IndexRedListUseCaseMembersInjector(repositoryProvider);
    }

    /**
     * A direct write to the package-private field, made without a PatchProxy check; a null
     * argument overwrites the field with null.
     */
    public static void injectRepository(IndexRedListUseCase instance, IndexRedListRepository repository) {
        instance.repository = repository;
    }
}
