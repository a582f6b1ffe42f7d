/*
 * Injects two presenters into a SearchResultFragment, a SearchCouponPresenter into searchPresent
 * and a HotKeyPresenter into hotKeyPresent, as its Dagger MembersInjector. create and the
 * constructor take the search provider first and the hot-key provider second. injectMembers calls
 * the instance injectFragment, which draws one object from each provider and passes it to a static
 * injectFragment overload. Java picks that overload by the presenter's static type, so each write
 * lands in the matching field.
 */
package com.belrilin.modules.coupon.view.fragment;

import com.belrilin.modules.coupon.presenter.HotKeyPresenter;
import com.belrilin.modules.coupon.presenter.SearchCouponPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragmentMembersInjector implements MembersInjector<SearchResultFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<HotKeyPresenter> hotKeyPresentProvider;
    private final Provider<SearchCouponPresenter> searchPresentProvider;

    @Override
    public void injectMembers(SearchResultFragment instance) {
        injectFragment(instance);
    }

    /**
     * Parameter order differs from the field declaration order, and callers must pass the search
     * provider first, since both parameters are Provider types checked only by their generic
     * argument.
     */
    public SearchResultFragmentMembersInjector(Provider<SearchCouponPresenter> searchPresentProvider, Provider<HotKeyPresenter> hotKeyPresentProvider) {
        this.searchPresentProvider = searchPresentProvider;
        this.hotKeyPresentProvider = hotKeyPresentProvider;
    }

    public static MembersInjector<SearchResultFragment> create(Provider<SearchCouponPresenter> searchPresentProvider, Provider<HotKeyPresenter> hotKeyPresentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{searchPresentProvider, hotKeyPresentProvider}, null, changeQuickRedirect, true, 3101, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector) result.result : new SearchResultFragmentMembersInjector(searchPresentProvider, hotKeyPresentProvider);
    }

    public void injectFragment(SearchResultFragment instance) {
        // When a patch takes this call, neither presenter is injected by this method.
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3102, new Class[]{SearchResultFragment.class}, Void.TYPE).isSupported) {
            // searchPresent is assigned before hotKeyPresent; if the first get() throws, the
            // second field stays unset.
            injectFragment(instance, this.searchPresentProvider.get());
            injectFragment(instance, this.hotKeyPresentProvider.get());
        }
    }

    public static void injectFragment(SearchResultFragment instance, SearchCouponPresenter searchPresent) {
        instance.searchPresent = searchPresent;
    }

    public static void injectFragment(SearchResultFragment instance, HotKeyPresenter hotKeyPresent) {
        instance.hotKeyPresent = hotKeyPresent;
    }
}
