package com.belrilin.di.dagger.component;

import com.belrilin.modules.app.view.activity.CertificationActivity;
import com.belrilin.modules.app.view.activity.CpsWebActivity;
import com.belrilin.modules.app.view.activity.CtripWebActivity;
import com.belrilin.modules.app.view.activity.UploadIdCardActivity;
import com.belrilin.modules.coupon.presenter.BankCardPresenter;
import com.belrilin.modules.coupon.presenter.BankCardPresenterMembersInjector;
import com.belrilin.modules.coupon.presenter.CouponHomePresenter;
import com.belrilin.modules.coupon.presenter.CouponHomePresenterMembersInjector;
import com.belrilin.modules.coupon.presenter.CouponSearchPresenter;
import com.belrilin.modules.coupon.presenter.CouponSearchPresenterMembersInjector;
import com.belrilin.modules.coupon.presenter.LifeCouponPresenter;
import com.belrilin.modules.coupon.presenter.LifeCouponPresenterMembersInjector;
import com.belrilin.modules.coupon.impl.BankCardRepositoryImpl;
import com.belrilin.modules.coupon.repository.BankCardRepositoryImplMembersInjector;
import com.belrilin.modules.coupon.repository.CouponHomeRepositoryImpl;
import com.belrilin.modules.coupon.repository.CouponHomeRepositoryImplMembersInjector;
import com.belrilin.modules.coupon.repository.CouponSearchRepositoryImpl;
import com.belrilin.modules.coupon.repository.CouponSearchRepositoryImplMembersInjector;
import com.belrilin.modules.coupon.impl.LifeCouponRepositoryImpl;
import com.belrilin.modules.coupon.impl.LifeCouponRepositoryImplMembersInjector;
import com.belrilin.modules.coupon.usecase.BankCardUseCase;
import com.belrilin.modules.coupon.usecase.BankCardUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.CouponHomeUseCase;
import com.belrilin.modules.coupon.usecase.CouponHomeUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.CouponSearchUseCase;
import com.belrilin.modules.coupon.usecase.CouponSearchUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.LifeCouponUseCase;
import com.belrilin.modules.coupon.usecase.LifeCouponUseCaseMembersInjector;
import com.belrilin.modules.coupon.view.activity.BankCardDetailActivity;
import com.belrilin.modules.coupon.view.activity.BankCardDetailActivityMembersInjector;
import com.belrilin.modules.coupon.view.activity.BankCardOrderActivity;
import com.belrilin.modules.coupon.view.activity.BankCardOrderActivityMembersInjector;
import com.belrilin.modules.coupon.view.activity.LifeCouponActivity;
import com.belrilin.modules.coupon.view.activity.LifeCouponActivityMembersInjector;
import com.belrilin.modules.coupon.view.activity.LimitIndexActivity;
import com.belrilin.modules.coupon.view.activity.LocationActivity;
import com.belrilin.modules.coupon.view.activity.MeituanDetailActivity;
import com.belrilin.modules.coupon.view.activity.WealCouponActivity;
import com.belrilin.modules.coupon.view.fragment.MeituanSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.WealCouponFragment;
import com.belrilin.modules.fx.presenter.FxIncomeDetailPresenter;
import com.belrilin.modules.fx.presenter.FxIncomeDetailPresenterMembersInjector;
import com.belrilin.modules.fx.repositoryimpl.FxIncomeDetailRepositoryImpl;
import com.belrilin.modules.fx.repository.FxIncomeDetailRepositoryImplMembersInjector;
import com.belrilin.modules.fx.usecase.FxIncomeDetailUseCase;
import com.belrilin.modules.fx.usecase.FxIncomeDetailUseCaseMembersInjector;
import com.belrilin.modules.fx.view.activity.FxIncomeDetailActivity;
import com.belrilin.modules.fx.view.activity.FxIncomeDetailActivityMembersInjector;
import com.belrilin.modules.fx.view.activity.OverViewActivity;
import com.belrilin.modules.fx.view.activity.OverViewDetailActivity;
import com.belrilin.modules.fx.view.activity.OverviewHistoryActivity;
import com.belrilin.modules.zy.presenter.ZySearchResultPresenter;
import com.belrilin.modules.zy.presenter.ZySearchResultPresenterMembersInjector;
import com.belrilin.modules.zy.presenter.ZyShopListPresenter;
import com.belrilin.modules.zy.presenter.ZyShopListPresenterMembersInjector;
import com.belrilin.modules.zy.repository.ZySearchResultRepositoryImpl;
import com.belrilin.modules.zy.repository.ZySearchResultRepositoryImplMembersInjector;
import com.belrilin.modules.zy.repository.ZyShopListRepositoryImpl;
import com.belrilin.modules.zy.repository.ZyShopListRepositoryImplMembersInjector;
import com.belrilin.modules.zy.usecase.ZySearchResultUseCase;
import com.belrilin.modules.zy.usecase.ZySearchResultUseCaseMembersInjector;
import com.belrilin.modules.zy.usecase.ZyShopListUseCase;
import com.belrilin.modules.zy.usecase.ZyShopListUseCaseMembersInjector;
import com.belrilin.modules.zy.view.activity.ZyActCatActivity;
import com.belrilin.modules.zy.view.activity.ZyCategoryActivity;
import com.belrilin.modules.zy.view.activity.ZySearchResultActivity;
import com.belrilin.modules.zy.view.activity.ZySearchResultActivityMembersInjector;
import com.belrilin.modules.zy.view.activity.ZyShopListActivity;
import com.belrilin.modules.zy.view.activity.ZyShopListActivityMembersInjector;
import com.belrilin.modules.zy.view.fragment.ZyActCatFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.activity.JdNormalWebViewActivity;
import com.lorridor.activity.VipWebViewActivity;

