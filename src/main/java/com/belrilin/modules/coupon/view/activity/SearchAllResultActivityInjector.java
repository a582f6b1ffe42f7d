/*
 * Sets three presenter fields on a SearchAllResultActivity, acting as a dagger MembersInjector
 * built from three providers. create returns either a patch-supplied injector or a new one holding
 * the providers. injectMembers casts its target and passes it to injectActivity, which takes one
 * value from each provider and stores each through a static setter. The providers are read on
 * every injection, so whether activities share presenters depends only on what each provider
 * returns.
 */
package com.belrilin.modules.coupon.view.activity;

import com.belrilin.modules.coupon.presenter.SearchCouponPresenter;
import com.belrilin.modules.coupon.presenter.SearchTabPresenter;
import com.belrilin.modules.coupon.presenter.SuggestKeyPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllResultActivityInjector
        implements MembersInjector
{
    /**
     * Patch hook checked by create and injectActivity. A patch that reports support replaces the
     * method's normal work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<SearchTabPresenter> searchTabPresenterProvider;
    private final Provider<SuggestKeyPresenter> suggestKeyPresenterProvider;
    private final Provider<SearchCouponPresenter> searchCouponPresenterProvider;

    @Override
    public void injectMembers(Object instance)
    {
        injectActivity((SearchAllResultActivity)instance);
    }

    public SearchAllResultActivityInjector(Provider<SearchTabPresenter> searchTabPresenterProvider, Provider<SuggestKeyPresenter> suggestKeyPresenterProvider, Provider<SearchCouponPresenter> searchCouponPresenterProvider)
    {
        this.searchTabPresenterProvider = searchTabPresenterProvider;
        this.suggestKeyPresenterProvider = suggestKeyPresenterProvider;
        this.searchCouponPresenterProvider = searchCouponPresenterProvider;
    }

    public static MembersInjector<SearchAllResultActivity> create(Provider<SearchTabPresenter> searchTabPresenterProvider, Provider<SuggestKeyPresenter> suggestKeyPresenterProvider, Provider<SearchCouponPresenter> searchCouponPresenterProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { searchTabPresenterProvider, suggestKeyPresenterProvider, searchCouponPresenterProvider }, null, changeQuickRedirect, true, 2689, new Class[] { Provider.class, Provider.class, Provider.class }, MembersInjector.class);

        // A patched result is cast to the raw MembersInjector type, so its element type is not
        // checked at this point.
        return result.isSupported ? (MembersInjector)result.result : new SearchAllResultActivityInjector(searchTabPresenterProvider, suggestKeyPresenterProvider, searchCouponPresenterProvider);
    }

    public void injectActivity(SearchAllResultActivity activity) {
        if (PatchProxy.proxy(new Object[] { activity }, this, changeQuickRedirect, false, 2690, new Class[] { SearchAllResultActivity.class }, Void.TYPE).isSupported)
            return;
        // The three setters run in this fixed order, each with a fresh get from its provider. If a
        // provider throws, the fields set before it stay set and the later ones are left
        // untouched.
        injectSearchCouponPresenter(activity, this.searchTabPresenterProvider.get());
        injectSuggestKeyPresenter(activity, this.suggestKeyPresenterProvider.get());
        injectSearchTabPresenter(activity, this.searchCouponPresenterProvider.get());
    }

    /**
     * The static setters write straight to the activity's fields, so they work without an injector
     * instance.
     */
    public static void injectSearchCouponPresenter(SearchAllResultActivity activity, SearchTabPresenter presenter)
    {
        activity.searchCouponPresenter = presenter;
    }

    public static void injectSuggestKeyPresenter(SearchAllResultActivity activity, SuggestKeyPresenter presenter)
    {
        activity.suggestKeyPresenter = presenter;
    }

    public static void injectSearchTabPresenter(SearchAllResultActivity activity, SearchCouponPresenter presenter)
    {
        activity.searchTabPresenter = presenter;
    }
}
