/*
 * Creates BindAliAccountPresenter instances for dagger. get constructs one with the no-argument
 * constructor, then hands it and an AliPayFactoryHolder from the provider to
 * FxMainPresenterMembersInjector.injectPresenterField. The static helpers build the factory itself
 * or a bare presenter. Each method first returns a PatchProxy-redirected result when one is
 * supported; the static ones pass null as the receiver and true.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.AliPayFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAliAccountPresenterFactory
        implements Factory<BindAliAccountPresenter>
{
    /**
     * Resolved on each get call, so every presenter receives whatever the provider yields at that
     * moment.
     */
    private final Provider<AliPayFactoryHolder> useCaseProvider;

    public BindAliAccountPresenterFactory(Provider<AliPayFactoryHolder> useCaseProvider)
    {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public BindAliAccountPresenter get()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3315,
                new Class[0], BindAliAccountPresenter.class);
        if (result.isSupported) {
            return (BindAliAccountPresenter) result.result;
        }
        BindAliAccountPresenter instance = new BindAliAccountPresenter();
        // Field injection happens after construction because the presenter's constructor takes no
        // arguments.
        FxMainPresenterMembersInjector.injectPresenterField(instance, useCaseProvider.get());
        return instance;
    }


    public static BindAliAccountPresenterFactory create(Provider<AliPayFactoryHolder> useCaseProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{useCaseProvider}, null, changeQuickRedirect, true, 3316,
                new Class[]{Provider.class}, BindAliAccountPresenterFactory.class);
        if (result.isSupported) {
            return (BindAliAccountPresenterFactory) result.result;
        }
        return new BindAliAccountPresenterFactory(useCaseProvider);
    }


    /**
     * Returns a presenter with no use case set. The caller must supply one before any request or
     * release.
     */
    public static BindAliAccountPresenter newInstance()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3317,
                new Class[0], BindAliAccountPresenter.class);
        if (result.isSupported) {
            return (BindAliAccountPresenter) result.result;
        }

        return new BindAliAccountPresenter();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
