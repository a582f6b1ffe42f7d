/*
 * Injects a SearchCouponUseCase into the repository field of an existing SearchTabPresenter.
 * create wraps a provider in a new injector unless the patch proxy supplies one. injectMembers
 * pulls a use case from the provider on each call and passes it to the static setRepository, which
 * can also be called directly with a use case the caller already holds.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.SearchCouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector, so the Object overload at the end casts and forwards to the
 * typed method; any other type fails with ClassCastException.
 */
public final class SearchTabMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<SearchCouponUseCase> useCaseProvider;

    public SearchTabMembersInjector(Provider<SearchCouponUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static MembersInjector<SearchTabPresenter> create(Provider<SearchCouponUseCase> useCaseProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{useCaseProvider}, (Object)null, quickRedirect, true, 2401, new Class[]{Provider.class}, MembersInjector.class);
        return (MembersInjector)(proxy.isSupported ? (MembersInjector)proxy.result : new SearchTabMembersInjector(useCaseProvider));
    }

    public void injectMembers(SearchTabPresenter instance) {
        // When the proxy reports the call as supported, the provider is not queried and the field
        // keeps its previous value.
        if(!PatchProxy.proxy(new Object[]{instance}, this, quickRedirect, false, 2402, new Class[]{SearchTabPresenter.class}, Void.TYPE).isSupported) {
            setRepository(instance, (SearchCouponUseCase)this.useCaseProvider.get());
        }
    }

    public static void setRepository(SearchTabPresenter instance, SearchCouponUseCase searchCouponUseCase) {
        instance.repository = searchCouponUseCase;
    }

    @Override
    public void injectMembers(Object instance) {
        this.injectMembers((SearchTabPresenter)instance);
    }
}
