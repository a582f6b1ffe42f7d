package com.belrilin.di.dagger.component;

import com.belrilin.modules.app.domain.account.AccountEntryUseCase;
import com.belrilin.modules.app.domain.account.AccountEntryUseCaseMembersInjector;
import com.belrilin.modules.app.domain.account.IndexRedListUseCase;
import com.belrilin.modules.app.domain.account.IndexRedListUseCaseMembersInjector;
import com.belrilin.modules.app.domain.wechat.WechatOauthUseCase;
import com.belrilin.modules.app.domain.wechat.WechatOauthUseCaseMembersInjector;
import com.belrilin.modules.app.inject.nrw.AccountEntryRepositoryImpl;
import com.belrilin.modules.app.inject.nrw.AccountEntryRepositoryMembersInjector;
import com.belrilin.modules.app.inject.nrw.IndexRedListRepositoryImpl;
import com.belrilin.modules.app.inject.nrw.IndexRedListRepositoryMembersInjector;
import com.belrilin.modules.app.wechat.WechatOauthRepositoryImpl;
import com.belrilin.modules.app.wechat.WechatOauthRepositoryImplMembersInjector;
import com.belrilin.modules.app.nrw.AccountEntryPresenter;
import com.belrilin.modules.app.nrw.AccountEntryPresenter_MembersInjector;
import com.belrilin.modules.app.nrw.AppInteractorMembersInjector;
import com.belrilin.modules.app.nrw.IndexRedPresenter;
import com.belrilin.modules.app.nrw.IndexRedPresenter_MembersInjector;
import com.belrilin.modules.app.nrw.UserRedPresenter;
import com.belrilin.modules.app.presenter.wechat.WechatOauthPresenter;
import com.belrilin.modules.app.presenter.wechat.WechatOauthPresenterMembersInjector;
import com.belrilin.modules.app.view.activity.index.IndexActivity;
import com.belrilin.modules.app.view.activity.index.IndexActivityMembersInjector;
import com.belrilin.modules.app.view.fragment.nrw.AccountEntryFragment;
import com.belrilin.modules.app.view.fragment.nrw.AccountEntryFragmentMembersInjector;
import com.belrilin.modules.coupon.impl.SearchCouponRepositoryImpl;
import com.belrilin.modules.coupon.impl.SearchCouponRepositoryImplMembersInjector;
import com.belrilin.modules.coupon.presenter.BankFeeRecPresenter;
import com.belrilin.modules.coupon.presenter.BankFeeRecPresenterMembersInjector;
import com.belrilin.modules.coupon.presenter.BankPayRecPresenter;
import com.belrilin.modules.coupon.presenter.BankPayRecPresenterMembersInjector;
import com.belrilin.modules.coupon.presenter.LifeCouponInteractorMembersInjector;
import com.belrilin.modules.coupon.presenter.LifeCouponItemsPresenter;
import com.belrilin.modules.coupon.presenter.SearchCouponPresenter;
import com.belrilin.modules.coupon.presenter.SearchCouponPresenterMembersInjector;
import com.belrilin.modules.coupon.usecase.BankFeeRecUseCase;
import com.belrilin.modules.coupon.usecase.BankPayRecListUseCase;
import com.belrilin.modules.coupon.usecase.BankPayRecListUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.BankPayRecUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.CouponItemUseCase2;
import com.belrilin.modules.coupon.usecase.LifeCouponMembersInjector;
import com.belrilin.modules.coupon.usecase.SearchCouponMembersInjector;
import com.belrilin.modules.coupon.usecase.SearchCouponUseCase;
import com.belrilin.modules.coupon.view.activity.SplashActivity;
import com.belrilin.modules.coupon.view.activity.SplashActivityInjector;
import com.belrilin.modules.coupon.view.fragment.BankFeeRecFragment;
import com.belrilin.modules.coupon.view.fragment.BankFeeRecFragmentMembersInjector;
import com.belrilin.modules.coupon.view.fragment.BankPayRecFragment;
import com.belrilin.modules.coupon.view.fragment.BankPayRecFragmentMembersInjector;
import com.belrilin.modules.coupon.view.fragment.LifeCouponItemFragment;
import com.belrilin.modules.coupon.view.fragment.LifeCouponItemFragmentMembersInjector;
import com.belrilin.modules.zy.di.CartRepositoryImpl;
import com.belrilin.modules.zy.di.CartRepositoryImpl_MembersInjector;
import com.belrilin.modules.zy.di.RedRepositoryImpl;
import com.belrilin.modules.zy.di.RedRepositoryImpl_MembersInjector;
import com.belrilin.modules.zy.presenter.CartPresenter;
import com.belrilin.modules.zy.presenter.CartPresenterMembersInjector;
import com.belrilin.modules.zy.presenter.ZyRedListPresenter;
import com.belrilin.modules.zy.presenter.ZyRedListPresenterMembersInjector;
import com.belrilin.modules.zy.injection.CartUseCase;
import com.belrilin.modules.zy.injection.CartUseCaseMembersInjector;
import com.belrilin.modules.zy.injection.RedUseCase;
import com.belrilin.modules.zy.injection.RedUseCaseMembersInjector;
import com.belrilin.modules.zy.view.fragment.ZyRedListFragment;
import com.belrilin.modules.zy.view.fragment.ZyRedListFragmentInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.activity.TmWebViewActivity;
import com.lorridor.activity.TmWebViewActivityMembersInjector;

