package com.belrilin.di.dagger.component;

import com.belrilin.modules.coupon.presenter.AbListPresenter;
import com.belrilin.modules.coupon.presenter.CouponListObserver_MembersInjector;
import com.belrilin.modules.coupon.presenter.HotKeyPresenter;
import com.belrilin.modules.coupon.presenter.HotKeyPresenterMembersInjector;
import com.belrilin.modules.coupon.presenter.SearchTabPresenter;
import com.belrilin.modules.coupon.presenter.SearchTabPresenterMembersInjector;
import com.belrilin.modules.coupon.impl.HotKeyRepositoryImpl;
import com.belrilin.modules.coupon.impl.HotKeyRepositoryImpl_MembersInjector;
import com.belrilin.modules.coupon.usecase.HotKeyUseCase2;
import com.belrilin.modules.coupon.usecase.HotKeyUseCaseMembersInjector;
import com.belrilin.modules.coupon.view.fragment.AbSingleSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.AbSingleSearchResultFragmentMembersInjector;
import com.belrilin.modules.coupon.view.fragment.SearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.SearchResultFragmentMembersInjector;
import com.belrilin.modules.fx.presenter.BindAliAccountPresenter;
import com.belrilin.modules.fx.presenter.FxMainPresenterMembersInjector;
import com.belrilin.modules.fx.presenter.OverviewPresenter;
import com.belrilin.modules.fx.presenter.OverviewPresenterMembersInjector;
import com.belrilin.modules.fx.presenter.TeamDetailPresenter;
import com.belrilin.modules.fx.presenter.TeamDetailPresenterMembersInjector;
import com.belrilin.modules.fx.repositoryimpl.AliPayRepositoryImpl;
import com.belrilin.modules.fx.repositoryimpl.AliPayRepositoryMembersInjector;
import com.belrilin.modules.fx.repositoryimpl.FxIndexRepositoryImpl;
import com.belrilin.modules.fx.repositoryimpl.FxIndexRepositoryMembersInjector;
import com.belrilin.modules.fx.repositoryimpl.FxTeamDetailRepositoryImpl;
import com.belrilin.modules.fx.repositoryimpl.FxTeamDetailRepositoryMembersInjector;
import com.belrilin.modules.fx.usecase.AgentDetailUseCase;
import com.belrilin.modules.fx.usecase.AgentDetailUseCaseInjector;
import com.belrilin.modules.fx.usecase.AliPayFactoryHolder;
import com.belrilin.modules.fx.usecase.AliPayFactoryHolderMembersInjector;
import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.belrilin.modules.fx.usecase.FxIndexUseCaseInjector;
import com.belrilin.modules.fx.view.activity.BindAliAccountActivity;
import com.belrilin.modules.fx.view.activity.BindAliAccountActivityInjector;
import com.belrilin.modules.fx.view.activity.FxOverViewActivity;
import com.belrilin.modules.fx.view.activity.FxOverViewActivityInjector;
import com.belrilin.modules.fx.view.activity.FxTeamSearchActivity;
import com.belrilin.modules.fx.view.activity.FxTeamSearchActivityInjector;
import com.belrilin.modules.fx.view.fragment.TeamDetialFragment;
import com.belrilin.modules.fx.view.fragment.TeamDetialFragmentMembersInjector;
import com.belrilin.modules.zy.di.IndexRepositoryImpl;
import com.belrilin.modules.zy.di.IndexRepositoryImpl_MembersInjector;
import com.belrilin.modules.zy.presenter.AddressPresenter;
import com.belrilin.modules.zy.presenter.AddressPresenterMembersInjector;
import com.belrilin.modules.zy.presenter.CategoryPresenterMembersInjector;
import com.belrilin.modules.zy.presenter.TopListPresenter;
import com.belrilin.modules.zy.presenter.TopListPresenterMembersInjector;
import com.belrilin.modules.zy.presenter.ZyCategoryPresenter;
import com.belrilin.modules.zy.repository.ZyAddressRepositoryImpl;
import com.belrilin.modules.zy.repository.ZyAddressRepositoryImpl_MembersInjector;
import com.belrilin.modules.zy.injection.DefaultAddressUseCase;
import com.belrilin.modules.zy.injection.DefaultAddressUseCaseMembersInjector;
import com.belrilin.modules.zy.injection.IndexUseCase;
import com.belrilin.modules.zy.injection.IndexUseCaseMembersInjector;
import com.belrilin.modules.zy.view.activity.ZyCartActivity;
import com.belrilin.modules.zy.view.activity.ZyCartActivityInjector;
import com.belrilin.modules.zy.view.activity.ZyTopListActivity;
import com.belrilin.modules.zy.view.activity.ZyTopListActivityInjector;
import com.belrilin.modules.zy.view.fragment.ZyTopListFragment;
import com.belrilin.modules.zy.view.fragment.ZyTopListFragmentInjector;
import com.velvovan.activity.MultiPayOrderActivity;
import com.velvovan.activity.MultiPayOrderActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.MainActivityInjector;

