package com.belrilin.di.dagger.component;

import com.belrilin.modules.app.view.activity.ApplySelfCodeActivity;
import com.belrilin.modules.app.view.activity.BindNewPhoneActivity;
import com.belrilin.modules.app.view.activity.CertificationActivity;
import com.belrilin.modules.app.view.activity.CollectListActivity;
import com.belrilin.modules.app.view.activity.CpsWebActivity;
import com.belrilin.modules.app.view.activity.CtripWebActivity;
import com.belrilin.modules.app.view.activity.SuningCouponActivity;
import com.belrilin.modules.app.view.activity.ThreePartWebActivity;
import com.belrilin.modules.app.view.activity.UnbindByAliActivity;
import com.belrilin.modules.app.view.activity.UnbindByPhoneActivity;
import com.belrilin.modules.app.view.activity.UploadIdCardActivity;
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
import com.belrilin.modules.coupon.view.activity.LimitIndexActivity;
import com.belrilin.modules.coupon.view.activity.LocationActivity;
import com.belrilin.modules.coupon.view.activity.MeituanDetailActivity;
import com.belrilin.modules.coupon.view.activity.SearchAllResultActivity;
import com.belrilin.modules.coupon.view.activity.SplashActivity;
import com.belrilin.modules.coupon.view.activity.SuperHotActivity;
import com.belrilin.modules.coupon.view.activity.WealCouponActivity;
import com.belrilin.modules.coupon.view.fragment.AbSingleSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.BankFeeRecFragment;
import com.belrilin.modules.coupon.view.fragment.BankPayRecFragment;
import com.belrilin.modules.coupon.view.fragment.LifeCouponItemFragment;
import com.belrilin.modules.coupon.view.fragment.LimitListFragment;
import com.belrilin.modules.coupon.view.fragment.MeituanSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.SearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.SuningCouponFragment;
import com.belrilin.modules.coupon.view.fragment.SuningSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.WealCouponFragment;
import com.belrilin.modules.coupon.view.fragment.WphSearchResultFragment;
import com.belrilin.modules.fx.view.activity.BindAliAccountActivity;
import com.belrilin.modules.fx.view.activity.FxIncomeDetailActivity;
import com.belrilin.modules.fx.view.activity.FxInviteDetailActivity;
import com.belrilin.modules.fx.view.activity.FxOverViewActivity;
import com.belrilin.modules.fx.view.activity.FxTeamActivity;
import com.belrilin.modules.fx.view.activity.FxTeamSearchActivity;
import com.belrilin.modules.fx.view.activity.FxTopCashActivity;
import com.belrilin.modules.fx.view.activity.OverViewActivity;
import com.belrilin.modules.fx.view.activity.OverViewDetailActivity;
import com.belrilin.modules.fx.view.activity.OverviewHistoryActivity;
import com.belrilin.modules.fx.view.activity.TopBindAliAccountActivity;
import com.belrilin.modules.fx.view.activity.TopCashNumActivity;
import com.belrilin.modules.fx.view.fragment.TeamDetialFragment;
import com.belrilin.modules.zy.view.activity.ZyActCatActivity;
import com.belrilin.modules.zy.view.activity.ZyCartActivity;
import com.belrilin.modules.zy.view.activity.ZyCategoryActivity;
import com.belrilin.modules.zy.view.activity.ZyRedListActivity;
import com.belrilin.modules.zy.view.activity.ZySearchResultActivity;
import com.belrilin.modules.zy.view.activity.ZySearchShopResultActivity;
import com.belrilin.modules.zy.view.activity.ZySeckillListActivity;
import com.belrilin.modules.zy.view.activity.ZyShopListActivity;
import com.belrilin.modules.zy.view.activity.ZyTopListActivity;
import com.belrilin.modules.zy.view.activity.ZyUseListActivity;
import com.belrilin.modules.zy.view.fragment.ZyActCatFragment;
import com.belrilin.modules.zy.view.fragment.ZyRedListFragment;
import com.belrilin.modules.zy.view.fragment.ZySearchResultFragment;
import com.belrilin.modules.zy.view.fragment.ZyTopListFragment;
import com.lorridor.activity.JdNormalWebViewActivity;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.SearchHsActivity;
import com.lorridor.activity.TmNormalWebViewActivity;
import com.lorridor.activity.TmWebViewActivity;
import com.lorridor.activity.VipWebViewActivity;
import com.lorridor.base.BaseActivity;
import com.lorridor.fragment.FindCouponFragment;
import com.velvovan.activity.MultiPayOrderActivity;

/**
 * 页面级组件：给各页面注入 presenter 等依赖，实现见 {@link ViewComponentImpl}。
 */
public interface ViewComponent {
    BaseActivity getActivity();

    void inject(FxIncomeDetailActivity fxIncomeDetailActivity);

    void inject(ZyShopListActivity zyShopListActivity);

    void inject(ZySearchResultActivity zySearchResultActivity);