import dagger.internal.Preconditions;

// Dagger view component. The helpers below inject members into activities, fragments,
// presenters, use cases and repositories; each can be replaced by a Robust hot-fix patch.
public final class ViewComponentImpl implements ViewComponent {
    /**
     * Robust assigns this static redirect when a hot-fix patch is loaded. While it is null,
     * PatchProxy reports no support and every helper below runs its own injection body. Because it
     * is static, one patch applies to every instance of this component.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is the source of retrofit() and zyRetrofit() for the repository helpers. It must be
     * assigned before any of them runs, because they call it without a null check and would throw
     * a NullPointerException.
     */
    private AppComponent appComponent;

    /**
     * Sets the two fields of SplashActivity. Like every helper here, it returns one of two things:
     * the same instance it was given, now filled in, or whatever an active patch returns in its
     * place. Callers should therefore keep the returned reference.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivity splashActivity;
        // The arguments are the call's parameters, this receiver, the redirect, false for a
        // non-static method, this method's own number 271, the parameter types and the return
        // type. The numbers run from 271 to 303 in this class, one per helper, and must stay
        // distinct so that a patch reaches exactly one method.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 271, new Class[]{SplashActivity.class}, SplashActivity.class);
        // The patch check comes before any field is touched. A supported patch therefore replaces
        // the whole injection, and it has to set the fields itself.
        if (proxy.isSupported) {
            // The patch result is cast to the declared type. A patch that returns any other type
            // fails here with a ClassCastException.
            splashActivity = (SplashActivity) proxy.result;
        } else {
            // Both fields are set on the same instance before it is returned. If either provider
            // throws, the activity is left with only the fields set before the failure.
            SplashActivityInjector.injectData(instance, couponPresenter());
            SplashActivityInjector.injectConfig(instance, couponModelPresenter());
            // Without a patch the method always returns the instance it was given, so injection
            // happens in place.
            splashActivity = instance;
        }
        return splashActivity;
    }

    /**
     * The repository helpers for SearchCoupon, IndexRedList, WechatOauth and AccountEntry take the
     * shared retrofit() from appComponent. The Red and Cart repositories take zyRetrofit()
     * instead. Swapping the two would point a repository at the other Retrofit.
     */
    private SearchCouponRepositoryImpl injectSearchCouponRepositoryImpl(SearchCouponRepositoryImpl instance) {
        SearchCouponRepositoryImpl searchCouponRepositoryImpl;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 272, new Class[]{SearchCouponRepositoryImpl.class}, SearchCouponRepositoryImpl.class);
        if (proxy.isSupported) {
            searchCouponRepositoryImpl = (SearchCouponRepositoryImpl) proxy.result;
        } else {
            // Preconditions.checkNotNull throws a NullPointerException with this message if the
            // app component returns a null Retrofit. Injection then stops before the field is set.
            SearchCouponRepositoryImplMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(this.appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
            searchCouponRepositoryImpl = instance;
        }
        return searchCouponRepositoryImpl;
    }