import dagger.internal.Preconditions;

/**
 * Fills the dependency fields of activities, fragments, presenters, use cases and repositories.
 * Each inject method takes an instance, sets its fields through that type's members injector and
 * returns it. Values read from the app component are null-checked where they are used; the others
 * come from this class's own provision methods.
 */
public final class ViewComponentImpl implements ViewComponent {
    // Set by Robust when a hot patch is loaded; each method first offers its call to the patch.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the zy API, the fx API and the event bus read by the inject methods below. It is
     * read without a null check, so any of those methods throws a NullPointerException while it is
     * unset.
     */
    private AppComponent appComponent;

    private ZyCartActivity injectZyCartActivity(ZyCartActivity zyCartActivity) {
        // Every inject method opens this way. If the loaded patch reports the call as supported,
        // its result is returned as it stands and none of the fields below are set here. The
        // argument array and the Class array mirror this method's single parameter, so change them
        // together with the signature.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{zyCartActivity}, this, changeQuickRedirect, false, 304, new Class[]{ZyCartActivity.class}, ZyCartActivity.class);
        if (result.isSupported) {
            // A patch may return an object other than the argument. Callers must use the return
            // value, not the instance they passed in.
            return (ZyCartActivity) result.result;
        }
        // cartPresenter() also supplies the second field of MultiPayOrderActivity below.
        ZyCartActivityInjector.injectCartPresenter(zyCartActivity, cartPresenter());
        return zyCartActivity;
    }

