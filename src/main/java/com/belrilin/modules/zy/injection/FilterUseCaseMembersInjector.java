/*
 * Sets the ZyRepository field of a FilterUseCase. injectMembers pulls a repository from the stored
 * provider, while the static injectRepository takes one directly and is what FilterUseCaseFactory
 * calls.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.modules.zy.repository.ZyRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterUseCaseMembersInjector implements MembersInjector<FilterUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ZyRepository> repositoryProvider;

    public FilterUseCaseMembersInjector(Provider<ZyRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(FilterUseCase filterUseCase) {
        // Goes through injectFields so its patch check applies here too.
        injectFields(filterUseCase);
    }


    public static MembersInjector<FilterUseCase> create(Provider<ZyRepository> repositoryProvider) {
        MembersInjector<FilterUseCase> instance;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 4146, new Class[]{Provider.class}, MembersInjector.class);
        if (proxy.isSupported) {
            instance = (MembersInjector) proxy.result;
        } else {
            instance = new FilterUseCaseMembersInjector(repositoryProvider);
        }
        return instance;
    }

    public void injectFields(FilterUseCase instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4147, new Class[]{FilterUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        // The provider is asked again on every call, with no caching.
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * A plain field write, with no patch check, that replaces whatever repository was there. It
     * relies on the field being visible in this package.
     */
    public static void injectRepository(FilterUseCase instance, ZyRepository repository) {
        instance.repository = repository;
    }
}
