/*
 * Fills the repository field of an already built CollectListUseCase from a provider, so Dagger can
 * inject members into an existing instance. injectMembers runs through injectRepository, which the
 * static redirect can take over. The static setRepository is also called directly by
 * CollectListUseCaseFactory.
 */
package com.belrilin.modules.app.domain;

import com.belrilin.modules.app.repository.CollectListRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectListUseCaseMembersInjector implements MembersInjector<CollectListUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<CollectListRepository> repositoryProvider;

    @Override
    public void injectMembers(CollectListUseCase instance) {
        // Dagger's entry point; all the work is done in injectRepository.
        this.injectRepository(instance);
    }

    public CollectListUseCaseMembersInjector(Provider<CollectListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<CollectListUseCase> create(Provider<CollectListRepository> repositoryProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 606, new Class[]{Provider.class}, MembersInjector.class);
        // A redirect's result is cast back to the generic injector type; otherwise a new injector
        // wraps the given provider.
        return (MembersInjector<CollectListUseCase>)(proxy.isSupported ? (MembersInjector)proxy.result : new CollectListUseCaseMembersInjector(repositoryProvider));
    }

    public void injectRepository(CollectListUseCase instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 607, new Class[]{CollectListUseCase.class}, Void.TYPE).isSupported) {
            // The provider is queried on every injection, so whether instances share a repository
            // depends on how that provider is scoped.
            setRepository(instance, this.repositoryProvider.get());
        }
    }

    /**
     * Writes the package-private field directly, which works only because this class shares the
     * use case's package; a null argument is stored as it is.
     */
    public static void setRepository(CollectListUseCase instance, CollectListRepository repository) {
        instance.repository = repository;
    }
}