    private ZyAddressRepositoryImpl injectZyAddressRepositoryImpl(ZyAddressRepositoryImpl zyAddressRepositoryImpl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{zyAddressRepositoryImpl}, this, changeQuickRedirect, false, 305, new Class[]{ZyAddressRepositoryImpl.class}, ZyAddressRepositoryImpl.class);
        if (result.isSupported) {
            return (ZyAddressRepositoryImpl) result.result;
        }
        // checkNotNull throws a NullPointerException with this message when the app component
        // yields a null API. The field is then never set, rather than set to null. This line also
        // dereferences appComponent, which must be set before the call.
        ZyAddressRepositoryImpl_MembersInjector.injectZyApi(zyAddressRepositoryImpl, Preconditions.checkNotNull(this.appComponent.zyApi(), "Cannot return null from a non-@Nullable component method"));
        return zyAddressRepositoryImpl;
    }

    private DefaultAddressUseCase injectDefaultAddressUseCase(DefaultAddressUseCase defaultAddressUseCase) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{defaultAddressUseCase}, this, changeQuickRedirect, false, 306, new Class[]{DefaultAddressUseCase.class}, DefaultAddressUseCase.class);
        if (result.isSupported) {
            return (DefaultAddressUseCase) result.result;
        }
        // The use case receives zyAddressRepository(). injectZyAddressRepositoryImpl above is the
        // method that sets the zy API on that repository type.
        DefaultAddressUseCaseMembersInjector.injectZyAddressRepository(defaultAddressUseCase, zyAddressRepository());
        return defaultAddressUseCase;
    }

    private AddressPresenter injectAddressPresenter(AddressPresenter addressPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{addressPresenter}, this, changeQuickRedirect, false, 307, new Class[]{AddressPresenter.class}, AddressPresenter.class);
        if (result.isSupported) {
            return (AddressPresenter) result.result;
        }
        // The presenter receives defaultAddressUseCase(). injectDefaultAddressUseCase above sets
        // that type's repository.
        AddressPresenterMembersInjector.injectDefaultAddressUseCase(addressPresenter, defaultAddressUseCase());
        return addressPresenter;
    }

    private MultiPayOrderActivity injectMultiPayOrderActivity(MultiPayOrderActivity multiPayOrderActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{multiPayOrderActivity}, this, changeQuickRedirect, false, 308, new Class[]{MultiPayOrderActivity.class}, MultiPayOrderActivity.class);
        if (result.isSupported) {
            return (MultiPayOrderActivity) result.result;
        }
        // The two fields are set in this order. If addressPresenter() throws, the cart presenter
        // is never injected and the activity keeps only part of its dependencies.
        MultiPayOrderActivity_MembersInjector.injectAddressPresenter(multiPayOrderActivity, addressPresenter());
        MultiPayOrderActivity_MembersInjector.injectCartPresenter(multiPayOrderActivity, cartPresenter());
        return multiPayOrderActivity;
    }

    private FxIndexRepositoryImpl injectFxIndexRepositoryImpl(FxIndexRepositoryImpl fxIndexRepositoryImpl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fxIndexRepositoryImpl}, this, changeQuickRedirect, false, 309, new Class[]{FxIndexRepositoryImpl.class}, FxIndexRepositoryImpl.class);
        if (result.isSupported) {
            return (FxIndexRepositoryImpl) result.result;
        }
        // Same null check as for the zy API. A null fx API fails here and leaves the field unset.
        FxIndexRepositoryMembersInjector.injectFxApi(fxIndexRepositoryImpl, Preconditions.checkNotNull(this.appComponent.fxApi(), "Cannot return null from a non-@Nullable component method"));
        return fxIndexRepositoryImpl;
    }

    private FxIncomeFactoryHolder injectFxIncomeFactoryHolder(FxIncomeFactoryHolder fxIncomeFactoryHolder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fxIncomeFactoryHolder}, this, changeQuickRedirect, false, 310, new Class[]{FxIncomeFactoryHolder.class}, FxIncomeFactoryHolder.class);
        if (result.isSupported) {
            return (FxIncomeFactoryHolder) result.result;
        }
        // FxIndexUseCaseInjector, not an injector named after the income factory holder, sets its
        // index repository.
        FxIndexUseCaseInjector.injectFxIndexRepository(fxIncomeFactoryHolder, fxIndexRepository());
        return fxIncomeFactoryHolder;
    }

    private OverviewPresenter injectOverviewPresenter(OverviewPresenter overviewPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{overviewPresenter}, this, changeQuickRedirect, false, 311, new Class[]{OverviewPresenter.class}, OverviewPresenter.class);
        if (result.isSupported) {
            return (OverviewPresenter) result.result;
        }
        // The presenter receives fxIncomeFactoryHolder(). injectFxIncomeFactoryHolder above sets
        // that type's index repository.
        OverviewPresenterMembersInjector.injectFxIncomeFactoryHolder(overviewPresenter, fxIncomeFactoryHolder());
        return overviewPresenter;
    }

    private FxOverViewActivity injectFxOverViewActivity(FxOverViewActivity fxOverViewActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fxOverViewActivity}, this, changeQuickRedirect, false, 312, new Class[]{FxOverViewActivity.class}, FxOverViewActivity.class);
        if (result.isSupported) {
            return (FxOverViewActivity) result.result;
        }
        FxOverViewActivityInjector.injectOverviewPresenter(fxOverViewActivity, overviewPresenter());
        return fxOverViewActivity;
    }

    private IndexRepositoryImpl injectIndexRepositoryImpl(IndexRepositoryImpl indexRepositoryImpl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{indexRepositoryImpl}, this, changeQuickRedirect, false, 313, new Class[]{IndexRepositoryImpl.class}, IndexRepositoryImpl.class);
        if (result.isSupported) {
            return (IndexRepositoryImpl) result.result;
        }
        // This index repository takes the zy API, the same source as the address repository above.
        IndexRepositoryImpl_MembersInjector.injectZyApi(indexRepositoryImpl, Preconditions.checkNotNull(this.appComponent.zyApi(), "Cannot return null from a non-@Nullable component method"));
        return indexRepositoryImpl;
    }

    private IndexUseCase injectIndexUseCase(IndexUseCase indexUseCase) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{indexUseCase}, this, changeQuickRedirect, false, 314, new Class[]{IndexUseCase.class}, IndexUseCase.class);
        if (result.isSupported) {
            return (IndexUseCase) result.result;
        }
        // The use case receives zyIndexRepository(). injectIndexRepositoryImpl above sets the zy
        // API on that repository type.
        IndexUseCaseMembersInjector.injectZyIndexRepository(indexUseCase, zyIndexRepository());
        return indexUseCase;
    }

    private ZyCategoryPresenter injectZyCategoryPresenter(ZyCategoryPresenter zyCategoryPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{zyCategoryPresenter}, this, changeQuickRedirect, false, 315, new Class[]{ZyCategoryPresenter.class}, ZyCategoryPresenter.class);
        if (result.isSupported) {
            return (ZyCategoryPresenter) result.result;
        }
        // ZyCategoryPresenter and TopListPresenter both take indexUseCase(). Whether they share
        // one instance depends on that method, not on this one.
        CategoryPresenterMembersInjector.injectIndexUseCase(zyCategoryPresenter, indexUseCase());
        return zyCategoryPresenter;
    }

    private ZyTopListActivity injectZyTopListActivity(ZyTopListActivity zyTopListActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{zyTopListActivity}, this, changeQuickRedirect, false, 316, new Class[]{ZyTopListActivity.class}, ZyTopListActivity.class);
        if (result.isSupported) {
            return (ZyTopListActivity) result.result;
        }
        ZyTopListActivityInjector.injectZyCategoryPresenter(zyTopListActivity, zyCategoryPresenter());
        return zyTopListActivity;
    }

    private TopListPresenter injectTopListPresenter(TopListPresenter topListPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{topListPresenter}, this, changeQuickRedirect, false, 317, new Class[]{TopListPresenter.class}, TopListPresenter.class);
        if (result.isSupported) {
            return (TopListPresenter) result.result;
        }
        TopListPresenterMembersInjector.injectIndexUseCase(topListPresenter, indexUseCase());
        return topListPresenter;
    }

    private ZyTopListFragment injectZyTopListFragment(ZyTopListFragment zyTopListFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{zyTopListFragment}, this, changeQuickRedirect, false, 318, new Class[]{ZyTopListFragment.class}, ZyTopListFragment.class);
        if (result.isSupported) {
            return (ZyTopListFragment) result.result;
        }
        ZyTopListFragmentInjector.injectTopListPresenter(zyTopListFragment, topListPresenter());
        return zyTopListFragment;
    }

    private MainActivity injectMainActivity(MainActivity mainActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mainActivity}, this, changeQuickRedirect, false, 319, new Class[]{MainActivity.class}, MainActivity.class);
        if (result.isSupported) {
            return (MainActivity) result.result;
        }
        // The event bus from the app component is null-checked like the APIs. A null value throws
        // before the activity's field is touched.
        MainActivityInjector.injectEventBus(mainActivity, Preconditions.checkNotNull(this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return mainActivity;
    }

    private FxTeamDetailRepositoryImpl injectFxTeamDetailRepositoryImpl(FxTeamDetailRepositoryImpl fxTeamDetailRepositoryImpl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fxTeamDetailRepositoryImpl}, this, changeQuickRedirect, false, 320, new Class[]{FxTeamDetailRepositoryImpl.class}, FxTeamDetailRepositoryImpl.class);
        if (result.isSupported) {
            return (FxTeamDetailRepositoryImpl) result.result;
        }
        // The team detail repository takes the fx API under the same null check.
        FxTeamDetailRepositoryMembersInjector.injectFxApi(fxTeamDetailRepositoryImpl, Preconditions.checkNotNull(this.appComponent.fxApi(), "Cannot return null from a non-@Nullable component method"));
        return fxTeamDetailRepositoryImpl;
    }

    private AgentDetailUseCase injectAgentDetailUseCase(AgentDetailUseCase agentDetailUseCase) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{agentDetailUseCase}, this, changeQuickRedirect, false, 321, new Class[]{AgentDetailUseCase.class}, AgentDetailUseCase.class);
        if (result.isSupported) {
            return (AgentDetailUseCase) result.result;
        }
        // The use case receives fxTeamDetailRepository(). injectFxTeamDetailRepositoryImpl above
        // sets that type's fx API.
        AgentDetailUseCaseInjector.injectFxTeamDetailRepository(agentDetailUseCase, fxTeamDetailRepository());
        return agentDetailUseCase;
    }

    private TeamDetailPresenter injectTeamDetailPresenter(TeamDetailPresenter teamDetailPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{teamDetailPresenter}, this, changeQuickRedirect, false, 322, new Class[]{TeamDetailPresenter.class}, TeamDetailPresenter.class);
        if (result.isSupported) {
            return (TeamDetailPresenter) result.result;
        }
        TeamDetailPresenterMembersInjector.injectAgentDetailUseCase(teamDetailPresenter, agentDetailUseCase());
        return teamDetailPresenter;
    }

    private FxTeamSearchActivity injectFxTeamSearchActivity(FxTeamSearchActivity fxTeamSearchActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fxTeamSearchActivity}, this, changeQuickRedirect, false, 323, new Class[]{FxTeamSearchActivity.class}, FxTeamSearchActivity.class);
        if (result.isSupported) {
            return (FxTeamSearchActivity) result.result;
        }
        // FxTeamSearchActivity and TeamDetialFragment both receive teamDetailPresenter(). Whether
        // they share one instance depends on that method.
        FxTeamSearchActivityInjector.injectTeamDetailPresenter(fxTeamSearchActivity, teamDetailPresenter());
        return fxTeamSearchActivity;
    }

    private TeamDetialFragment injectTeamDetailFragment(TeamDetialFragment teamDetialFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{teamDetialFragment}, this, changeQuickRedirect, false, 324, new Class[]{TeamDetialFragment.class}, TeamDetialFragment.class);
        if (result.isSupported) {
            return (TeamDetialFragment) result.result;
        }
        TeamDetialFragmentMembersInjector.injectTeamDetailPresenter(teamDetialFragment, teamDetailPresenter());
        return teamDetialFragment;
    }

    private AliPayRepositoryImpl injectAliPayRepositoryImpl(AliPayRepositoryImpl aliPayRepositoryImpl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{aliPayRepositoryImpl}, this, changeQuickRedirect, false, 325, new Class[]{AliPayRepositoryImpl.class}, AliPayRepositoryImpl.class);
        if (result.isSupported) {
            return (AliPayRepositoryImpl) result.result;
        }
        // The Alipay repository also takes the fx API under the same null check.
        AliPayRepositoryMembersInjector.injectFxApi(aliPayRepositoryImpl, Preconditions.checkNotNull(this.appComponent.fxApi(), "Cannot return null from a non-@Nullable component method"));
        return aliPayRepositoryImpl;
    }

    private AliPayFactoryHolder injectAliPayFactoryHolder(AliPayFactoryHolder aliPayFactoryHolder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{aliPayFactoryHolder}, this, changeQuickRedirect, false, 326, new Class[]{AliPayFactoryHolder.class}, AliPayFactoryHolder.class);
        if (result.isSupported) {
            return (AliPayFactoryHolder) result.result;
        }
        // The holder receives aliPayRepository(). injectAliPayRepositoryImpl above sets that
        // type's fx API.
        AliPayFactoryHolderMembersInjector.injectAliPayRepository(aliPayFactoryHolder, aliPayRepository());
        return aliPayFactoryHolder;
    }

    private BindAliAccountPresenter injectBindAliAccountPresenter(BindAliAccountPresenter bindAliAccountPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bindAliAccountPresenter}, this, changeQuickRedirect, false, 327, new Class[]{BindAliAccountPresenter.class}, BindAliAccountPresenter.class);
        if (result.isSupported) {
            return (BindAliAccountPresenter) result.result;
        }
        // The field is set through FxMainPresenterMembersInjector, not an injector named after
        // BindAliAccountPresenter. The factory holder goes in through that injector's method.
        FxMainPresenterMembersInjector.injectAliPayFactoryHolder(bindAliAccountPresenter, aliPayFactoryHolder());
        return bindAliAccountPresenter;
    }

    private BindAliAccountActivity injectBindAliAccountActivity(BindAliAccountActivity bindAliAccountActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bindAliAccountActivity}, this, changeQuickRedirect, false, 328, new Class[]{BindAliAccountActivity.class}, BindAliAccountActivity.class);
        if (result.isSupported) {
            return (BindAliAccountActivity) result.result;
        }
        BindAliAccountActivityInjector.injectBindAliAccountPresenter(bindAliAccountActivity, bindAliAccountPresenter());
        return bindAliAccountActivity;
    }

    private HotKeyRepositoryImpl injectHotKeyRepositoryImpl(HotKeyRepositoryImpl hotKeyRepositoryImpl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{hotKeyRepositoryImpl}, this, changeQuickRedirect, false, 329, new Class[]{HotKeyRepositoryImpl.class}, HotKeyRepositoryImpl.class);
        if (result.isSupported) {
            return (HotKeyRepositoryImpl) result.result;
        }
        // This repository lives in the coupon package but takes the fx API, not the zy API.
        HotKeyRepositoryImpl_MembersInjector.injectFxApi(hotKeyRepositoryImpl, Preconditions.checkNotNull(this.appComponent.fxApi(), "Cannot return null from a non-@Nullable component method"));
        return hotKeyRepositoryImpl;
    }

    private HotKeyUseCase2 injectHotKeyUseCase2(HotKeyUseCase2 hotKeyUseCase2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{hotKeyUseCase2}, this, changeQuickRedirect, false, 330, new Class[]{HotKeyUseCase2.class}, HotKeyUseCase2.class);
        if (result.isSupported) {
            return (HotKeyUseCase2) result.result;
        }
        // The use case receives hotKeyRepository(). injectHotKeyRepositoryImpl above sets that
        // type's fx API.
        HotKeyUseCaseMembersInjector.injectHotKeyRepository(hotKeyUseCase2, hotKeyRepository());
        return hotKeyUseCase2;
    }

    private HotKeyPresenter injectHotKeyPresenter(HotKeyPresenter hotKeyPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{hotKeyPresenter}, this, changeQuickRedirect, false, 331, new Class[]{HotKeyPresenter.class}, HotKeyPresenter.class);
        if (result.isSupported) {
            return (HotKeyPresenter) result.result;
        }
        // The presenter receives hotKeyUseCase2(). injectHotKeyUseCase2 above sets that type's
        // repository.
        HotKeyPresenterMembersInjector.injectHotKeyUseCase2(hotKeyPresenter, hotKeyUseCase2());
        return hotKeyPresenter;
    }

    private SearchResultFragment injectSearchResultFragment(SearchResultFragment searchResultFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{searchResultFragment}, this, changeQuickRedirect, false, 332, new Class[]{SearchResultFragment.class}, SearchResultFragment.class);
        if (result.isSupported) {
            return (SearchResultFragment) result.result;
        }
        // Set in this order. A failure in couponSearchPresenter() leaves the hot key presenter
        // unset.
        SearchResultFragmentMembersInjector.injectCouponSearchPresenter(searchResultFragment, couponSearchPresenter());
        SearchResultFragmentMembersInjector.injectHotKeyPresenter(searchResultFragment, hotKeyPresenter());
        return searchResultFragment;
    }

    private AbListPresenter injectAbListPresenter(AbListPresenter abListPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{abListPresenter}, this, changeQuickRedirect, false, 333, new Class[]{AbListPresenter.class}, AbListPresenter.class);
        if (result.isSupported) {
            return (AbListPresenter) result.result;
        }
        // CouponListObserver_MembersInjector sets the coupon data API on this list presenter.
        // SearchTabPresenter below takes its own value from couponDataApi().
        CouponListObserver_MembersInjector.injectCouponDataApi(abListPresenter, couponDataApi());
        return abListPresenter;
    }

    private AbSingleSearchResultFragment injectAbSingleSearchResultFragment(AbSingleSearchResultFragment abSingleSearchResultFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{abSingleSearchResultFragment}, this, changeQuickRedirect, false, 334, new Class[]{AbSingleSearchResultFragment.class}, AbSingleSearchResultFragment.class);
        if (result.isSupported) {
            return (AbSingleSearchResultFragment) result.result;
        }
        // The fragment receives abListPresenter(). injectAbListPresenter above sets that type's
        // coupon data API.
        AbSingleSearchResultFragmentMembersInjector.injectAbListPresenter(abSingleSearchResultFragment, abListPresenter());
        return abSingleSearchResultFragment;
    }

    private SearchTabPresenter injectSearchTabPresenter(SearchTabPresenter searchTabPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{searchTabPresenter}, this, changeQuickRedirect, false, 335, new Class[]{SearchTabPresenter.class}, SearchTabPresenter.class);
        if (result.isSupported) {
            return (SearchTabPresenter) result.result;
        }
        SearchTabPresenterMembersInjector.injectCouponDataApi(searchTabPresenter, couponDataApi());
        return searchTabPresenter;
    }

}
