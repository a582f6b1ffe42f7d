package com.belrilin.di.dagger.component;

import com.belrilin.di.dagger.factory.ActivityFactory;
import com.belrilin.di.dagger.factory.RepositoryModule;
import com.belrilin.modules.app.view.activity.ApplySelfCodeActivity;
import com.belrilin.modules.app.view.activity.BindNewPhoneActivity;
import com.belrilin.modules.app.view.activity.CollectListActivity;
import com.belrilin.modules.app.view.activity.SuningCouponActivity;
import com.belrilin.modules.app.view.activity.ThreePartWebActivity;
import com.belrilin.modules.app.view.activity.UnbindByAliActivity;
import com.belrilin.modules.app.view.activity.UnbindByPhoneActivity;
import com.belrilin.modules.app.view.activity.VipShopListActivity;
import com.belrilin.modules.app.view.activity.index.AccountEntryActivity;
import com.belrilin.modules.app.view.activity.index.IndexActivity;
import com.belrilin.modules.app.view.fragment.CollectItemFragment;
import com.belrilin.modules.app.view.fragment.nrw.AccountEntryFragment;
import com.belrilin.modules.cloud.view.activity.ChargeRecordActivity;
import com.belrilin.modules.cloud.view.activity.CloudChargeActivity;
import com.belrilin.modules.cloud.view.activity.CloudIndexActivity;
import com.belrilin.modules.cloud.view.activity.CloudLoginActivity;
import com.belrilin.modules.cloud.view.fragment.CloudWalletFragment;
import com.belrilin.modules.cloud.view.fragment.PublicRebateFragment;
import com.belrilin.modules.cloud.view.fragment.SendFragment;
import com.belrilin.modules.cloud.view.fragment.SingleRebateFragment;
import com.belrilin.modules.coupon.view.activity.BankCardDetailActivity;
import com.belrilin.modules.coupon.view.activity.BankCardOrderActivity;
import com.belrilin.modules.coupon.view.activity.BkChatRoomActivity;
import com.belrilin.modules.coupon.view.activity.LifeCouponActivity;
import com.belrilin.modules.coupon.view.activity.SearchAllResultActivity;
import com.belrilin.modules.coupon.view.activity.SplashActivity;
import com.belrilin.modules.coupon.view.activity.SuperHotActivity;
import com.belrilin.modules.coupon.view.fragment.AbSingleSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.BankFeeRecFragment;
import com.belrilin.modules.coupon.view.fragment.BankPayRecFragment;
import com.belrilin.modules.coupon.view.fragment.LifeCouponItemFragment;
import com.belrilin.modules.coupon.view.fragment.LimitListFragment;
import com.belrilin.modules.coupon.view.fragment.SearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.SuningCouponFragment;
import com.belrilin.modules.coupon.view.fragment.SuningSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.WphSearchResultFragment;
import com.belrilin.modules.fx.presenter.OverviewHistoryPresenter;
import com.belrilin.modules.fx.view.activity.BindAliAccountActivity;
import com.belrilin.modules.fx.view.activity.FxIncomeDetailActivity;
import com.belrilin.modules.fx.view.activity.FxInviteDetailActivity;
import com.belrilin.modules.fx.view.activity.FxOverViewActivity;
import com.belrilin.modules.fx.view.activity.FxTeamActivity;
import com.belrilin.modules.fx.view.activity.FxTeamSearchActivity;
import com.belrilin.modules.fx.view.activity.FxTopCashActivity;
import com.belrilin.modules.fx.view.activity.TopBindAliAccountActivity;
import com.belrilin.modules.fx.view.activity.TopCashNumActivity;
import com.belrilin.modules.fx.view.fragment.TeamDetialFragment;
import com.belrilin.modules.zy.presenter.ActCatListPresenter;
import com.belrilin.modules.zy.presenter.ActCatPresenter;
import com.belrilin.modules.zy.view.activity.ZyCartActivity;
import com.belrilin.modules.zy.view.activity.ZyRedListActivity;
import com.belrilin.modules.zy.view.activity.ZySearchResultActivity;
import com.belrilin.modules.zy.view.activity.ZySearchShopResultActivity;
import com.belrilin.modules.zy.view.activity.ZySeckillListActivity;
import com.belrilin.modules.zy.view.activity.ZyShopListActivity;
import com.belrilin.modules.zy.view.activity.ZyTopListActivity;
import com.belrilin.modules.zy.view.activity.ZyUseListActivity;
import com.belrilin.modules.zy.view.fragment.ZyRedListFragment;
import com.belrilin.modules.zy.view.fragment.ZySearchResultFragment;
import com.belrilin.modules.zy.view.fragment.ZyTopListFragment;
import com.velvovan.activity.MultiPayOrderActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.SearchHsActivity;
import com.lorridor.activity.TmNormalWebViewActivity;
import com.lorridor.activity.TmWebViewActivity;
import com.lorridor.base.BaseActivity;
import com.lorridor.fragment.FindCouponFragment;

