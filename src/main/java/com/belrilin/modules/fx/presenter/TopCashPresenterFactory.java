/*
 * Creates TopCashPresenter instances for dagger. get constructs one and fills its useCase from the
 * provider through TopCashPresenterInjector.injectUseCase. The static create and newInstance build
 * the factory or a presenter without a use case. Each method returns a PatchProxy-redirected
 * result first when one is supported.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopCashPresenterFactory
        implements Factory<TopCashPresenter>
{
    /**
     * Resolved on every get call, so each presenter gets the provider's current
     * FxIncomeFactoryHolder.
     */
    private final Provider<FxIncomeFactoryHolder> useCaseProvider;

    public TopCashPresenterFactory(Provider<FxIncomeFactoryHolder> useCaseProvider)
    {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public TopCashPresenter get()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3418,
                new Class[0], TopCashPresenter.class);
        if (result.isSupported) {
            return (TopCashPresenter) result.result;
        }
        TopCashPresenter instance = new TopCashPresenter();
        // This is the same field write that TopCashPresenterInjector.injectMembers performs.
        TopCashPresenterInjector.injectUseCase(instance, useCaseProvider.get());
        return instance;
    }


    public static TopCashPresenterFactory create(Provider<FxIncomeFactoryHolder> useCaseProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{useCaseProvider}, null, changeQuickRedirect, true, 3419,
                new Class[]{Provider.class}, TopCashPresenterFactory.class);
        if (result.isSupported) {
            return (TopCashPresenterFactory) result.result;
        }
        return new TopCashPresenterFactory(useCaseProvider);
    }


    /**
     * The presenter returned here has a null useCase until someone injects it.
     */
    public static TopCashPresenter newInstance()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3420,
                new Class[0], TopCashPresenter.class);
        if (result.isSupported) {
            return (TopCashPresenter) result.result;
        }

        return new TopCashPresenter();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