    /**
     * Each use-case helper receives its repository from the matching provide...Repository() method
     * of this component, not from appComponent directly.
     */
    private SearchCouponUseCase injectSearchCouponUseCase(SearchCouponUseCase instance) {
        SearchCouponUseCase searchCouponUseCase;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 273, new Class[]{SearchCouponUseCase.class}, SearchCouponUseCase.class);
        if (proxy.isSupported) {
            searchCouponUseCase = (SearchCouponUseCase) proxy.result;
        } else {
            SearchCouponMembersInjector.setRepository(instance, provideSearchCouponRepository());
            searchCouponUseCase = instance;
        }
        return searchCouponUseCase;
    }

    private SearchCouponPresenter injectSearchCouponPresenter(SearchCouponPresenter instance) {
        SearchCouponPresenter searchCouponPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 274, new Class[]{SearchCouponPresenter.class}, SearchCouponPresenter.class);
        if (proxy.isSupported) {
            searchCouponPresenter = (SearchCouponPresenter) proxy.result;
        } else {
            SearchCouponPresenterMembersInjector.setRepository(instance, couponDataApi());
            searchCouponPresenter = instance;
        }
        return searchCouponPresenter;
    }

    private TmWebViewActivity injectTmWebViewActivity(TmWebViewActivity instance) {
        TmWebViewActivity tmWebViewActivity;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 275, new Class[]{TmWebViewActivity.class}, TmWebViewActivity.class);
        if (proxy.isSupported) {
            tmWebViewActivity = (TmWebViewActivity) proxy.result;
        } else {
            TmWebViewActivityMembersInjector.injectCouponModule(instance, couponSearchPresenter());
            tmWebViewActivity = instance;
        }
        return tmWebViewActivity;
    }

    /**
     * The helper is named for CouponItemUseCase, but its parameter type is CouponItemUseCase2, and
     * its field is set through LifeCouponMembersInjector.
     */
    private CouponItemUseCase2 injectCouponItemUseCase(CouponItemUseCase2 instance) {
        CouponItemUseCase2 couponItemUseCase2;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 276, new Class[]{CouponItemUseCase2.class}, CouponItemUseCase2.class);
        if (proxy.isSupported) {
            couponItemUseCase2 = (CouponItemUseCase2) proxy.result;
        } else {
            LifeCouponMembersInjector.setRepository(instance, provideLifeCouponRepository());
            couponItemUseCase2 = instance;
        }
        return couponItemUseCase2;
    }

    private LifeCouponItemsPresenter injectLifeCouponItemsPresenter(LifeCouponItemsPresenter instance) {
        LifeCouponItemsPresenter couponItemsPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 277, new Class[]{LifeCouponItemsPresenter.class}, LifeCouponItemsPresenter.class);
        if (proxy.isSupported) {
            couponItemsPresenter = (LifeCouponItemsPresenter) proxy.result;
        } else {
            LifeCouponInteractorMembersInjector.setInteractor(instance, couponCardApi());
            couponItemsPresenter = instance;
        }
        return couponItemsPresenter;
    }

    private LifeCouponItemFragment injectLifeCouponItemFragment(LifeCouponItemFragment instance) {
        LifeCouponItemFragment lifeCouponItemFragment;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 278, new Class[]{LifeCouponItemFragment.class}, LifeCouponItemFragment.class);
        if (proxy.isSupported) {
            lifeCouponItemFragment = (LifeCouponItemFragment) proxy.result;
        } else {
            LifeCouponItemFragmentMembersInjector.injectPresenter(instance, couponCardPresenter());
            lifeCouponItemFragment = instance;
        }
        return lifeCouponItemFragment;
    }

    /**
     * BankPayRecListUseCase and BankFeeRecUseCase both receive bankCardDataSource() through an
     * injectBankPayRecRepository setter.
     */
    private BankPayRecListUseCase injectBankPayRecListUseCase(BankPayRecListUseCase instance) {
        BankPayRecListUseCase bankPayRecListUseCase;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 279, new Class[]{BankPayRecListUseCase.class}, BankPayRecListUseCase.class);
        if (proxy.isSupported) {
            bankPayRecListUseCase = (BankPayRecListUseCase) proxy.result;
        } else {
            BankPayRecListUseCaseMembersInjector.injectBankPayRecRepository(instance, bankCardDataSource());
            bankPayRecListUseCase = instance;
        }
        return bankPayRecListUseCase;
    }

    private BankPayRecPresenter injectBankPayRecPresenter(BankPayRecPresenter instance) {
        BankPayRecPresenter bankPayRecPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 280, new Class[]{BankPayRecPresenter.class}, BankPayRecPresenter.class);
        if (proxy.isSupported) {
            bankPayRecPresenter = (BankPayRecPresenter) proxy.result;
        } else {
            BankPayRecPresenterMembersInjector.setRepository(instance, couponDetailApi());
            bankPayRecPresenter = instance;
        }
        return bankPayRecPresenter;
    }

    private BankPayRecFragment injectBankPayRecFragment(BankPayRecFragment instance) {
        BankPayRecFragment bankPayRecFragment;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 281, new Class[]{BankPayRecFragment.class}, BankPayRecFragment.class);
        if (proxy.isSupported) {
            bankPayRecFragment = (BankPayRecFragment) proxy.result;
        } else {
            BankPayRecFragmentMembersInjector.injectPresenter(instance, couponLifePresenter());
            bankPayRecFragment = instance;
        }
        return bankPayRecFragment;
    }

    /**
     * Uses the same bankCardDataSource() provider as BankPayRecListUseCase above, through
     * BankPayRecUseCaseMembersInjector.
     */
    private BankFeeRecUseCase injectBankFeeRecUseCase(BankFeeRecUseCase instance) {
        BankFeeRecUseCase bankFeeRecUseCase;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 282, new Class[]{BankFeeRecUseCase.class}, BankFeeRecUseCase.class);
        if (proxy.isSupported) {
            bankFeeRecUseCase = (BankFeeRecUseCase) proxy.result;
        } else {
            BankPayRecUseCaseMembersInjector.injectBankPayRecRepository(instance, bankCardDataSource());
            bankFeeRecUseCase = instance;
        }
        return bankFeeRecUseCase;
    }

    private BankFeeRecPresenter injectBankFeeRecPresenter(BankFeeRecPresenter instance) {
        BankFeeRecPresenter bankFeeRecPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 283, new Class[]{BankFeeRecPresenter.class}, BankFeeRecPresenter.class);
        if (proxy.isSupported) {
            bankFeeRecPresenter = (BankFeeRecPresenter) proxy.result;
        } else {
            BankFeeRecPresenterMembersInjector.injectBankFeeRecUseCase(instance, couponLifeDetailApi());
            bankFeeRecPresenter = instance;
        }
        return bankFeeRecPresenter;
    }

    private BankFeeRecFragment injectBankFeeRecFragment(BankFeeRecFragment instance) {
        BankFeeRecFragment bankFeeRecFragment;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 284, new Class[]{BankFeeRecFragment.class}, BankFeeRecFragment.class);
        if (proxy.isSupported) {
            bankFeeRecFragment = (BankFeeRecFragment) proxy.result;
        } else {
            BankFeeRecFragmentMembersInjector.injectPresenter(instance, couponDetailDataPresenter());
            bankFeeRecFragment = instance;
        }
        return bankFeeRecFragment;
    }

    private IndexRedListRepositoryImpl injectIndexRedListRepositoryImpl(IndexRedListRepositoryImpl instance) {
        IndexRedListRepositoryImpl indexRedListRepositoryImpl;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 285, new Class[]{IndexRedListRepositoryImpl.class}, IndexRedListRepositoryImpl.class);
        if (proxy.isSupported) {
            indexRedListRepositoryImpl = (IndexRedListRepositoryImpl) proxy.result;
        } else {
            // Checked the same way as the other retrofit() calls. A null result stops injection
            // with a NullPointerException.
            IndexRedListRepositoryMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(this.appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
            indexRedListRepositoryImpl = instance;
        }
        return indexRedListRepositoryImpl;
    }

    private IndexRedListUseCase injectIndexRedListUseCase(IndexRedListUseCase instance) {
        IndexRedListUseCase indexRedListUseCase;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 286, new Class[]{IndexRedListUseCase.class}, IndexRedListUseCase.class);
        if (proxy.isSupported) {
            indexRedListUseCase = (IndexRedListUseCase) proxy.result;
        } else {
            IndexRedListUseCaseMembersInjector.injectRepository(instance, provideIndexRedListRepository());
            indexRedListUseCase = instance;
        }
        return indexRedListUseCase;
    }

    private IndexRedPresenter injectIndexRedPresenter(IndexRedPresenter instance) {
        IndexRedPresenter indexRedPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 287, new Class[]{IndexRedPresenter.class}, IndexRedPresenter.class);
        if (proxy.isSupported) {
            indexRedPresenter = (IndexRedPresenter) proxy.result;
        } else {
            // IndexRedPresenter and UserRedPresenter both draw from appDomainApi(), each through
            // its own injector.
            IndexRedPresenter_MembersInjector.injectUseCase(instance, appDomainApi());
            indexRedPresenter = instance;
        }
        return indexRedPresenter;
    }

    private WechatOauthRepositoryImpl injectWechatOauthRepositoryImpl(WechatOauthRepositoryImpl instance) {
        WechatOauthRepositoryImpl wechatOauthRepositoryImpl;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 288, new Class[]{WechatOauthRepositoryImpl.class}, WechatOauthRepositoryImpl.class);
        if (proxy.isSupported) {
            wechatOauthRepositoryImpl = (WechatOauthRepositoryImpl) proxy.result;
        } else {
            WechatOauthRepositoryImplMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(this.appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
            wechatOauthRepositoryImpl = instance;
        }
        return wechatOauthRepositoryImpl;
    }

    private WechatOauthUseCase injectWechatOauthUseCase(WechatOauthUseCase instance) {
        WechatOauthUseCase wechatOauthUseCase;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 289, new Class[]{WechatOauthUseCase.class}, WechatOauthUseCase.class);
        if (proxy.isSupported) {
            wechatOauthUseCase = (WechatOauthUseCase) proxy.result;
        } else {
            WechatOauthUseCaseMembersInjector.injectRepository(instance, provideWechatOauthRepository());
            wechatOauthUseCase = instance;
        }
        return wechatOauthUseCase;
    }

    private WechatOauthPresenter injectWechatOauthPresenter(WechatOauthPresenter instance) {
        WechatOauthPresenter wechatOauthPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 290, new Class[]{WechatOauthPresenter.class}, WechatOauthPresenter.class);
        if (proxy.isSupported) {
            wechatOauthPresenter = (WechatOauthPresenter) proxy.result;
        } else {
            WechatOauthPresenterMembersInjector.injectInteractor(instance, appDomainService());
            wechatOauthPresenter = instance;
        }
        return wechatOauthPresenter;
    }

    private UserRedPresenter injectUserRedPresenter(UserRedPresenter instance) {
        UserRedPresenter userRedPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 291, new Class[]{UserRedPresenter.class}, UserRedPresenter.class);
        if (proxy.isSupported) {
            userRedPresenter = (UserRedPresenter) proxy.result;
        } else {
            // Uses the same provider as IndexRedPresenter, through AppInteractorMembersInjector.
            AppInteractorMembersInjector.injectInteractor(instance, appDomainApi());
            userRedPresenter = instance;
        }
        return userRedPresenter;
    }

    /**
     * IndexActivity receives three fields in sequence. If one provider throws, the fields set
     * before it stay set and the later ones stay unset.
     */
    private IndexActivity injectIndexActivity(IndexActivity instance) {
        IndexActivity indexActivity;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 292, new Class[]{IndexActivity.class}, IndexActivity.class);
        if (proxy.isSupported) {
            indexActivity = (IndexActivity) proxy.result;
        } else {
            // The setter names do not follow the provider names: injectDataManager takes
            // appPresenter(), injectPresenter takes appRepositoryModule(), and injectNavigator
            // takes appAccountModule(). Match by setter when changing a provider.
            IndexActivityMembersInjector.injectDataManager(instance, appPresenter());
            IndexActivityMembersInjector.injectPresenter(instance, appRepositoryModule());
            IndexActivityMembersInjector.injectNavigator(instance, appAccountModule());
            indexActivity = instance;
        }
        return indexActivity;
    }

    private AccountEntryRepositoryImpl injectAccountEntryRepositoryImpl(AccountEntryRepositoryImpl instance) {
        AccountEntryRepositoryImpl accountEntryRepositoryImpl;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 293, new Class[]{AccountEntryRepositoryImpl.class}, AccountEntryRepositoryImpl.class);
        if (proxy.isSupported) {
            accountEntryRepositoryImpl = (AccountEntryRepositoryImpl) proxy.result;
        } else {
            // Same non-null check on retrofit() as the other repository helpers.
            AccountEntryRepositoryMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(this.appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
            accountEntryRepositoryImpl = instance;
        }
        return accountEntryRepositoryImpl;
    }

    private AccountEntryUseCase injectAccountEntryUseCase(AccountEntryUseCase instance) {
        AccountEntryUseCase accountEntryUseCase;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 294, new Class[]{AccountEntryUseCase.class}, AccountEntryUseCase.class);
        if (proxy.isSupported) {
            accountEntryUseCase = (AccountEntryUseCase) proxy.result;
        } else {
            AccountEntryUseCaseMembersInjector.injectRepository(instance, provideAccountEntryRepository());
            accountEntryUseCase = instance;
        }
        return accountEntryUseCase;
    }

    private AccountEntryPresenter injectAccountEntryPresenter(AccountEntryPresenter instance) {
        AccountEntryPresenter accountEntryPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 295, new Class[]{AccountEntryPresenter.class}, AccountEntryPresenter.class);
        if (proxy.isSupported) {
            accountEntryPresenter = (AccountEntryPresenter) proxy.result;
        } else {
            AccountEntryPresenter_MembersInjector.injectUseCase(instance, appDomainRepositoryApi());
            accountEntryPresenter = instance;
        }
        return accountEntryPresenter;
    }

    private AccountEntryFragment injectAccountEntryFragment(AccountEntryFragment instance) {
        AccountEntryFragment accountEntryFragment;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 296, new Class[]{AccountEntryFragment.class}, AccountEntryFragment.class);
        if (proxy.isSupported) {
            accountEntryFragment = (AccountEntryFragment) proxy.result;
        } else {
            AccountEntryFragmentMembersInjector.setPresenter(instance, appPresenterModule());
            accountEntryFragment = instance;
        }
        return accountEntryFragment;
    }

    /**
     * The Red and Cart repositories take zyRetrofit(), not retrofit(), through an
     * injectRetrofitBuilder setter.
     */
    private RedRepositoryImpl injectRedRepositoryImpl(RedRepositoryImpl instance) {
        RedRepositoryImpl redRepositoryImpl;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 297, new Class[]{RedRepositoryImpl.class}, RedRepositoryImpl.class);
        if (proxy.isSupported) {
            redRepositoryImpl = (RedRepositoryImpl) proxy.result;
        } else {
            // A null zyRetrofit() fails here with the same message as a null retrofit() elsewhere.
            // The message alone does not tell which of the two was null.
            RedRepositoryImpl_MembersInjector.injectRetrofitBuilder(instance, Preconditions.checkNotNull(this.appComponent.zyRetrofit(), "Cannot return null from a non-@Nullable component method"));
            redRepositoryImpl = instance;
        }
        return redRepositoryImpl;
    }

    private RedUseCase injectRedUseCase(RedUseCase instance) {
        RedUseCase redUseCase;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 298, new Class[]{RedUseCase.class}, RedUseCase.class);
        if (proxy.isSupported) {
            redUseCase = (RedUseCase) proxy.result;
        } else {
            // provideZyRedRepository() supplies the repository. The use case handed to the
            // presenter comes from redUseCase().
            RedUseCaseMembersInjector.injectRepository(instance, provideZyRedRepository());
            redUseCase = instance;
        }
        return redUseCase;
    }

    private ZyRedListPresenter injectZyRedListPresenter(ZyRedListPresenter instance) {
        ZyRedListPresenter zyRedListPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 299, new Class[]{ZyRedListPresenter.class}, ZyRedListPresenter.class);
        if (proxy.isSupported) {
            zyRedListPresenter = (ZyRedListPresenter) proxy.result;
        } else {
            // ZyRedListPresenter gets its use case straight from redUseCase(), so this presenter
            // depends on a use case from this component rather than on an appComponent object.
            ZyRedListPresenterMembersInjector.injectModel(instance, redUseCase());
            zyRedListPresenter = instance;
        }
        return zyRedListPresenter;
    }

    private ZyRedListFragment injectZyRedListFragment(ZyRedListFragment instance) {
        ZyRedListFragment zyRedListFragment;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 300, new Class[]{ZyRedListFragment.class}, ZyRedListFragment.class);
        if (proxy.isSupported) {
            zyRedListFragment = (ZyRedListFragment) proxy.result;
        } else {
            // The fragment's presenter comes from zyRedListPresenter(), which means the fragment
            // sits at the end of the Red chain: zyRetrofit, then repository, then use case, then
            // presenter, then fragment.
            ZyRedListFragmentInjector.injectPresent(instance, zyRedListPresenter());
            zyRedListFragment = instance;
        }
        return zyRedListFragment;
    }

    private CartRepositoryImpl injectCartRepositoryImpl(CartRepositoryImpl instance) {
        CartRepositoryImpl cartRepositoryImpl;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 301, new Class[]{CartRepositoryImpl.class}, CartRepositoryImpl.class);
        if (proxy.isSupported) {
            cartRepositoryImpl = (CartRepositoryImpl) proxy.result;
        } else {
            // Same zyRetrofit() source and null check as the Red repository. Both zy repositories
            // rely on appComponent providing a second Retrofit.
            CartRepositoryImpl_MembersInjector.injectRetrofitBuilder(instance, Preconditions.checkNotNull(this.appComponent.zyRetrofit(), "Cannot return null from a non-@Nullable component method"));
            cartRepositoryImpl = instance;
        }
        return cartRepositoryImpl;
    }

    private CartUseCase injectCartUseCase(CartUseCase instance) {
        CartUseCase cartUseCase;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 302, new Class[]{CartUseCase.class}, CartUseCase.class);
        if (proxy.isSupported) {
            cartUseCase = (CartUseCase) proxy.result;
        } else {
            // provideZyCartRepository() supplies the repository for the Cart chain, which mirrors
            // the Red chain above.
            CartUseCaseMembersInjector.injectRepository(instance, provideZyCartRepository());
            cartUseCase = instance;
        }
        return cartUseCase;
    }

    private CartPresenter injectCartPresenter(CartPresenter instance) {
        CartPresenter cartPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 303, new Class[]{CartPresenter.class}, CartPresenter.class);
        if (proxy.isSupported) {
            cartPresenter = (CartPresenter) proxy.result;
        } else {
            // CartPresenter gets its use case from cartUseCase(), in the same way that
            // ZyRedListPresenter gets redUseCase().
            CartPresenterMembersInjector.injectModel(instance, cartUseCase());
            cartPresenter = instance;
        }
        return cartPresenter;
    }

}
