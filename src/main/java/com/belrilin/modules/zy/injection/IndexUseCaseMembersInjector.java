/*
 * Gives an IndexUseCase its ZyIndexRepository. The instance route goes through injectFields using
 * the stored provider, and the static injectRepository route is called by IndexUseCaseFactory with
 * a repository already in hand.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.modules.zy.repository.ZyIndexRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexUseCaseMembersInjector implements MembersInjector<IndexUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ZyIndexRepository> repositoryProvider;

    public IndexUseCaseMembersInjector(Provider<ZyIndexRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(IndexUseCase indexUseCase) {
        // Forwards to injectFields, which carries the patch check.
        injectFields(indexUseCase);
    }


    public static MembersInjector<IndexUseCase> create(Provider<ZyIndexRepository> repositoryProvider) {
        MembersInjector<IndexUseCase> instance;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 4155, new Class[]{Provider.class}, MembersInjector.class);
        if (proxy.isSupported) {
            instance = (MembersInjector) proxy.result;
        } else {
            instance = new IndexUseCaseMembersInjector(repositoryProvider);
        }
        return instance;
    }

    public void injectFields(IndexUseCase instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4156, new Class[]{IndexUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        // Calls the provider each time, so repeated injection may assign a different repository
        // object.
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * No patch check or null check, and the previous value is overwritten. This works only because
     * the field is package-private and this class shares its package.
     */
    public static void injectRepository(IndexUseCase instance, ZyIndexRepository repository) {
        instance.repository = repository;
    }
}
