/*
 * Injects a HotKeyUseCase into the suggestInteractor field of a SuggestKeyPresenter. create builds
 * an injector around the provider unless the patch proxy returns one. injectMembers fetches a use
 * case from the provider and routes it through the static setInteractor, which
 * SuggestPresenterFactory also calls when it constructs presenters.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.HotKeyUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Raw MembersInjector: the Object overload casts to SuggestKeyPresenter, so passing any other type
 * fails with ClassCastException.
 */
public final class SuggestMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<HotKeyUseCase> suggestProvider;

    public SuggestMembersInjector(Provider<HotKeyUseCase> suggestProvider) {
        this.suggestProvider = suggestProvider;
    }

    public static MembersInjector<SuggestKeyPresenter> create(Provider<HotKeyUseCase> suggestProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{suggestProvider}, (Object)null, quickRedirect, true, 2410, new Class[]{Provider.class}, MembersInjector.class);
        return (MembersInjector)(proxy.isSupported ? (MembersInjector)proxy.result : new SuggestMembersInjector(suggestProvider));
    }

    public void injectMembers(SuggestKeyPresenter instance) {
        // A supported proxy result skips the provider lookup entirely and leaves the field
        // unchanged.
        if(!PatchProxy.proxy(new Object[]{instance}, this, quickRedirect, false, 2411, new Class[]{SuggestKeyPresenter.class},Void.TYPE)
                .isSupported) {
            setInteractor(instance, (HotKeyUseCase)this.suggestProvider.get());
        }
    }

    public static void setInteractor(SuggestKeyPresenter instance, HotKeyUseCase searchSuggestUseCase) {
        instance.suggestInteractor = searchSuggestUseCase;
    }

    @Override
    public void injectMembers(Object instance) {
        this.injectMembers((SuggestKeyPresenter)instance);
    }
}
