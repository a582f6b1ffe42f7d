/*
 * Sets the interactor field of a TopCashNumPresenter to an FxIncomeFactoryHolder taken from a
 * provider. injectMembers resolves the provider on each call and delegates to the static
 * injectUseCase, which other code can also call directly on an already constructed instance.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FxIndexPresenterInjector
        implements MembersInjector<TopCashNumPresenter>
{
    /**
     * Queried once per injectMembers call rather than cached.
     */
    private final Provider<FxIncomeFactoryHolder> useCaseProvider;

    public FxIndexPresenterInjector(Provider<FxIncomeFactoryHolder> useCaseProvider)
    {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public void injectMembers(TopCashNumPresenter instance)
    {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3404,
                new Class[]{TopCashNumPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        // The PatchProxy check comes first, so a redirected implementation can replace the
        // injection entirely.
        injectUseCase(instance, useCaseProvider.get());
    }

    public static MembersInjector<TopCashNumPresenter> create(Provider<FxIncomeFactoryHolder> useCaseProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{useCaseProvider}, null, changeQuickRedirect, true, 3403,
                new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new FxIndexPresenterInjector(useCaseProvider);
    }


    /**
     * Writes the field directly with no null check; a null useCase is stored as is.
     */
    public static void injectUseCase(TopCashNumPresenter instance, FxIncomeFactoryHolder useCase)
    {
        instance.interactor = useCase;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