import javax.inject.Provider;

/**
 * Dagger component that hands out the current BaseActivity and fills the members of the activities
 * and fragments declared in ViewComponent. Every method with a body first calls PatchProxy.proxy
 * with a number of its own. The numbers run from 170 to 229 in declaration order, and each is used
 * once. Methods with empty bodies take no number. A new hooked method needs a number not already
 * used in this class.
 */
public final class ViewComponentImpl implements ViewComponent {
    /**
     * Static, so it is shared by every instance of this component. It is passed unchanged as the
     * hook field to every PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned only in initialize and null until then. getActivity dereferences it, so calling
     * getActivity earlier throws NullPointerException.
     */
    private Provider<BaseActivity> baseActivityProvider;
    private AppComponent appComponent;
    /**
     * Holds builder.helperModule, not builder.module. builder.module only feeds
     * ActivityFactory.create.
     */
    private RepositoryModule activityModule;

    /**
     * Builds a new presenter on every call and never caches it, so two calls give two instances. A
     * caller that needs one shared presenter must keep its own reference.
     */
    private OverviewHistoryPresenter provideFxIncomePresenter() {
        // The arrays are empty because the method takes no parameters. The last argument is the
        // type result.result is cast to. A patch that returns anything else makes this line throw
        // ClassCastException.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 170, new Class<?>[0], OverviewHistoryPresenter.class);
        return result.isSupported ? (OverviewHistoryPresenter) result.result : new OverviewHistoryPresenter(provideFxUseCase());
    }

