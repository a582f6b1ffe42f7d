/*
 * Field injector for TopCashPresenter that sets its useCase from a provider. injectMembers
 * resolves the provider and delegates to the static injectUseCase, which TopCashPresenterFactory
 * also calls after construction, so both paths perform the same write.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopCashPresenterInjector
        implements MembersInjector<TopCashPresenter>
{
    /**
     * Queried anew on each injectMembers call.
     */
    private final Provider<FxIncomeFactoryHolder> useCaseProvider;

    public TopCashPresenterInjector(Provider<FxIncomeFactoryHolder> useCaseProvider)
    {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public void injectMembers(TopCashPresenter instance)
    {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3422,
                new Class[]{TopCashPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs only when PatchProxy reports no redirected implementation.
        injectUseCase(instance, useCaseProvider.get());
    }

    /**
     * The static redirect check passes null as the receiver and true.
     */
    public static MembersInjector<TopCashPresenter> create(Provider<FxIncomeFactoryHolder> useCaseProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{useCaseProvider}, null, changeQuickRedirect, true, 3421,
                new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new TopCashPresenterInjector(useCaseProvider);
    }


    /**
     * Stores the value directly with no null check.
     */
    public static void injectUseCase(TopCashPresenter instance, FxIncomeFactoryHolder useCase)
    {
        instance.useCase = useCase;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
