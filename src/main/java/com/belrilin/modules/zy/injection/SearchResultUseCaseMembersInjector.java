/*
 * Sets the repository on an existing SearchResultUseCase. injectMembers calls inject, which asks
 * the stored provider for a ZySearchResultRepository and hands it to the static injectRepository.
 * SearchResultUseCaseFactory also uses injectRepository directly. inject and create let Robust's
 * PatchProxy answer first when a patch supports them.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.modules.zy.repository.ZySearchResultRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultUseCaseMembersInjector implements MembersInjector<SearchResultUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ZySearchResultRepository> repositoryProvider;

    public SearchResultUseCaseMembersInjector(Provider<ZySearchResultRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(SearchResultUseCase instance) {
        // Delegates so that Dagger's interface call passes through the patch check in inject.
        inject(instance);
    }

    public static MembersInjector<SearchResultUseCase> create(Provider<ZySearchResultRepository> repositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 4167, new Class[]{Provider.class}, MembersInjector.class);
        // A supported patch result replaces creating a new injector.
        return proxyResult.isSupported ? (MembersInjector) proxyResult.result : new SearchResultUseCaseMembersInjector(repositoryProvider);
    }

    public void inject(SearchResultUseCase instance) {
        // When a patch handles this call, the provider is not queried and the field is left
        // unchanged by this code.
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4168, new Class[]{SearchResultUseCase.class}, Void.TYPE).isSupported) {
            injectRepository(instance, repositoryProvider.get());
        }
    }

    /**
     * An unconditional field write: null is accepted, and a second call overwrites the first
     * repository.
     */
    public static void injectRepository(SearchResultUseCase instance, ZySearchResultRepository repository) {
        instance.searchResultRepository = repository;
    }
}
