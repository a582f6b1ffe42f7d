/*
 * Field injector for AgentDetailUseCase that sets its dataSource from a provider. injectMembers
 * resolves the provider and delegates to the static injectDataSource, the same method
 * AgentDetailUseCaseFactory.get calls after construction.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.modules.fx.repositoryimpl.FxTeamDetailRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentDetailUseCaseInjector
        implements MembersInjector<AgentDetailUseCase>
{
    /**
     * Resolved anew on each injectMembers call.
     */
    private final Provider<FxTeamDetailRepositoryImpl> dataSourceProvider;

    public AgentDetailUseCaseInjector(Provider<FxTeamDetailRepositoryImpl> dataSourceProvider)
    {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public void injectMembers(AgentDetailUseCase instance)
    {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3304,
                new Class[]{AgentDetailUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs only when PatchProxy reports no redirected implementation.
        injectDataSource(instance, dataSourceProvider.get());
    }

    /**
     * Returns the injector typed as MembersInjector, or the redirected result when one is
     * supported.
     */
    public static MembersInjector<AgentDetailUseCase> create(Provider<FxTeamDetailRepositoryImpl> dataSourceProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataSourceProvider}, null, changeQuickRedirect, true, 3303,
                new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new AgentDetailUseCaseInjector(dataSourceProvider);
    }


    /**
     * Direct field write with no null check; a null repository is stored as is.
     */
    public static void injectDataSource(AgentDetailUseCase instance, FxTeamDetailRepositoryImpl dataSource)
    {
        instance.dataSource = dataSource;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