import dagger.internal.Preconditions;

/**
 * Dagger component that fills the injected members of the screens listed here and builds each
 * Activity to Presenter to UseCase to Repository chain, ending at a Retrofit instance from
 * appComponent. Every method with a body asks Robust's PatchProxy before doing its own work, so a
 * loaded patch can replace that method at runtime.
 */
public final class ViewComponentImpl implements ViewComponent {
    /**
     * Robust hook field, public and static so the patch loader can reach it. Every PatchProxy call
     * below passes this one field, so all methods of this class share the same redirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is the only source of Retrofit instances here. Each repository injector reads it, so it
     * must be set before any injection reaches a repository.
     */
    private AppComponent appComponent;

    // Each method first asks the Robust hotfix proxy; a loaded patch may take over the call.
    @Override
    public void inject(LimitIndexActivity limitIndexActivity) {
        // The proxy is given the argument values, the receiver, false for an instance method, a
        // per-method number, the parameter types and Void.TYPE as the return type. Each method
        // here passes its own distinct number, so a new method should not reuse one. The Class
        // array must list the parameter types in the same order as the values.
        if (PatchProxy.proxy(new Object[]{limitIndexActivity}, this, changeQuickRedirect, false, 230, new Class[]{LimitIndexActivity.class}, Void.TYPE).isSupported) {
            // When a patch claims the call, this method injects nothing itself. The patch is then
            // responsible for the whole injection.
            return;
        }
        // This line is reached only when no patch claimed the call.
        injectLimitIndexActivity(limitIndexActivity);
    }

