/*
 * Field injector for FxIncomeFactoryHolder that sets its repository from a provider. injectMembers
 * resolves the provider and delegates to the static injectRepository, which
 * FxIndexUseCaseFactory.get also calls after constructing a holder.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.modules.fx.repository.FxIndexRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FxIndexUseCaseInjector
        implements MembersInjector<FxIncomeFactoryHolder>
{
    /**
     * Queried anew on each injectMembers call.
     */
    private final Provider<FxIndexRepository> repositoryProvider;

    public FxIndexUseCaseInjector(Provider<FxIndexRepository> repositoryProvider)
    {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(FxIncomeFactoryHolder instance)
    {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3298,
                new Class[]{FxIncomeFactoryHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs only when PatchProxy reports no redirected implementation.
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Returns the injector typed as MembersInjector, or the redirected result when one is
     * supported.
     */
    public static MembersInjector<FxIncomeFactoryHolder> create(Provider<FxIndexRepository> repositoryProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 3297,
                new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new FxIndexUseCaseInjector(repositoryProvider);
    }


    /**
     * Direct field write with no null check; a null repository is stored as is.
     */
    public static void injectRepository(FxIncomeFactoryHolder instance, FxIndexRepository repository)
    {
        instance.repository = repository;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