    void inject(LifeCouponActivity lifeCouponActivity);

    void inject(BankCardOrderActivity bankCardOrderActivity);

    void inject(BankCardDetailActivity bankCardDetailActivity);

    void inject(SplashActivity splashActivity);

    void inject(TmWebViewActivity tmWebViewActivity);

    void inject(TmNormalWebViewActivity tmNormalWebViewActivity);

    void inject(LifeCouponItemFragment lifeCouponItemFragment);

    void inject(BankPayRecFragment bankPayRecFragment);

    void inject(BankFeeRecFragment bankFeeRecFragment);

    void inject(IndexActivity indexActivity);

    void inject(AccountEntryActivity accountEntryActivity);

    void inject(AccountEntryFragment accountEntryFragment);

    void inject(ZyRedListFragment zyRedListFragment);

    void inject(ZyRedListActivity zyRedListActivity);

    void inject(ZyUseListActivity zyUseListActivity);

    void inject(ZyCartActivity zyCartActivity);

    void inject(MultiPayOrderActivity multiPayOrderActivity);

    void inject(FxOverViewActivity fxOverViewActivity);

    void inject(ZyTopListActivity zyTopListActivity);

    void inject(ZyTopListFragment zyTopListFragment);

    void inject(MainActivity mainActivity);

    void inject(FxTeamActivity fxTeamActivity);

    void inject(FxInviteDetailActivity fxInviteDetailActivity);

    void inject(FxTeamSearchActivity fxTeamSearchActivity);

    void inject(TeamDetialFragment teamDetialFragment);

    void inject(BindAliAccountActivity bindAliAccountActivity);

    void inject(SearchResultFragment searchResultFragment);

    void inject(AbSingleSearchResultFragment abSingleSearchResultFragment);

    void inject(SearchAllResultActivity searchAllResultActivity);

    void inject(SearchHsActivity searchHsActivity);

    void inject(FindCouponFragment findCouponFragment);

    void inject(CloudIndexActivity cloudIndexActivity);

    void inject(CloudLoginActivity cloudLoginActivity);

    void inject(ChargeRecordActivity chargeRecordActivity);

    void inject(CloudChargeActivity cloudChargeActivity);

    void inject(ZySeckillListActivity zySeckillListActivity);

    void inject(BkChatRoomActivity bkChatRoomActivity);

    void inject(SuperHotActivity superHotActivity);

    void inject(UnbindByPhoneActivity unbindByPhoneActivity);

    void inject(UnbindByAliActivity unbindByAliActivity);

    void inject(BindNewPhoneActivity bindNewPhoneActivity);

    void inject(ApplySelfCodeActivity applySelfCodeActivity);

    void inject(ZySearchShopResultActivity zySearchShopResultActivity);

    void inject(ThreePartWebActivity threePartWebActivity);

    void inject(ZySearchResultFragment zySearchResultFragment);

    void inject(WphSearchResultFragment wphSearchResultFragment);

    void inject(VipShopListActivity vipShopListActivity);

    void inject(FxTopCashActivity fxTopCashActivity);

    void inject(TopCashNumActivity topCashNumActivity);

    void inject(TopBindAliAccountActivity topBindAliAccountActivity);

    void inject(SuningSearchResultFragment suningSearchResultFragment);

    void inject(SuningCouponActivity suningCouponActivity);

    void inject(SuningCouponFragment suningCouponFragment);

    void inject(CollectListActivity collectListActivity);

    void inject(CollectItemFragment collectItemFragment);

    void inject(com.belrilin.modules.cloud.view.activity.IndexActivity activity);

    void inject(SendFragment sendFragment);

    void inject(SingleRebateFragment singleRebateFragment);

    void inject(CloudWalletFragment cloudWalletFragment);

    void inject(PublicRebateFragment publicRebateFragment);

    void inject(LimitListFragment limitListFragment);

    void inject(LimitIndexActivity limitIndexActivity);

    void inject(JdNormalWebViewActivity jdNormalWebViewActivity);

    void inject(VipWebViewActivity vipWebViewActivity);

    void inject(WealCouponFragment wealCouponFragment);

    void inject(WealCouponActivity wealCouponActivity);

    void inject(CtripWebActivity ctripWebActivity);

    void inject(MeituanSearchResultFragment meituanSearchResultFragment);

    void inject(LocationActivity locationActivity);

    void inject(MeituanDetailActivity meituanDetailActivity);

    void inject(CertificationActivity certificationActivity);

    void inject(UploadIdCardActivity uploadIdCardActivity);

    void inject(OverViewActivity overViewActivity);

    void inject(OverViewDetailActivity overViewDetailActivity);

    void inject(OverviewHistoryActivity overviewHistoryActivity);

    void inject(ZyCategoryActivity zyCategoryActivity);

    void inject(ZyActCatActivity zyActCatActivity);

    void inject(ZyActCatFragment zyActCatFragment);

    void inject(CpsWebActivity cpsWebActivity);
}