    /**
     * Builds a new instance on every call. It shares provideZyUseCase() with
     * provideZySearchPresenter, so a change to that use case reaches both presenters.
     */
    private ActCatPresenter provideZyShopListPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 171, new Class<?>[0], ActCatPresenter.class);
        return result.isSupported ? (ActCatPresenter) result.result : new ActCatPresenter(provideZyUseCase());
    }

    /**
     * Builds a new instance on every call, from the same provideZyUseCase() as
     * provideZyShopListPresenter.
     */
    private ActCatListPresenter provideZySearchPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 172, new Class<?>[0], ActCatListPresenter.class);
        return result.isSupported ? (ActCatListPresenter) result.result : new ActCatListPresenter(provideZyUseCase());
    }

    /**
     * Copies what the builder holds into the three fields. When the hook reports the call as
     * supported, none of them is set here. The patch must then set them itself, or getActivity
     * finds baseActivityProvider null.
     */
    private void initialize(Builder builder) {
        // The parameter list {Builder.class} must match the method signature. Void.TYPE tells the
        // hook there is no return value.
        if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 173, new Class<?>[]{Builder.class}, Void.TYPE).isSupported) {
            // getActivity reads through this wrapped provider, never through ActivityFactory
            // directly.
            this.baseActivityProvider = dagger.internal.c_2.a(ActivityFactory.create(builder.module));
            this.appComponent = builder.appComponent;
            this.activityModule = builder.helperModule;
        }
    }

    /**
     * Returns the activity supplied by the provider set in initialize. A supported patch result
     * takes its place.
     */
    @Override
    public BaseActivity getActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 174, new Class<?>[0], BaseActivity.class);
        // Throws NullPointerException if initialize has not stored a provider.
        return result.isSupported ? (BaseActivity) result.result : this.baseActivityProvider.get();
    }

    /**
     * Pattern shared by every non-empty inject below: ask the hook first. Only when it does not
     * report support does the matching inject helper run.
     */
    @Override
    public void inject(FxIncomeDetailActivity activity) {
        // When the hook reports support, the helper is skipped entirely, so the patch must perform
        // the whole injection itself. The number 175 belongs to this method alone.
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 175, new Class<?>[]{FxIncomeDetailActivity.class}, Void.TYPE).isSupported) {
            injectFxIncomeDetailActivity(activity);
        }
    }

    @Override
    public void inject(ZyShopListActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 176, new Class<?>[]{ZyShopListActivity.class}, Void.TYPE).isSupported) {
            injectZyShopListActivity(activity);
        }
    }

    @Override
    public void inject(ZySearchResultActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 177, new Class<?>[]{ZySearchResultActivity.class}, Void.TYPE).isSupported) {
            injectZySearchResultActivity(activity);
        }
    }

    @Override
    public void inject(LifeCouponActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 178, new Class<?>[]{LifeCouponActivity.class}, Void.TYPE).isSupported) {
            injectLifeCouponActivity(activity);
        }
    }

    @Override
    public void inject(BankCardOrderActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 179, new Class<?>[]{BankCardOrderActivity.class}, Void.TYPE).isSupported) {
            injectBankCardOrderActivity(activity);
        }
    }

    @Override
    public void inject(BankCardDetailActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 180, new Class<?>[]{BankCardDetailActivity.class}, Void.TYPE).isSupported) {
            injectBankCardDetailActivity(activity);
        }
    }

    @Override
    public void inject(SplashActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 181, new Class<?>[]{SplashActivity.class}, Void.TYPE).isSupported) {
            injectSplashActivity(activity);
        }
    }

    @Override
    public void inject(TmWebViewActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 182, new Class<?>[]{TmWebViewActivity.class}, Void.TYPE).isSupported) {
            injectTmWebViewActivity(activity);
        }
    }

    /**
     * Does nothing and takes no hook number, so the activity passed in is left as it is.
     */
    @Override
    public void inject(TmNormalWebViewActivity activity) {
    }

    @Override
    public void inject(LifeCouponItemFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 183, new Class<?>[]{LifeCouponItemFragment.class}, Void.TYPE).isSupported) {
            injectLifeCouponItemFragment(fragment);
        }
    }

    @Override
    public void inject(BankPayRecFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 184, new Class<?>[]{BankPayRecFragment.class}, Void.TYPE).isSupported) {
            injectBankPayRecFragment(fragment);
        }
    }

    @Override
    public void inject(BankFeeRecFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 185, new Class<?>[]{BankFeeRecFragment.class}, Void.TYPE).isSupported) {
            injectBankFeeRecFragment(fragment);
        }
    }

    /**
     * This IndexActivity is the one imported from the app module's index package. The cloud
     * module's IndexActivity has its own overload further down.
     */
    @Override
    public void inject(IndexActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 186, new Class<?>[]{IndexActivity.class}, Void.TYPE).isSupported) {
            injectIndexActivity(activity);
        }
    }

    /**
     * Does nothing and takes no hook number.
     */
    @Override
    public void inject(AccountEntryActivity activity) {
    }

    @Override
    public void inject(AccountEntryFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 187, new Class<?>[]{AccountEntryFragment.class}, Void.TYPE).isSupported) {
            injectAccountEntryFragment(fragment);
        }
    }

    @Override
    public void inject(ZyRedListFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 188, new Class<?>[]{ZyRedListFragment.class}, Void.TYPE).isSupported) {
            injectZyRedListFragment(fragment);
        }
    }

    /**
     * Does nothing and takes no hook number.
     */
    @Override
    public void inject(ZyRedListActivity activity) {
    }

    /**
     * Does nothing and takes no hook number.
     */
    @Override
    public void inject(ZyUseListActivity activity) {
    }

    @Override
    public void inject(ZyCartActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 189, new Class<?>[]{ZyCartActivity.class}, Void.TYPE).isSupported) {
            injectZyCartActivity(activity);
        }
    }

    @Override
    public void inject(MultiPayOrderActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 190, new Class<?>[]{MultiPayOrderActivity.class}, Void.TYPE).isSupported) {
            injectMultiPayOrderActivity(activity);
        }
    }

    @Override
    public void inject(FxOverViewActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 191, new Class<?>[]{FxOverViewActivity.class}, Void.TYPE).isSupported) {
            injectFxOverViewActivity(activity);
        }
    }

    @Override
    public void inject(ZyTopListActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 192, new Class<?>[]{ZyTopListActivity.class}, Void.TYPE).isSupported) {
            injectZyTopListActivity(activity);
        }
    }

    @Override
    public void inject(ZyTopListFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 193, new Class<?>[]{ZyTopListFragment.class}, Void.TYPE).isSupported) {
            injectZyTopListFragment(fragment);
        }
    }

    @Override
    public void inject(MainActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 194, new Class<?>[]{MainActivity.class}, Void.TYPE).isSupported) {
            injectMainActivity(activity);
        }
    }

    /**
     * Does nothing and takes no hook number.
     */
    @Override
    public void inject(FxTeamActivity activity) {
    }

    /**
     * Does nothing and takes no hook number.
     */
    @Override
    public void inject(FxInviteDetailActivity activity) {
    }

    @Override
    public void inject(FxTeamSearchActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 195, new Class<?>[]{FxTeamSearchActivity.class}, Void.TYPE).isSupported) {
            injectFxTeamSearchActivity(activity);
        }
    }

    /**
     * The parameter type keeps its spelling as declared. The helper it calls is named
     * injectTeamDetailFragment.
     */
    @Override
    public void inject(TeamDetialFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 196, new Class<?>[]{TeamDetialFragment.class}, Void.TYPE).isSupported) {
            injectTeamDetailFragment(fragment);
        }
    }

    @Override
    public void inject(BindAliAccountActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 197, new Class<?>[]{BindAliAccountActivity.class}, Void.TYPE).isSupported) {
            injectBindAliAccountActivity(activity);
        }
    }

    @Override
    public void inject(SearchResultFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 198, new Class<?>[]{SearchResultFragment.class}, Void.TYPE).isSupported) {
            injectSearchResultFragment(fragment);
        }
    }

    @Override
    public void inject(AbSingleSearchResultFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 199, new Class<?>[]{AbSingleSearchResultFragment.class}, Void.TYPE).isSupported) {
            injectAbSingleSearchResultFragment(fragment);
        }
    }

    @Override
    public void inject(SearchAllResultActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 200, new Class<?>[]{SearchAllResultActivity.class}, Void.TYPE).isSupported) {
            injectSearchAllResult(activity);
        }
    }

    /**
     * Does nothing and takes no hook number.
     */
    @Override
    public void inject(SearchHsActivity activity) {
    }

    /**
     * Does nothing and takes no hook number.
     */
    @Override
    public void inject(FindCouponFragment fragment) {
    }

    @Override
    public void inject(CloudIndexActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 201, new Class<?>[]{CloudIndexActivity.class}, Void.TYPE).isSupported) {
            injectCloudIndex(activity);
        }
    }

    @Override
    public void inject(CloudLoginActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 202, new Class<?>[]{CloudLoginActivity.class}, Void.TYPE).isSupported) {
            injectCloudLogin(activity);
        }
    }

    @Override
    public void inject(ChargeRecordActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 203, new Class<?>[]{ChargeRecordActivity.class}, Void.TYPE).isSupported) {
            injectChargeRecord(activity);
        }
    }

    @Override
    public void inject(CloudChargeActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 204, new Class<?>[]{CloudChargeActivity.class}, Void.TYPE).isSupported) {
            injectCloudChargeScreen(activity);
        }
    }

    @Override
    public void inject(ZySeckillListActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 205, new Class<?>[]{ZySeckillListActivity.class}, Void.TYPE).isSupported) {
            injectSeckillList(activity);
        }
    }

    @Override
    public void inject(BkChatRoomActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 206, new Class<?>[]{BkChatRoomActivity.class}, Void.TYPE).isSupported) {
            injectChatRoom(activity);
        }
    }

    @Override
    public void inject(SuperHotActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 207, new Class<?>[]{SuperHotActivity.class}, Void.TYPE).isSupported) {
            injectSuperHot(activity);
        }
    }

    @Override
    public void inject(UnbindByPhoneActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 208, new Class<?>[]{UnbindByPhoneActivity.class}, Void.TYPE).isSupported) {
            injectUnbindPhone(activity);
        }
    }

    @Override
    public void inject(UnbindByAliActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 209, new Class<?>[]{UnbindByAliActivity.class}, Void.TYPE).isSupported) {
            injectUnbindAli(activity);
        }
    }

    @Override
    public void inject(BindNewPhoneActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 210, new Class<?>[]{BindNewPhoneActivity.class}, Void.TYPE).isSupported) {
            injectBindNewPhone(activity);
        }
    }

    @Override
    public void inject(ApplySelfCodeActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 211, new Class<?>[]{ApplySelfCodeActivity.class}, Void.TYPE).isSupported) {
            injectApplySelfCodeActivity(activity);
        }
    }

    @Override
    public void inject(ZySearchShopResultActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 212, new Class<?>[]{ZySearchShopResultActivity.class}, Void.TYPE).isSupported) {
            injectZySearchShopResultActivity(activity);
        }
    }

    @Override
    public void inject(ThreePartWebActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 213, new Class<?>[]{ThreePartWebActivity.class}, Void.TYPE).isSupported) {
            injectThreePartWebActivity(activity);
        }
    }

    @Override
    public void inject(ZySearchResultFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 214, new Class<?>[]{ZySearchResultFragment.class}, Void.TYPE).isSupported) {
            injectZySearchResultFragment(fragment);
        }
    }

    @Override
    public void inject(WphSearchResultFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 215, new Class<?>[]{WphSearchResultFragment.class}, Void.TYPE).isSupported) {
            injectWphSearchResultFragment(fragment);
        }
    }

    @Override
    public void inject(VipShopListActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 216, new Class<?>[]{VipShopListActivity.class}, Void.TYPE).isSupported) {
            injectVipShopListActivity(activity);
        }
    }

    @Override
    public void inject(FxTopCashActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 217, new Class<?>[]{FxTopCashActivity.class}, Void.TYPE).isSupported) {
            injectFxTopCashActivity(activity);
        }
    }

    @Override
    public void inject(TopCashNumActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 218, new Class<?>[]{TopCashNumActivity.class}, Void.TYPE).isSupported) {
            injectTopCashNumActivity(activity);
        }
    }

    @Override
    public void inject(TopBindAliAccountActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 219, new Class<?>[]{TopBindAliAccountActivity.class}, Void.TYPE).isSupported) {
            injectTopBindAliAccountActivity(activity);
        }
    }

    @Override
    public void inject(SuningSearchResultFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 220, new Class<?>[]{SuningSearchResultFragment.class}, Void.TYPE).isSupported) {
            injectSuningSearchResultFragment(fragment);
        }
    }

    @Override
    public void inject(SuningCouponActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 221, new Class<?>[]{SuningCouponActivity.class}, Void.TYPE).isSupported) {
            injectSuningCouponActivity(activity);
        }
    }

    @Override
    public void inject(SuningCouponFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 222, new Class<?>[]{SuningCouponFragment.class}, Void.TYPE).isSupported) {
            injectSuningCouponFragment(fragment);
        }
    }

    /**
     * Does nothing and takes no hook number.
     */
    @Override
    public void inject(CollectListActivity activity) {
    }

    @Override
    public void inject(CollectItemFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 223, new Class<?>[]{CollectItemFragment.class}, Void.TYPE).isSupported) {
            injectCollectItemFragment(fragment);
        }
    }

    /**
     * Fully qualified because the simple name IndexActivity is already bound by import to the app
     * module's class. Java picks the overload from the static type, so only a cloud IndexActivity
     * reaches this method.
     */
    @Override
    public void inject(com.belrilin.modules.cloud.view.activity.IndexActivity activity) {
        // The class literal must stay fully qualified too. The short name would tell the hook the
        // parameter is the app module's IndexActivity, which would no longer match this method's
        // signature.
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 224, new Class<?>[]{com.belrilin.modules.cloud.view.activity.IndexActivity.class}, Void.TYPE).isSupported) {
            injectCloudModuleIndexActivity(activity);
        }
    }

    @Override
    public void inject(SendFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 225, new Class<?>[]{SendFragment.class}, Void.TYPE).isSupported) {
            injectSendFragment(fragment);
        }
    }

    @Override
    public void inject(SingleRebateFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 226, new Class<?>[]{SingleRebateFragment.class}, Void.TYPE).isSupported) {
            injectSingleRebateFragment(fragment);
        }
    }

    @Override
    public void inject(CloudWalletFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 227, new Class<?>[]{CloudWalletFragment.class}, Void.TYPE).isSupported) {
            injectCloudWalletFragment(fragment);
        }
    }

    @Override
    public void inject(PublicRebateFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 228, new Class<?>[]{PublicRebateFragment.class}, Void.TYPE).isSupported) {
            injectPublicRebateFragment(fragment);
        }
    }

    /**
     * Highest number in use here is 229. The next hooked method would take 230 unless that number
     * is already taken elsewhere.
     */
    @Override
    public void inject(LimitListFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 229, new Class<?>[]{LimitListFragment.class}, Void.TYPE).isSupported) {
            injectLimitListFragment(fragment);
        }
    }
}