    @Override
    public void inject(JdNormalWebViewActivity jdNormalWebViewActivity) {
        if (PatchProxy.proxy(new Object[]{jdNormalWebViewActivity}, this, changeQuickRedirect, false, 231, new Class[]{JdNormalWebViewActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectJdNormalWebViewActivity(jdNormalWebViewActivity);
    }

    @Override
    public void inject(VipWebViewActivity vipWebViewActivity) {}

    @Override
    public void inject(WealCouponFragment wealCouponFragment) {
        if (PatchProxy.proxy(new Object[]{wealCouponFragment}, this, changeQuickRedirect, false, 232, new Class[]{WealCouponFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        injectWealCouponFragment(wealCouponFragment);
    }

    @Override
    public void inject(WealCouponActivity wealCouponActivity) {
        if (PatchProxy.proxy(new Object[]{wealCouponActivity}, this, changeQuickRedirect, false, 233, new Class[]{WealCouponActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectWealCouponActivity(wealCouponActivity);
    }

    @Override
    public void inject(CtripWebActivity ctripWebActivity) {
        if (PatchProxy.proxy(new Object[]{ctripWebActivity}, this, changeQuickRedirect, false, 234, new Class[]{CtripWebActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectCtripWebActivity(ctripWebActivity);
    }

    @Override
    public void inject(MeituanSearchResultFragment meituanSearchResultFragment) {
        if (PatchProxy.proxy(new Object[]{meituanSearchResultFragment}, this, changeQuickRedirect, false, 235, new Class[]{MeituanSearchResultFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        injectMeituanSearchResultFragment(meituanSearchResultFragment);
    }

    @Override
    public void inject(LocationActivity locationActivity) {
        if (PatchProxy.proxy(new Object[]{locationActivity}, this, changeQuickRedirect, false, 236, new Class[]{LocationActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectLocationActivity(locationActivity);
    }

    @Override
    public void inject(MeituanDetailActivity meituanDetailActivity) {
        if (PatchProxy.proxy(new Object[]{meituanDetailActivity}, this, changeQuickRedirect, false, 237, new Class[]{MeituanDetailActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectMeituanDetailActivity(meituanDetailActivity);
    }

    @Override
    public void inject(CertificationActivity certificationActivity) {
        if (PatchProxy.proxy(new Object[]{certificationActivity}, this, changeQuickRedirect, false, 238, new Class[]{CertificationActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectCertificationActivity(certificationActivity);
    }

    @Override
    public void inject(UploadIdCardActivity uploadIdCardActivity) {}

    @Override
    public void inject(OverViewActivity overViewActivity) {
        if (PatchProxy.proxy(new Object[]{overViewActivity}, this, changeQuickRedirect, false, 239, new Class[]{OverViewActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectOverViewActivity(overViewActivity);
    }

    @Override
    public void inject(OverViewDetailActivity overViewDetailActivity) {
        if (PatchProxy.proxy(new Object[]{overViewDetailActivity}, this, changeQuickRedirect, false, 240, new Class[]{OverViewDetailActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectOverViewDetailActivity(overViewDetailActivity);
    }

    @Override
    public void inject(OverviewHistoryActivity overviewHistoryActivity) {
        if (PatchProxy.proxy(new Object[]{overviewHistoryActivity}, this, changeQuickRedirect, false, 241, new Class[]{OverviewHistoryActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectOverviewHistoryActivity(overviewHistoryActivity);
    }

    @Override
    public void inject(ZyCategoryActivity zyCategoryActivity) {
        if (PatchProxy.proxy(new Object[]{zyCategoryActivity}, this, changeQuickRedirect, false, 242, new Class[]{ZyCategoryActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectZyCategoryActivity(zyCategoryActivity);
    }

    @Override
    public void inject(ZyActCatActivity zyActCatActivity) {}

    @Override
    public void inject(ZyActCatFragment zyActCatFragment) {
        if (PatchProxy.proxy(new Object[]{zyActCatFragment}, this, changeQuickRedirect, false, 243, new Class[]{ZyActCatFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        injectZyActCatFragment(zyActCatFragment);
    }

    @Override
    public void inject(CpsWebActivity cpsWebActivity) {}

    private FxIncomeDetailRepositoryImpl injectFxIncomeDetailRepositoryImpl(FxIncomeDetailRepositoryImpl fxIncomeDetailRepositoryImpl) {
        // Methods that return a value pass their own class instead of Void.TYPE as the return
        // type. This lets a patch hand back the object to use.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fxIncomeDetailRepositoryImpl}, this, changeQuickRedirect, false, 244, new Class[]{FxIncomeDetailRepositoryImpl.class}, FxIncomeDetailRepositoryImpl.class);
        if (proxy.isSupported) {
            // The patch's result is cast to this type with no check, so an object of another class
            // throws ClassCastException here. It may also be a different object from the one
            // passed in, so callers must use the returned reference.
            return (FxIncomeDetailRepositoryImpl) proxy.result;
        }
        // The fx repository takes retrofit(), not zyRetrofit(). checkNotNull throws a
        // NullPointerException with this message as soon as the component yields null, instead of
        // the repository failing later on first use.
        FxIncomeDetailRepositoryImplMembersInjector.injectRetrofit(fxIncomeDetailRepositoryImpl, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        // The argument is returned so the call can be used as an expression. The patched path
        // returns the patch's object instead.
        return fxIncomeDetailRepositoryImpl;
    }

    private FxIncomeDetailUseCase injectFxIncomeDetailUseCase(FxIncomeDetailUseCase fxIncomeDetailUseCase) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fxIncomeDetailUseCase}, this, changeQuickRedirect, false, 245, new Class[]{FxIncomeDetailUseCase.class}, FxIncomeDetailUseCase.class);
        if (proxy.isSupported) {
            return (FxIncomeDetailUseCase) proxy.result;
        }
        // The use case receives its repository from getFxIncomeDetailRepository(). That getter is
        // evaluated before the use case gets the repository, so any failure in the repository or
        // in Retrofit surfaces here.
        FxIncomeDetailUseCaseMembersInjector.injectRepository(fxIncomeDetailUseCase, getFxIncomeDetailRepository());
        return fxIncomeDetailUseCase;
    }

    private FxIncomeDetailPresenter injectFxIncomeDetailPresenter(FxIncomeDetailPresenter fxIncomeDetailPresenter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fxIncomeDetailPresenter}, this, changeQuickRedirect, false, 246, new Class[]{FxIncomeDetailPresenter.class}, FxIncomeDetailPresenter.class);
        if (proxy.isSupported) {
            return (FxIncomeDetailPresenter) proxy.result;
        }
        // The presenter sits one level above the use case and receives it from
        // getFxIncomeDetailUseCase(). Building it therefore reaches down through the use case,
        // repository and Retrofit.
        FxIncomeDetailPresenterMembersInjector.injectUseCase(fxIncomeDetailPresenter, getFxIncomeDetailUseCase());
        return fxIncomeDetailPresenter;
    }

    private FxIncomeDetailActivity injectFxIncomeDetailActivity(FxIncomeDetailActivity fxIncomeDetailActivity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fxIncomeDetailActivity}, this, changeQuickRedirect, false, 247, new Class[]{FxIncomeDetailActivity.class}, FxIncomeDetailActivity.class);
        if (proxy.isSupported) {
            return (FxIncomeDetailActivity) proxy.result;
        }
        // The activity is the top of the fx chain and receives only the presenter. It gets no
        // direct reference to the use case or repository.
        FxIncomeDetailActivityMembersInjector.injectPresenter(fxIncomeDetailActivity, getFxIncomeDetailPresenter());
        return fxIncomeDetailActivity;
    }

    private ZyShopListRepositoryImpl injectZyShopListRepositoryImpl(ZyShopListRepositoryImpl zyShopListRepositoryImpl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zyShopListRepositoryImpl}, this, changeQuickRedirect, false, 248, new Class[]{ZyShopListRepositoryImpl.class}, ZyShopListRepositoryImpl.class);
        if (proxy.isSupported) {
            return (ZyShopListRepositoryImpl) proxy.result;
        }
        // The zy repositories take zyRetrofit(), while the fx and coupon repositories take
        // retrofit(). Swapping the two sends this repository's requests through the other Retrofit
        // instance.
        ZyShopListRepositoryImplMembersInjector.injectRetrofit(zyShopListRepositoryImpl, Preconditions.checkNotNull(appComponent.zyRetrofit(), "Cannot return null from a non-@Nullable component method"));
        return zyShopListRepositoryImpl;
    }

    private ZyShopListUseCase injectZyShopListUseCase(ZyShopListUseCase zyShopListUseCase) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zyShopListUseCase}, this, changeQuickRedirect, false, 249, new Class[]{ZyShopListUseCase.class}, ZyShopListUseCase.class);
        if (proxy.isSupported) {
            return (ZyShopListUseCase) proxy.result;
        }
        // The use case receives its repository from getZyShopListRepository(), so it inherits the
        // zyRetrofit() instance from the step above.
        ZyShopListUseCaseMembersInjector.injectRepository(zyShopListUseCase, getZyShopListRepository());
        return zyShopListUseCase;
    }

    private ZyShopListPresenter injectZyShopListPresenter(ZyShopListPresenter zyShopListPresenter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zyShopListPresenter}, this, changeQuickRedirect, false, 250, new Class[]{ZyShopListPresenter.class}, ZyShopListPresenter.class);
        if (proxy.isSupported) {
            return (ZyShopListPresenter) proxy.result;
        }
        // The presenter receives only the use case from getZyShopListUseCase(). It reaches the
        // repository solely through that use case.
        ZyShopListPresenterMembersInjector.injectUseCase(zyShopListPresenter, getZyShopListUseCase());
        return zyShopListPresenter;
    }

    private ZyShopListActivity injectZyShopListActivity(ZyShopListActivity zyShopListActivity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zyShopListActivity}, this, changeQuickRedirect, false, 251, new Class[]{ZyShopListActivity.class}, ZyShopListActivity.class);
        if (proxy.isSupported) {
            return (ZyShopListActivity) proxy.result;
        }
        // The activity is injected only with the presenter. Its whole chain runs on zyRetrofit().
        ZyShopListActivityMembersInjector.injectPresenter(zyShopListActivity, getZyShopListPresenter());
        return zyShopListActivity;
    }

    private ZySearchResultRepositoryImpl injectZySearchResultRepositoryImpl(ZySearchResultRepositoryImpl zySearchResultRepositoryImpl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zySearchResultRepositoryImpl}, this, changeQuickRedirect, false, 252, new Class[]{ZySearchResultRepositoryImpl.class}, ZySearchResultRepositoryImpl.class);
        if (proxy.isSupported) {
            return (ZySearchResultRepositoryImpl) proxy.result;
        }
        // This uses the same zyRetrofit() source as the shop list repository, so both zy chains go
        // through one accessor on appComponent.
        ZySearchResultRepositoryImplMembersInjector.injectRetrofit(zySearchResultRepositoryImpl, Preconditions.checkNotNull(appComponent.zyRetrofit(), "Cannot return null from a non-@Nullable component method"));
        return zySearchResultRepositoryImpl;
    }

    private ZySearchResultUseCase injectZySearchResultUseCase(ZySearchResultUseCase zySearchResultUseCase) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zySearchResultUseCase}, this, changeQuickRedirect, false, 253, new Class[]{ZySearchResultUseCase.class}, ZySearchResultUseCase.class);
        if (proxy.isSupported) {
            return (ZySearchResultUseCase) proxy.result;
        }
        // The search use case receives its repository from getZySearchResultRepository(), so it
        // too ends at zyRetrofit().
        ZySearchResultUseCaseMembersInjector.injectRepository(zySearchResultUseCase, getZySearchResultRepository());
        return zySearchResultUseCase;
    }

    private ZySearchResultPresenter injectZySearchResultPresenter(ZySearchResultPresenter zySearchResultPresenter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zySearchResultPresenter}, this, changeQuickRedirect, false, 254, new Class[]{ZySearchResultPresenter.class}, ZySearchResultPresenter.class);
        if (proxy.isSupported) {
            return (ZySearchResultPresenter) proxy.result;
        }
        ZySearchResultPresenterMembersInjector.injectUseCase(zySearchResultPresenter, getZySearchResultUseCase());
        return zySearchResultPresenter;
    }

    private ZySearchResultActivity injectZySearchResultActivity(ZySearchResultActivity zySearchResultActivity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zySearchResultActivity}, this, changeQuickRedirect, false, 255, new Class[]{ZySearchResultActivity.class}, ZySearchResultActivity.class);
        if (proxy.isSupported) {
            return (ZySearchResultActivity) proxy.result;
        }
        // The search activity receives only its presenter, which carries the zyRetrofit() chain
        // below it.
        ZySearchResultActivityMembersInjector.injectPresenter(zySearchResultActivity, getZySearchResultPresenter());
        return zySearchResultActivity;
    }

    private LifeCouponRepositoryImpl injectLifeCouponRepositoryImpl(LifeCouponRepositoryImpl lifeCouponRepositoryImpl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lifeCouponRepositoryImpl}, this, changeQuickRedirect, false, 256, new Class[]{LifeCouponRepositoryImpl.class}, LifeCouponRepositoryImpl.class);
        if (proxy.isSupported) {
            return (LifeCouponRepositoryImpl) proxy.result;
        }
        // The life coupon repository uses retrofit(), the same accessor as the fx and other coupon
        // repositories.
        LifeCouponRepositoryImplMembersInjector.injectRetrofit(lifeCouponRepositoryImpl, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return lifeCouponRepositoryImpl;
    }

    private LifeCouponUseCase injectLifeCouponUseCase(LifeCouponUseCase lifeCouponUseCase) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lifeCouponUseCase}, this, changeQuickRedirect, false, 257, new Class[]{LifeCouponUseCase.class}, LifeCouponUseCase.class);
        if (proxy.isSupported) {
            return (LifeCouponUseCase) proxy.result;
        }
        // The use case receives its repository from getLifeCouponRepository(), so it ends at
        // retrofit().
        LifeCouponUseCaseMembersInjector.injectRepository(lifeCouponUseCase, getLifeCouponRepository());
        return lifeCouponUseCase;
    }

    private LifeCouponPresenter injectLifeCouponPresenter(LifeCouponPresenter lifeCouponPresenter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lifeCouponPresenter}, this, changeQuickRedirect, false, 258, new Class[]{LifeCouponPresenter.class}, LifeCouponPresenter.class);
        if (proxy.isSupported) {
            return (LifeCouponPresenter) proxy.result;
        }
        LifeCouponPresenterMembersInjector.injectUseCase(lifeCouponPresenter, getLifeCouponUseCase());
        return lifeCouponPresenter;
    }

    private LifeCouponActivity injectLifeCouponActivity(LifeCouponActivity lifeCouponActivity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lifeCouponActivity}, this, changeQuickRedirect, false, 259, new Class[]{LifeCouponActivity.class}, LifeCouponActivity.class);
        if (proxy.isSupported) {
            return (LifeCouponActivity) proxy.result;
        }
        // The activity is injected only with the presenter built from getLifeCouponPresenter().
        LifeCouponActivityMembersInjector.injectPresenter(lifeCouponActivity, getLifeCouponPresenter());
        return lifeCouponActivity;
    }

    private BankCardRepositoryImpl injectBankCardRepositoryImpl(BankCardRepositoryImpl bankCardRepositoryImpl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bankCardRepositoryImpl}, this, changeQuickRedirect, false, 260, new Class[]{BankCardRepositoryImpl.class}, BankCardRepositoryImpl.class);
        if (proxy.isSupported) {
            return (BankCardRepositoryImpl) proxy.result;
        }
        // The bank card repository uses retrofit(). Its null check fails with the same message as
        // the other repositories.
        BankCardRepositoryImplMembersInjector.injectRetrofit(bankCardRepositoryImpl, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return bankCardRepositoryImpl;
    }

    private BankCardUseCase injectBankCardUseCase(BankCardUseCase bankCardUseCase) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bankCardUseCase}, this, changeQuickRedirect, false, 261, new Class[]{BankCardUseCase.class}, BankCardUseCase.class);
        if (proxy.isSupported) {
            return (BankCardUseCase) proxy.result;
        }
        // The use case receives its repository from getBankCardRepository(), so it ends at
        // retrofit().
        BankCardUseCaseMembersInjector.injectRepository(bankCardUseCase, getBankCardRepository());
        return bankCardUseCase;
    }

    private BankCardPresenter injectBankCardPresenter(BankCardPresenter bankCardPresenter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bankCardPresenter}, this, changeQuickRedirect, false, 262, new Class[]{BankCardPresenter.class}, BankCardPresenter.class);
        if (proxy.isSupported) {
            return (BankCardPresenter) proxy.result;
        }
        // The presenter receives its use case from getBankCardUseCase(). Two activities below draw
        // on this same chain.
        BankCardPresenterMembersInjector.injectUseCase(bankCardPresenter, getBankCardUseCase());
        return bankCardPresenter;
    }

    private BankCardOrderActivity injectBankCardOrderActivity(BankCardOrderActivity bankCardOrderActivity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bankCardOrderActivity}, this, changeQuickRedirect, false, 263, new Class[]{BankCardOrderActivity.class}, BankCardOrderActivity.class);
        if (proxy.isSupported) {
            return (BankCardOrderActivity) proxy.result;
        }
        // Both bank card activities take their presenter from getBankCardPresenter(). Whether they
        // share one instance depends on that getter, so a change to it affects both screens.
        BankCardOrderActivityMembersInjector.injectPresenter(bankCardOrderActivity, getBankCardPresenter());
        return bankCardOrderActivity;
    }

    private BankCardDetailActivity injectBankCardDetailActivity(BankCardDetailActivity bankCardDetailActivity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bankCardDetailActivity}, this, changeQuickRedirect, false, 264, new Class[]{BankCardDetailActivity.class}, BankCardDetailActivity.class);
        if (proxy.isSupported) {
            return (BankCardDetailActivity) proxy.result;
        }
        // This is the same presenter source as the order activity above. Each activity still goes
        // through its own PatchProxy check first.
        BankCardDetailActivityMembersInjector.injectPresenter(bankCardDetailActivity, getBankCardPresenter());
        return bankCardDetailActivity;
    }

    private CouponHomeRepositoryImpl injectCouponHomeRepositoryImpl(CouponHomeRepositoryImpl couponHomeRepositoryImpl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{couponHomeRepositoryImpl}, this, changeQuickRedirect, false, 265, new Class[]{CouponHomeRepositoryImpl.class}, CouponHomeRepositoryImpl.class);
        if (proxy.isSupported) {
            return (CouponHomeRepositoryImpl) proxy.result;
        }
        // The coupon home repository uses retrofit(), like every non-zy repository here.
        CouponHomeRepositoryImplMembersInjector.injectRetrofit(couponHomeRepositoryImpl, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return couponHomeRepositoryImpl;
    }

    private CouponHomeUseCase injectCouponHomeUseCase(CouponHomeUseCase couponHomeUseCase) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{couponHomeUseCase}, this, changeQuickRedirect, false, 266, new Class[]{CouponHomeUseCase.class}, CouponHomeUseCase.class);
        if (proxy.isSupported) {
            return (CouponHomeUseCase) proxy.result;
        }
        // The use case receives its repository from getCouponHomeRepository(), so it ends at
        // retrofit().
        CouponHomeUseCaseMembersInjector.injectRepository(couponHomeUseCase, getCouponHomeRepository());
        return couponHomeUseCase;
    }

    private CouponHomePresenter injectCouponHomePresenter(CouponHomePresenter couponHomePresenter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{couponHomePresenter}, this, changeQuickRedirect, false, 267, new Class[]{CouponHomePresenter.class}, CouponHomePresenter.class);
        if (proxy.isSupported) {
            return (CouponHomePresenter) proxy.result;
        }
        // The presenter receives its use case from getCouponHomeUseCase(). No activity injector
        // for this chain appears in this class.
        CouponHomePresenterMembersInjector.injectUseCase(couponHomePresenter, getCouponHomeUseCase());
        return couponHomePresenter;
    }

    private CouponSearchRepositoryImpl injectCouponSearchRepositoryImpl(CouponSearchRepositoryImpl couponSearchRepositoryImpl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{couponSearchRepositoryImpl}, this, changeQuickRedirect, false, 268, new Class[]{CouponSearchRepositoryImpl.class}, CouponSearchRepositoryImpl.class);
        if (proxy.isSupported) {
            return (CouponSearchRepositoryImpl) proxy.result;
        }
        // The coupon search repository also uses retrofit(). Its null check throws before the
        // repository is injected.
        CouponSearchRepositoryImplMembersInjector.injectRetrofit(couponSearchRepositoryImpl, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return couponSearchRepositoryImpl;
    }

    private CouponSearchUseCase injectCouponSearchUseCase(CouponSearchUseCase couponSearchUseCase) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{couponSearchUseCase}, this, changeQuickRedirect, false, 269, new Class[]{CouponSearchUseCase.class}, CouponSearchUseCase.class);
        if (proxy.isSupported) {
            return (CouponSearchUseCase) proxy.result;
        }
        // The use case receives its repository from getCouponSearchRepository(), so it ends at
        // retrofit().
        CouponSearchUseCaseMembersInjector.injectRepository(couponSearchUseCase, getCouponSearchRepository());
        return couponSearchUseCase;
    }

    private CouponSearchPresenter injectCouponSearchPresenter(CouponSearchPresenter couponSearchPresenter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{couponSearchPresenter}, this, changeQuickRedirect, false, 270, new Class[]{CouponSearchPresenter.class}, CouponSearchPresenter.class);
        if (proxy.isSupported) {
            return (CouponSearchPresenter) proxy.result;
        }
        // The presenter receives its use case from getCouponSearchUseCase(). A patch that claims
        // this call returns its own presenter, and the chain below is not built at all.
        CouponSearchPresenterMembersInjector.injectUseCase(couponSearchPresenter, getCouponSearchUseCase());
        return couponSearchPresenter;
    }
}
