/*
 * Supplies SuggestKeyPresenter instances for dependency injection, each carrying a HotKeyUseCase
 * from the stored provider. get forwards to createInstance. createInstance uses a patch-proxy
 * result when one is supported, and otherwise constructs the presenter and sets its interactor
 * through SuggestMembersInjector.setInteractor. create builds the factory in the same proxy-first
 * way. newInstance yields a presenter with no interactor, so the caller must set one before
 * loadSuggestions is called.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.HotKeyUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestPresenterFactory implements Factory<SuggestKeyPresenter> {
    public static ChangeQuickRedirect quickRedirect;
    private final Provider<HotKeyUseCase> suggestProvider;

    public SuggestPresenterFactory(Provider<HotKeyUseCase> suggestProvider) {
        this.suggestProvider = suggestProvider;
    }

    @Override
    public SuggestKeyPresenter get() {
        return this.createInstance();
    }

    public SuggestKeyPresenter createInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2407, new Class[0], SuggestKeyPresenter.class);
        SuggestKeyPresenter result;
        if(proxy.isSupported) {
            result = (SuggestKeyPresenter)proxy.result;
        } else {
            result = new SuggestKeyPresenter();
            // Setting the field after construction matches what
            // SuggestMembersInjector.injectMembers does for presenters built elsewhere.
            SuggestMembersInjector.setInteractor(result, this.suggestProvider.get());
        }

        return result;
    }

    public static SuggestPresenterFactory create(Provider<HotKeyUseCase> suggestProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{suggestProvider}, (Object)null, quickRedirect, true, 2408,  new Class[]{Provider.class}, SuggestPresenterFactory.class);
        return proxy.isSupported ? (SuggestPresenterFactory)proxy.result : new SuggestPresenterFactory(suggestProvider);
    }

    public static SuggestKeyPresenter newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], (Object)null, quickRedirect, true, 2409, new Class[0], SuggestKeyPresenter.class);
        return proxy.isSupported ? (SuggestKeyPresenter)proxy.result : new SuggestKeyPresenter();
    }
}
