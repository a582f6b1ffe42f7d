/*
 * Fills the repository field of an AccountEntryUseCase that already exists. create or the
 * constructor keeps a repository provider, and each injectMembers or inject call pulls one
 * repository from it and hands it to the static injectRepository, which the factory also calls
 * directly.
 */
package com.belrilin.modules.app.domain.account;

import com.belrilin.modules.app.repository.nrw.AccountEntryRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEntryUseCaseMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void injectMembers(Object instance) {
        // The unchecked cast throws ClassCastException if anything other than an
        // AccountEntryUseCase is passed in.
        inject((AccountEntryUseCase) instance);
    }

    public void inject(AccountEntryUseCase instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 628, new Class[]{AccountEntryUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        injectRepository(instance, repositoryProvider.get());
    }

    public static MembersInjector<AccountEntryUseCase> create(Provider<AccountEntryRepository> repositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 627, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new AccountEntryUseCaseMembersInjector(repositoryProvider);
    }

    public AccountEntryUseCaseMembersInjector(Provider<AccountEntryRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    private final Provider<AccountEntryRepository> repositoryProvider;

    /**
     * A plain field write with no PatchProxy check, reaching the package-private field from the
     * same package; a null repository is stored as it is.
     */
    public static void injectRepository(AccountEntryUseCase instance, AccountEntryRepository repository) {
        instance.repository = repository;
    }
}
