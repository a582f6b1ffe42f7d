/*
 * Builds the presenters used by activities and fragments and writes them into those screens, as
 * the ViewComponent implementation. Private getters assemble each chain bottom-up. A repository
 * implementation gets a Retrofit object from the AppComponent, and a factory usually wraps it with
 * the stored RepositoryModule. A use case is created with the AppComponent's thread executor and
 * post-execution thread and then given that repository. A presenter gets the use case, and a
 * public inject method sets it on the screen. Only the BaseActivity provider is memoized; other
 * getters build a fresh chain per call. Most methods first let PatchProxy.proxy supply the result.
 */
package com.belrilin.di.dagger.component;

import com.belrilin.di.dagger.factory.AccountEntryRepositoryFactory;
import com.belrilin.di.dagger.factory.ActivityModule;
import com.belrilin.di.dagger.factory.BankCardRepositoryFactory;
import com.belrilin.di.dagger.factory.FxIncomeDetailRepositoryFactory;
import com.belrilin.di.dagger.factory.IndexRedListRepositoryFactory;
import com.belrilin.di.dagger.factory.LifeCouponRepositoryFactory;
import com.belrilin.di.dagger.factory.SearchCouponRepositoryFactory;
import com.belrilin.di.dagger.factory.WechatOauthRepositoryFactory;
import com.belrilin.di.dagger.factory.ZyRedRepositoryFactory;
import com.belrilin.di.dagger.factory.ZySearchResultRepositoryFactory;
import com.belrilin.di.dagger.factory.ZyShopListRepositoryFactory;
import com.belrilin.modules.app.domain.account.AccountEntryUseCase;
import com.belrilin.modules.app.domain.account.AccountEntryUseCaseFactory;
import com.belrilin.modules.app.domain.account.IndexRedListUseCase;
import com.belrilin.modules.app.domain.account.IndexRedListUseCaseFactory;
import com.belrilin.modules.app.domain.wechat.WechatOauthUseCase;
import com.belrilin.modules.app.domain.wechat.WechatOauthUseCaseFactory;
import com.belrilin.modules.app.inject.nrw.AccountEntryRepositoryImpl;
import com.belrilin.modules.app.inject.nrw.IndexRedListRepositoryImpl;
import com.belrilin.modules.app.wechat.WechatOauthRepositoryImpl;
import com.belrilin.modules.app.wechat.WechatOauthRepositoryImplFactory;
import com.belrilin.modules.app.nrw.AccountEntryPresenter;
import com.belrilin.modules.app.nrw.AccountEntryPresenter_Factory;
import com.belrilin.modules.app.nrw.AppInteractorFactory;
import com.belrilin.modules.app.nrw.IndexRedPresenter;
import com.belrilin.modules.app.nrw.IndexRedPresenter_Factory;
import com.belrilin.modules.app.nrw.UserRedPresenter;
import com.belrilin.modules.app.presenter.wechat.WechatOauthPresenter;
import com.belrilin.modules.app.presenter.wechat.WechatOauthPresenterFactory;
import com.belrilin.modules.app.repository.nrw.AccountEntryRepository;
import com.belrilin.modules.app.repository.nrw.IndexRedListRepository;
import com.belrilin.modules.app.repository.wechat.WechatOauthrepository;
import com.belrilin.modules.coupon.impl.BankCardRepositoryImpl;
import com.belrilin.modules.coupon.impl.BankCardRepositoryImpl_Factory;
import com.belrilin.modules.coupon.impl.InitRepositoryImpl;
import com.belrilin.modules.coupon.impl.InitRepositoryImpl_Factory;
import com.belrilin.modules.coupon.impl.LaunchRepositoryImpl;
import com.belrilin.modules.coupon.impl.LaunchRepositoryImplFactory;
import com.belrilin.modules.coupon.impl.LaunchRepositoryImplMembersInjector;
import com.belrilin.modules.coupon.impl.RetrofitFieldInjector;
import com.belrilin.modules.coupon.impl.LifeCouponRepositoryImpl;
import com.belrilin.modules.coupon.impl.LifeCouponRepositoryImplFactory;
import com.belrilin.modules.coupon.impl.SearchCouponRepositoryImpl;
import com.belrilin.modules.coupon.impl.SearchCouponRepositoryImplFactory;
import com.belrilin.modules.coupon.presenter.BankCardOverviewPresenter;
import com.belrilin.modules.coupon.presenter.BankFeeRecPresenter;
import com.belrilin.modules.coupon.presenter.BankFeeRecPresenter_Factory;
import com.belrilin.modules.coupon.presenter.BankPayRecPresenter;
import com.belrilin.modules.coupon.presenter.BankPayRecPresenterFactory;
import com.belrilin.modules.coupon.presenter.CouponHomePresenter;
import com.belrilin.modules.coupon.presenter.CouponHomePresenterFactory;
import com.belrilin.modules.coupon.presenter.CouponServiceFactory;
import com.belrilin.modules.coupon.presenter.LifeCategoryPresenter;
import com.belrilin.modules.coupon.presenter.LifeCategoryPresenterFactory;
import com.belrilin.modules.coupon.presenter.LifeCouponItemsPresenter;
import com.belrilin.modules.coupon.presenter.LifeCouponItemsPresenterFactory;
import com.belrilin.modules.coupon.presenter.SearchCouponPresenter;
import com.belrilin.modules.coupon.presenter.SearchCouponPresenterFactory;
import com.belrilin.modules.coupon.presenter.SplashPresenter;
import com.belrilin.modules.coupon.presenter.SplashPresenterFactory;
import com.belrilin.modules.coupon.presenter.SplashPresenterMembersInjector;
import com.belrilin.modules.coupon.repository.BankCardRepository;
import com.belrilin.modules.coupon.repository.LifeCouponRepository;
import com.belrilin.modules.coupon.repository.SearchCouponRepository;
import com.belrilin.modules.coupon.usecase.BankCardOverviewUseCase;
import com.belrilin.modules.coupon.usecase.BankCardOverviewUseCaseFactory;
import com.belrilin.modules.coupon.usecase.BankFeeRecUseCase;
import com.belrilin.modules.coupon.usecase.BankPayRecListUseCase;
import com.belrilin.modules.coupon.usecase.BankPayRecListUseCaseFactory;
import com.belrilin.modules.coupon.usecase.BankPayRecUseCaseFactory;
import com.belrilin.modules.coupon.usecase.ConfigUseCase;
import com.belrilin.modules.coupon.usecase.ConfigUseCaseFactory;
import com.belrilin.modules.coupon.usecase.ConfigUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.LifeCouponItemUseCase;
import com.belrilin.modules.coupon.usecase.LaunchUseCase;
import com.belrilin.modules.coupon.usecase.LaunchUseCaseFactory;
import com.belrilin.modules.coupon.usecase.LaunchUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.LifeCategoryUseCase;
import com.belrilin.modules.coupon.usecase.LifeCategoryUseCaseFactory;
import com.belrilin.modules.coupon.usecase.LifeCouponInteractorFactory;
import com.belrilin.modules.coupon.usecase.SearchCouponUseCase;
import com.belrilin.modules.coupon.usecase.SearchCouponUseCase_Factory;
import com.belrilin.modules.fx.presenter.IncomeDetailPresenter;
import com.belrilin.modules.fx.presenter.IncomeDetailPresenterFactory;
import com.belrilin.modules.fx.repository.FxIncomeDetailRepository;
import com.belrilin.modules.fx.repositoryimpl.FxIncomeDetailRepositoryImpl;
import com.belrilin.modules.fx.usecase.FxApi;
import com.belrilin.modules.fx.usecase.FxApiFactory;
import com.belrilin.modules.zy.di.RedRepositoryImpl;
import com.belrilin.modules.zy.di.RedRepositoryImpl_Factory;
import com.belrilin.modules.zy.di.SearchResultRepositoryFactory;
import com.belrilin.modules.zy.di.SearchResultRepositoryImpl;
import com.belrilin.modules.zy.di.ShopListRepositoryFactory;
import com.belrilin.modules.zy.di.ShopListRepositoryImpl;
import com.belrilin.modules.zy.injection.SearchResultUseCase;
import com.belrilin.modules.zy.injection.SearchResultUseCaseFactory;
import com.belrilin.modules.zy.injection.ShopListUseCase;
import com.belrilin.modules.zy.injection.ShopListUseCaseFactory;
import com.belrilin.modules.zy.presenter.ZySearchResultPresenter;
import com.belrilin.modules.zy.presenter.ZySearchResultPresenterFactory;
import com.belrilin.modules.zy.presenter.ZyShopListPresenter2;
import com.belrilin.modules.zy.presenter.ZyShopListPresenter_Factory;
import com.belrilin.modules.zy.repository.ZyRedRepository;
import com.belrilin.modules.zy.repository.ZySearchResultRepository;
import com.belrilin.modules.zy.repository.ZyShopListRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseActivity;
import com.belrilin.di.dagger.factory.AliPayRepositoryFactory;
import com.belrilin.di.dagger.factory.CloudRepositoryFactory;
import com.belrilin.di.dagger.factory.CouponRepositoryFactory;
import com.belrilin.di.dagger.factory.FxIndexRepositoryFactory;
import com.belrilin.di.dagger.factory.HotKeyRepositoryFactory;
import com.belrilin.di.dagger.factory.RepositoryModule;
import com.belrilin.di.dagger.factory.ZyAddressRepositoryFactory;
import com.belrilin.di.dagger.factory.ZyCartRepositoryFactory;
import com.belrilin.di.dagger.factory.ZyIndexRepositoryFactory;
import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.belrilin.modules.cloud.interactor2.CloudUseCaseFactory;
import com.belrilin.modules.cloud.presenter.ChargePresenter;
import com.belrilin.modules.cloud.presenter.ChargePresenterFactory;
import com.belrilin.modules.cloud.presenter.CloudIndexPresenter;
import com.belrilin.modules.cloud.presenter.CloudIndexPresenterFactory;
import com.belrilin.modules.cloud.presenter.CloudLoginPresenter;
import com.belrilin.modules.cloud.presenter.CloudLoginPresenterFactory;
import com.belrilin.modules.cloud.presenter.CloudRecordPresenter;
import com.belrilin.modules.cloud.presenter.CloudRecordPresenterFactory;
import com.belrilin.modules.cloud.repository.CloudRepository;
import com.belrilin.modules.cloud.repository.CloudRepositoryImpl;
import com.belrilin.modules.cloud.repository.CloudRepositoryImplFactory;
import com.belrilin.modules.coupon.impl.CouponRepositoryImpl;
import com.belrilin.modules.coupon.impl.CouponRepositoryImpl_Factory;
import com.belrilin.modules.coupon.impl.HotKeyRepositoryImpl;
import com.belrilin.modules.coupon.impl.HotKeyRepositoryImpl_Factory;
import com.belrilin.modules.coupon.impl.SuperHotRepositoryImpl;
import com.belrilin.modules.coupon.impl.SuperHotRepositoryImplFactory;
import com.belrilin.modules.coupon.presenter.AbListPresenter;
import com.belrilin.modules.coupon.presenter.BaoKuanPresenter;
import com.belrilin.modules.coupon.presenter.BaoKuanPresenterFactory;
import com.belrilin.modules.coupon.presenter.HotKeyPresenter;
import com.belrilin.modules.coupon.presenter.HotKeyPresenterFactory;
import com.belrilin.modules.coupon.presenter.ObserverFactory;
import com.belrilin.modules.coupon.presenter.SearchTabPresenter;
import com.belrilin.modules.coupon.presenter.SearchTabPresenterFactory;
import com.belrilin.modules.coupon.presenter.SuggestKeyPresenter;
import com.belrilin.modules.coupon.presenter.SuggestPresenterFactory;
import com.belrilin.modules.coupon.repository.CouponRepository;
import com.belrilin.modules.coupon.repository.HotKeyRepository;
import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.belrilin.modules.coupon.usecase.CouponUseCaseFactory;
import com.belrilin.modules.coupon.usecase.HotKeyUseCase;
import com.belrilin.modules.coupon.usecase.HotKeyUseCaseFactory;
import com.belrilin.modules.coupon.usecase.HotKeyUseCase_Factory;
import com.belrilin.modules.fx.presenter.BindAliAccountPresenter;
import com.belrilin.modules.fx.presenter.BindAliAccountPresenterFactory;
import com.belrilin.modules.fx.presenter.OverviewPresenter;
import com.belrilin.modules.fx.presenter.OverviewPresenterFactory;
import com.belrilin.modules.fx.presenter.TeamDetailPresenter;
import com.belrilin.modules.fx.presenter.TeamDetailPresenterFactory;
import com.belrilin.modules.fx.repositoryimpl.AliPayRepositoryImpl;
import com.belrilin.modules.fx.repositoryimpl.FxIndexRepositoryImpl;
import com.belrilin.modules.fx.repositoryimpl.FxTeamDetailRepositoryFactory;
import com.belrilin.modules.fx.repositoryimpl.FxTeamDetailRepositoryImpl;
import com.belrilin.modules.fx.repository.AliPayRepository;
import com.belrilin.modules.fx.repository.FxIndexRepository;
import com.belrilin.modules.fx.usecase.AgentDetailUseCase;
import com.belrilin.modules.fx.usecase.AgentDetailUseCaseFactory;
import com.belrilin.modules.fx.usecase.AliPayFactoryHolder;
import com.belrilin.modules.fx.usecase.AliPayFactoryHolderFactory;
import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.belrilin.modules.fx.usecase.FxIndexUseCaseFactory;
import com.belrilin.modules.zy.di.CartRepositoryImpl;
import com.belrilin.modules.zy.di.CartRepositoryImpl_Factory;
import com.belrilin.modules.zy.di.IndexRepositoryImpl;
import com.belrilin.modules.zy.di.IndexRepositoryImpl_Factory;
import com.belrilin.modules.zy.di.SeckillListRepositoryFactory;
import com.belrilin.modules.zy.di.SeckillListRepositoryImpl;
import com.belrilin.modules.zy.injection.CartUseCase;
import com.belrilin.modules.zy.injection.CartUseCaseFactory;
import com.belrilin.modules.zy.injection.DefaultAddressUseCase;
import com.belrilin.modules.zy.injection.DefaultAddressUseCaseFactory;
import com.belrilin.modules.zy.injection.FlashSaleUseCase;
import com.belrilin.modules.zy.injection.FlashSaleUseCaseFactory;
import com.belrilin.modules.zy.injection.IndexUseCase;
import com.belrilin.modules.zy.injection.IndexUseCaseFactory;
import com.belrilin.modules.zy.injection.RedUseCase;
import com.belrilin.modules.zy.injection.RedUseCaseFactory;
import com.belrilin.modules.zy.presenter.AddressPresenter;
import com.belrilin.modules.zy.presenter.AddressPresenterFactory;
import com.belrilin.modules.zy.presenter.CartPresenter;
import com.belrilin.modules.zy.presenter.CartPresenterFactory;
import com.belrilin.modules.zy.presenter.CategoryPresenterFactory;
import com.belrilin.modules.zy.presenter.TopListPresenter;
import com.belrilin.modules.zy.presenter.TopListPresenterFactory;
import com.belrilin.modules.zy.presenter.ZyCategoryPresenter;
import com.belrilin.modules.zy.presenter.ZyRedListPresenter;
import com.belrilin.modules.zy.presenter.ZyRedListPresenterFactory;
import com.belrilin.modules.zy.presenter.ZySeckillListPresenter;
import com.belrilin.modules.zy.presenter.ZySeckillListPresenterFactory;
import com.belrilin.modules.zy.repository.ZyAddressRepository;
import com.belrilin.modules.zy.repository.ZyAddressRepositoryImpl;
import com.belrilin.modules.zy.repository.ZyAddressRepositoryImpl_Factory;
import com.belrilin.modules.zy.repository.ZyCartRepository;
import com.belrilin.modules.zy.repository.ZyIndexRepository;
import com.belrilin.di.dagger.factory.AppRepositoryFactory;
import com.belrilin.di.dagger.factory.CollectListRepositoryFactory;
import com.belrilin.di.dagger.factory.MeituanRepositoryFactory;
import com.belrilin.di.dagger.factory.WealCouponRepositoryFactory;
import com.belrilin.di.dagger.factory.ZyRepositoryFactory;
import com.belrilin.modules.app.domain.AppUseCase;
import com.belrilin.modules.app.domain.AppUseCaseFactory;
import com.belrilin.modules.app.domain.CollectListUseCase;
import com.belrilin.modules.app.domain.CollectListUseCaseFactory;
import com.belrilin.modules.app.inject.AppRepositoryImpl;
import com.belrilin.modules.app.inject.AppRepositoryImplFactory;
import com.belrilin.modules.app.inject.CollectListRepositoryImpl;
import com.belrilin.modules.app.inject.CollectListRepositoryImplFactory;
import com.belrilin.modules.app.presenter.ApplyCodePresenter;
import com.belrilin.modules.app.presenter.ApplyCodePresenterFactory;
import com.belrilin.modules.app.presenter.BindNewPhonePresenter;
import com.belrilin.modules.app.presenter.BindNewPhonePresenterFactory;
import com.belrilin.modules.app.presenter.BindPhonePresenter;
import com.belrilin.modules.app.presenter.BindPhonePresenterFactory;
import com.belrilin.modules.app.presenter.CollectListPresenter;
import com.belrilin.modules.app.presenter.CollectListPresenterFactory;
import com.belrilin.modules.app.presenter.ThreePartPresenter;
import com.belrilin.modules.app.presenter.VipShopHolderFactory;
import com.belrilin.modules.app.repository.AppRepository;
import com.belrilin.modules.app.repository.CollectListRepository;
import com.belrilin.modules.cloud.presenter.CloudSendPresenter;
import com.belrilin.modules.cloud.presenter.CloudSendPresenterFactory;
import com.belrilin.modules.cloud.presenter.CloudWalletPresenter;
import com.belrilin.modules.cloud.presenter.CloudWalletPresenterFactory;
import com.belrilin.modules.coupon.impl.MeituanRepositoryImpl;
import com.belrilin.modules.coupon.impl.WealCouponRepositoryImpl;
import com.belrilin.modules.coupon.impl.WealCouponRepositoryImpl_Factory;
import com.belrilin.modules.coupon.presenter.MeituanDetailPresenter;
import com.belrilin.modules.coupon.presenter.MeituanLocationPresenter;
import com.belrilin.modules.coupon.presenter.MeituanSearchPresenter;
import com.belrilin.modules.coupon.presenter.SuningSearchPresenter;
import com.belrilin.modules.coupon.presenter.SuningSearchPresenterFactory;
import com.belrilin.modules.coupon.presenter.SuperHotPresenter;
import com.belrilin.modules.coupon.presenter.SuperHotPresenterFactory;
import com.belrilin.modules.coupon.presenter.WealCouponPresenter;
import com.belrilin.modules.coupon.presenter.WealCouponPresenter_Factory;
import com.belrilin.modules.coupon.presenter.WphSearchPresenter;
import com.belrilin.modules.coupon.presenter.WphSearchPresenter_Factory;
import com.belrilin.modules.coupon.repository.MeituanRepository;
import com.belrilin.modules.coupon.repository.WealCouponRepository;
import com.belrilin.modules.coupon.usecase.CouponItemUseCase;
import com.belrilin.modules.coupon.usecase.CouponItemUseCase_Factory;
import com.belrilin.modules.coupon.usecase.MeituanUseCase;
import com.belrilin.modules.coupon.usecase.WealCouponUseCase;
import com.belrilin.modules.coupon.usecase.WealCouponUseCaseFactory;
import com.belrilin.modules.zy.repository.ZyRepository;
import com.belrilin.di.dagger.factory.ActivityFactory;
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
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.SearchHsActivity;
import com.lorridor.activity.TmNormalWebViewActivity;
import com.lorridor.activity.TmWebViewActivity;
import com.lorridor.fragment.FindCouponFragment;
import com.belrilin.modules.app.view.activity.CertificationActivity;
import com.belrilin.modules.app.view.activity.CpsWebActivity;
import com.belrilin.modules.app.view.activity.CtripWebActivity;
import com.belrilin.modules.app.view.activity.UploadIdCardActivity;
import com.belrilin.modules.coupon.presenter.CouponHomePresenterMembersInjector;
import com.belrilin.modules.coupon.impl.BankCardRepositoryImpl_MembersInjector;
import com.belrilin.modules.coupon.impl.LifeCouponRepositoryImplMembersInjector;
import com.belrilin.modules.coupon.view.activity.BankCardDetailActivity_MembersInjector;
import com.belrilin.modules.coupon.view.activity.BankCardOrderActivity_MembersInjector;
import com.belrilin.modules.coupon.view.activity.LifeCouponActivity_MembersInjector;
import com.belrilin.modules.coupon.view.activity.LimitIndexActivity;
import com.belrilin.modules.coupon.view.activity.LocationActivity;
import com.belrilin.modules.coupon.view.activity.MeituanDetailActivity;
import com.belrilin.modules.coupon.view.activity.WealCouponActivity;
import com.belrilin.modules.coupon.view.fragment.MeituanSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.WealCouponFragment;
import com.belrilin.modules.fx.view.activity.FxIncomeDetailActivityInjector;
import com.belrilin.modules.fx.view.activity.OverViewActivity;
import com.belrilin.modules.fx.view.activity.OverViewDetailActivity;
import com.belrilin.modules.fx.view.activity.OverviewHistoryActivity;
import com.belrilin.modules.zy.presenter.ZySearchResultPresenterMembersInjector;
import com.belrilin.modules.zy.view.activity.ZyActCatActivity;
import com.belrilin.modules.zy.view.activity.ZyCategoryActivity;
import com.belrilin.modules.zy.view.activity.ZyShopListActivityInjector;
import com.belrilin.modules.zy.view.activity.ZyCartPresenterInjector;
import com.belrilin.modules.zy.view.fragment.ZyActCatFragment;
import com.lorridor.activity.JdNormalWebViewActivity;
import com.lorridor.activity.VipWebViewActivity;
import com.belrilin.modules.app.domain.account.AccountEntryUseCaseMembersInjector;
import com.belrilin.modules.app.domain.account.IndexRedListUseCaseMembersInjector;
import com.belrilin.modules.app.domain.wechat.WechatOauthUseCaseMembersInjector;
import com.belrilin.modules.app.inject.nrw.AccountEntryRepositoryMembersInjector;
import com.belrilin.modules.app.inject.nrw.IndexRedListRepositoryMembersInjector;
import com.belrilin.modules.app.wechat.WechatOauthRepositoryImplMembersInjector;
import com.belrilin.modules.app.nrw.AccountEntryPresenter_MembersInjector;
import com.belrilin.modules.app.nrw.AppInteractorMembersInjector;
import com.belrilin.modules.app.nrw.IndexRedPresenter_MembersInjector;
import com.belrilin.modules.app.presenter.wechat.WechatOauthPresenterMembersInjector;
import com.belrilin.modules.app.view.activity.index.IndexActivityMembersInjector;
import com.belrilin.modules.app.view.fragment.nrw.AccountEntryFragmentMembersInjector;
import com.belrilin.modules.coupon.impl.SearchCouponRepositoryImplMembersInjector;
import com.belrilin.modules.coupon.presenter.BankFeeRecPresenter_MembersInjector;
import com.belrilin.modules.coupon.presenter.BankPayRecPresenterMembersInjector;
import com.belrilin.modules.coupon.presenter.LifeCouponInteractorMembersInjector;
import com.belrilin.modules.coupon.presenter.SearchCouponPresenterMembersInjector;
import com.belrilin.modules.coupon.usecase.BankPayRecListUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.BankPayRecUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.LifeCouponMembersInjector;
import com.belrilin.modules.coupon.usecase.SearchCouponMembersInjector;
import com.belrilin.modules.coupon.view.activity.SplashActivityInjector;
import com.belrilin.modules.coupon.view.fragment.BankFeeRecFragmentMembersInjector;
import com.belrilin.modules.coupon.view.fragment.BankPayRecFragmentMembersInjector;
import com.belrilin.modules.coupon.view.fragment.LifeCouponItemFragmentMembersInjector;
import com.belrilin.modules.zy.di.CartRepositoryImpl_MembersInjector;
import com.belrilin.modules.zy.di.RedRepositoryImpl_MembersInjector;
import com.belrilin.modules.zy.presenter.CartPresenterMembersInjector;
import com.belrilin.modules.zy.presenter.ZyRedListPresenterMembersInjector;
import com.belrilin.modules.zy.injection.CartUseCaseMembersInjector;
import com.belrilin.modules.zy.injection.RedUseCaseMembersInjector;
import com.belrilin.modules.zy.view.fragment.ZyRedListFragmentInjector;
import com.lorridor.activity.TmWebViewActivityMembersInjector;
import com.belrilin.modules.coupon.presenter.CouponListObserver_MembersInjector;
import com.belrilin.modules.coupon.presenter.HotKeyPresenterMembersInjector;
import com.belrilin.modules.coupon.presenter.SearchTabMembersInjector;
import com.belrilin.modules.coupon.impl.HotKeyRepositoryImpl_MembersInjector;
import com.belrilin.modules.coupon.usecase.HotKeyUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.HotWordsUseCase;
import com.belrilin.modules.coupon.view.fragment.AbSingleSearchResultFragmentMembersInjector;
import com.belrilin.modules.coupon.view.fragment.SearchResultFragmentMembersInjector;
import com.belrilin.modules.fx.presenter.FxMainPresenterMembersInjector;
import com.belrilin.modules.fx.presenter.OverviewPresenterMembersInjector;
import com.belrilin.modules.fx.presenter.TeamDetailPresenterMembersInjector;
import com.belrilin.modules.fx.repositoryimpl.AliPayRepositoryMembersInjector;
import com.belrilin.modules.fx.repositoryimpl.FxIndexRepositoryMembersInjector;
import com.belrilin.modules.fx.repositoryimpl.FxTeamDetailRepositoryMembersInjector;
import com.belrilin.modules.fx.usecase.AgentDetailUseCaseInjector;
import com.belrilin.modules.fx.usecase.AliPayFactoryHolderMembersInjector;
import com.belrilin.modules.fx.usecase.FxIndexUseCaseInjector;
import com.belrilin.modules.fx.view.activity.BindAliAccountActivityInjector;
import com.belrilin.modules.fx.view.activity.FxOverViewActivityInjector;
import com.belrilin.modules.fx.view.activity.FxTeamSearchActivityInjector;
import com.belrilin.modules.fx.view.fragment.TeamDetialFragmentMembersInjector;
import com.belrilin.modules.zy.di.IndexRepositoryImpl_MembersInjector;
import com.belrilin.modules.zy.presenter.AddressPresenterMembersInjector;
import com.belrilin.modules.zy.presenter.CategoryPresenterMembersInjector;
import com.belrilin.modules.zy.presenter.TopListPresenterMembersInjector;
import com.belrilin.modules.zy.repository.ZyAddressRepositoryImpl_MembersInjector;
import com.belrilin.modules.zy.injection.DefaultAddressUseCaseMembersInjector;
import com.belrilin.modules.zy.injection.IndexUseCaseMembersInjector;
import com.belrilin.modules.zy.view.activity.ZyTopListActivityInjector;
import com.belrilin.modules.zy.view.fragment.ZyTopListFragmentInjector;
import com.velvovan.activity.MultiPayOrderActivity_MembersInjector;
import com.lorridor.activity.MainActivityInjector;
import com.belrilin.modules.app.domain.AppUseCaseMembersInjector;
import com.belrilin.modules.app.inject.AppRepositoryImplMembersInjector;
import com.belrilin.modules.app.presenter.BindNewPhonePresenterMembersInjector;
import com.belrilin.modules.app.presenter.BindPhoneByAliPresenter;
import com.belrilin.modules.app.presenter.BindPhoneByAliPresenterMembersInjector;
import com.belrilin.modules.app.presenter.BindPhonePresenterMembersInjector;
import com.belrilin.modules.app.view.activity.BindNewPhoneMembersInjector;
import com.belrilin.modules.app.view.activity.UnbindByAliMembersInjector;
import com.belrilin.modules.app.view.activity.UnbindByPhoneMembersInjector;
import com.belrilin.modules.cloud.repository.CloudRepositoryMembersInjector;
import com.belrilin.modules.cloud.interactor2.CloudUseCaseMembersInjector;
import com.belrilin.modules.cloud.presenter.ChargePresenterMembersInjector;
import com.belrilin.modules.cloud.presenter.CloudIndexPresenterMembersInjector;
import com.belrilin.modules.cloud.presenter.CloudLoginPresenterMembersInjector;
import com.belrilin.modules.cloud.presenter.CloudRecordPresenterMembersInjector;
import com.belrilin.modules.cloud.view.activity.CloudChargeActivityMembersInjector;
import com.belrilin.modules.cloud.view.activity.CloudIndexActivityInjector;
import com.belrilin.modules.cloud.view.activity.ChargeRecordMembersInjector;
import com.belrilin.modules.cloud.view.activity.CloudLoginActivityInjector;
import com.belrilin.modules.coupon.impl.CouponRepositoryImpl_MembersInjector;
import com.belrilin.modules.coupon.impl.SuperHotRepositoryImplMembersInjector;
import com.belrilin.modules.coupon.presenter.BaoKuanPresenterMembersInjector;
import com.belrilin.modules.coupon.presenter.SuggestMembersInjector;
import com.belrilin.modules.coupon.presenter.SuperHotMembersInjector;
import com.belrilin.modules.coupon.usecase.CouponPageMembersInjector;
import com.belrilin.modules.coupon.usecase.CouponUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.HotKeyMembersInjector;
import com.belrilin.modules.coupon.view.activity.BkChatRoomActivity_MembersInjector;
import com.belrilin.modules.coupon.view.activity.SearchAllResultActivityInjector;
import com.belrilin.modules.coupon.view.activity.SuperHotActivityInjector;
import com.belrilin.modules.zy.di.SeckillListRepositoryMembersInjector;
import com.belrilin.modules.zy.injection.FlashSaleUseCaseMembersInjector;
import com.belrilin.modules.zy.presenter.ZyShopListMembersInjector;
import com.belrilin.modules.zy.view.activity.ZySeckillInjector;
import com.belrilin.modules.app.domain.CollectListUseCaseMembersInjector;
import com.belrilin.modules.app.domain.SuningDataUseCaseMembersInjector;
import com.belrilin.modules.app.domain.VipShopUseCaseMembersInjector;
import com.belrilin.modules.app.inject.CollectListRepositoryImplMembersInjector;
import com.belrilin.modules.app.inject.SuningCouponRepositoryMembersInjector;
import com.belrilin.modules.app.inject.VipShopRepositoryMembersInjector;
import com.belrilin.modules.app.view.activity.SuningCouponMembersInjector;
import com.belrilin.modules.app.view.activity.ThreePartWebMembersInjector;
import com.belrilin.modules.app.view.activity.VipShopListMembersInjector;
import com.belrilin.modules.cloud.presenter.IndexPresenterMembersInjector;
import com.belrilin.modules.coupon.presenter.SuningSearchMembersInjector;
import com.belrilin.modules.coupon.presenter.WphSearchPresenter_MembersInjector;
import com.belrilin.modules.coupon.view.fragment.SuningCouponFragmentMembersInjector;
import com.belrilin.modules.coupon.view.fragment.SuningSearchResultFragmentMembersInjector;
import com.belrilin.modules.coupon.view.fragment.WphSearchResultMembersInjector;
import com.belrilin.modules.fx.presenter.TopCashBindAliPresenterMembersInjector;
import com.belrilin.modules.fx.view.activity.FxTopCashActivityInjector;
import com.belrilin.modules.fx.view.activity.TopBindAliAccountActivityMembersInjector;
import com.belrilin.modules.fx.view.activity.TopCashNumActivityMembersInjector;
import com.belrilin.modules.zy.injection.FilterUseCase;
import com.belrilin.modules.zy.view.activity.ZySearchShopInjector;
import com.belrilin.modules.zy.view.fragment.ZySearchResultInjector;
import com.belrilin.modules.app.domain.CertificateDetailUseCase;
import com.belrilin.modules.app.domain.EntityMembersInjector;
import com.belrilin.modules.app.presenter.CertificatePresenter;
import com.belrilin.modules.app.presenter.CertificatePresenterMembersInjector;
import com.belrilin.modules.app.inject.CertificateDetailRepositoryImplMembersInjector;
import com.belrilin.modules.app.inject.CertificateDetailRepositoryImpl;
import com.belrilin.modules.app.view.activity.CertificationMembersInjector;
import com.belrilin.modules.app.view.activity.CtripWebActivity_MembersInjector;
import com.belrilin.modules.cloud.presenter.ChargePresenterModelInjector;
import com.belrilin.modules.cloud.presenter.CloudSendPresenterMembersInjector;
import com.belrilin.modules.cloud.presenter.CloudWalletPresenterMembersInjector;
import com.belrilin.modules.cloud.presenter.PublicRebatePresenter;
import com.belrilin.modules.cloud.presenter.PublicRebatePresenterMembersInjector;
import com.belrilin.modules.cloud.presenter.SingleRebatePresenter;
import com.belrilin.modules.cloud.view.fragment.CloudWalletFragmentMembersInjector;
import com.belrilin.modules.cloud.view.fragment.PublicRebateMembersInjector;
import com.belrilin.modules.cloud.view.fragment.SendFragmentMembersInjector;
import com.belrilin.modules.cloud.view.fragment.SingleRebateMembersInjector;
import com.belrilin.modules.coupon.presenter.WealCouponPresenter_MembersInjector;
import com.belrilin.modules.coupon.impl.WealCouponRepositoryImpl_MembersInjector;
import com.belrilin.modules.coupon.usecase.WealCouponUseCaseMembersInjector;
import com.belrilin.modules.coupon.view.activity.LimitIndexActivity_MembersInjector;
import com.belrilin.modules.coupon.view.activity.LocationActivity_MembersInjector;
import com.belrilin.modules.coupon.view.activity.MeituanDetailActivityInjector;
import com.belrilin.modules.coupon.view.activity.WealCouponActivityInjector;
import com.belrilin.modules.coupon.view.fragment.LimitListFragmentMembersInjector;
import com.belrilin.modules.coupon.view.fragment.MeituanSearchResultFragmentMembersInjector;
import com.belrilin.modules.coupon.view.fragment.WealCouponFragmentMembersInjector;
import com.belrilin.modules.fx.view.activity.OverViewActivityInjector;
import com.belrilin.modules.fx.view.activity.OverViewDetailActivityInjector;
import com.belrilin.modules.fx.view.activity.OverviewHistoryActivityMembersInjector;
import com.belrilin.modules.zy.view.activity.ZyCategoryInjector;
import com.belrilin.modules.zy.view.fragment.ZyActCatFragmentInjector;
import com.lorridor.activity.JdNormalWebViewActivityInjector;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import com.belrilin.modules.fx.repositoryimpl.FxIncomeDetailRepositoryMembersInjector;
import com.belrilin.modules.fx.usecase.FxApiMembersInjector;
import com.belrilin.modules.fx.presenter.IncomeDetailPresenterMembersInjector;
import com.belrilin.modules.zy.di.ShopListRepositoryMembersInjector;
import com.belrilin.modules.zy.injection.ShopListUseCaseMembersInjector;
import com.belrilin.modules.zy.di.SearchResultRepositoryMembersInjector;
import com.belrilin.modules.zy.injection.SearchResultUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.LifeCategoryUseCaseMembersInjector;
import com.belrilin.modules.coupon.presenter.LifeCategoryPresenterMembersInjector;
import com.belrilin.modules.coupon.usecase.BankCardOverviewUseCaseMembersInjector;
import com.belrilin.modules.coupon.presenter.CouponServiceMembersInjector;

/**
 * Dependencies are created on demand, so injecting two screens, or one screen twice, gives each
 * its own presenter, use case and repository objects. The only objects that can be shared are
 * those the AppComponent hands out (Retrofit objects, executors, Gson, app), and then only if the
 * AppComponent returns the same ones each time.
 */
public final class ViewComponentImpl implements ViewComponent {
    /**
     * Handed to every PatchProxy.proxy call on a component instance, and the patch library decides
     * from it whether a call is redirected. When a call reports isSupported, the method returns
     * the patch's result cast to its own type and skips its own wiring. A patch that yields null
     * therefore leaves the caller holding null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned once in initialize from the Builder and never changed afterwards. It supplies
     * retrofit(), zyRetrofit(), retrofitBuilder(), getRetrofit(), threadExecutor(),
     * postExecutionThread(), getGson() and app(). Each read is wrapped in
     * Preconditions.checkNotNull, so a null value throws NullPointerException with the "Cannot
     * return null" message when a screen is injected, not when the component is built.
     */
    private AppComponent appComponent;
    /**
     * Holds the Builder's RepositoryModule (builder.helperModule), not an ActivityModule. It is
     * the first argument to each dagger.factory provide call, which turns a concrete repository
     * implementation into the repository interface that a use case receives.
     */
    private RepositoryModule activityModule;
    /**
     * Wraps ActivityFactory's provider in DoubleCheck, so the first get() creates the BaseActivity
     * and later calls on this component return that same object. No other binding in the class is
     * memoized.
     */
    private Provider<BaseActivity> baseActivityProvider;

    /**
     * Only Builder.build reaches this private constructor, and only after it has checked the
     * ActivityModule and the AppComponent and supplied a default RepositoryModule if none was set.
     */
    private ViewComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Static entry point. The proxy call passes a null target and the static flag because no
     * instance exists yet. Without a patch it returns a Builder whose three fields are all null
     * until its setters run.
     */
    public static Builder builder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18, new Class[0], Builder.class);
        return proxy.isSupported ? (Builder) proxy.result : new Builder();
    }

    /**
     * Despite its name, returns a repository implementation rather than a presenter. It takes a
     * new FxIncomeDetailRepositoryImpl from the repositoryimpl package's factory and lets
     * injectFxIncomeDetailRepositoryImpl set its Retrofit. The factory is fully qualified because
     * a class with the same simple name is imported from dagger.factory and used by the next
     * getter.
     */
    private FxIncomeDetailRepositoryImpl fxDetailPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19, new Class[0], FxIncomeDetailRepositoryImpl.class);

        return proxy.isSupported ? (FxIncomeDetailRepositoryImpl) proxy.result : injectFxIncomeDetailRepositoryImpl(com.belrilin.modules.fx.repositoryimpl.FxIncomeDetailRepositoryFactory.newFxIncomeDetailRepositoryImpl());
    }

    /**
     * Turns the implementation into the FxIncomeDetailRepository interface through the
     * dagger.factory provider and the stored RepositoryModule. Each call builds a new
     * implementation underneath and so reads appComponent.retrofit() once.
     */
    private FxIncomeDetailRepository provideFxIncomeDetailRepository() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20, new Class[0], FxIncomeDetailRepository.class);
        return proxy.isSupported ? (FxIncomeDetailRepository) proxy.result : FxIncomeDetailRepositoryFactory.provideFxIncomeDetailRepository(activityModule, fxDetailPresenter());

    }

    /**
     * Creates the income-detail use case, typed FxApi. Java evaluates the two scheduler arguments
     * left to right and both are null-checked before FxApiFactory runs. Only after construction
     * does injectFxIncomeDetailUseCase attach the repository. Example: if threadExecutor() returns
     * null, the exception is thrown here, before postExecutionThread() or retrofit() is ever read.
     */
    private FxApi fxApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21, new Class[0], FxApi.class);
        return proxy.isSupported ? (FxApi) proxy.result : injectFxIncomeDetailUseCase(
                FxApiFactory.newInstance(
                        Preconditions.checkNotNull(appComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method")));

    }

    /**
     * Despite its name, returns the IncomeDetailPresenter that FxIncomeDetailActivity receives.
     * One call builds the whole chain beneath it: presenter, then use case via fxApi(), then the
     * repository interface, then the implementation with Retrofit set.
     */
    private IncomeDetailPresenter fxDataSource() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22, new Class[0], IncomeDetailPresenter.class);
        return proxy.isSupported ? (IncomeDetailPresenter) proxy.result : injectFxIncomeDetailPresenter(IncomeDetailPresenterFactory.newPresenter());
    }


    /**
     * Creates the shop-list repository implementation from the zy.di ShopListRepositoryFactory,
     * which is not the dagger.factory ZyShopListRepositoryFactory used by the next getter. It
     * gives the implementation appComponent.zyRetrofit() rather than retrofit().
     */
    private ShopListRepositoryImpl zyShopListDataSource() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23, new Class[0], ShopListRepositoryImpl.class);
        return proxy.isSupported ? (ShopListRepositoryImpl) proxy.result : injectZyShopListRepositoryImpl(ShopListRepositoryFactory.provideShopListRepository());
    }

    /**
     * Wraps the shop-list implementation as ZyShopListRepository with the stored RepositoryModule.
     * It runs whenever a shop-list use case is injected, so each use case gets its own repository.
     */
    private ZyShopListRepository provideZyShopListRepository() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24, new Class[0], ZyShopListRepository.class);
        return proxy.isSupported ? (ZyShopListRepository) proxy.result : ZyShopListRepositoryFactory.provideZyShopListRepository(activityModule, zyShopListDataSource());
    }

    /**
     * Creates ShopListUseCase with the null-checked schedulers, after which
     * injectZyShopListUseCase sets its repository. Its only caller is injectZyShopListPresenter2
     * near the end of the class.
     */
    private ShopListUseCase zyShopListApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25, new Class[0], ShopListUseCase.class);
        return proxy.isSupported ? (ShopListUseCase) proxy.result : injectZyShopListUseCase(ShopListUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));

    }

    /**
     * Returns ZyShopListPresenter2, the presenter that ZyShopListActivity receives. The injector
     * it calls, injectZyShopListPresenter2, has no PatchProxy step, so a patch can replace this
     * getter as a whole but not that inner step alone.
     */
    private ZyShopListPresenter2 zyDetailPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26, new Class[0], ZyShopListPresenter2.class);
        return proxy.isSupported ? (ZyShopListPresenter2) proxy.result : injectZyShopListPresenter2(ZyShopListPresenter_Factory.provideInstance());
    }


    /**
     * Creates the zy search-result repository implementation and sets zyRetrofit() as its Retrofit
     * builder. As in the shop-list chain, the implementation comes from a zy.di factory and the
     * wrapping is done by a dagger.factory class.
     */
    private SearchResultRepositoryImpl zySearchResultDataSource() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27, new Class[0], SearchResultRepositoryImpl.class);
        return proxy.isSupported ? (SearchResultRepositoryImpl) proxy.result : injectZySearchResultRepositoryImpl(SearchResultRepositoryFactory.provideSearchResultRepository());

    }


    /**
     * Wraps the search-result implementation as ZySearchResultRepository through dagger.factory's
     * provider and the stored RepositoryModule.
     */
    private ZySearchResultRepository provideZySearchResultRepository() {


        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28, new Class[0], ZySearchResultRepository.class);
        return proxy.isSupported ? (ZySearchResultRepository) proxy.result : ZySearchResultRepositoryFactory.provideZySearchResultRepository(activityModule, zySearchResultDataSource());
    }

    /**
     * Creates SearchResultUseCase with the two null-checked schedulers. Its repository is attached
     * afterwards in injectZySearchResultUseCase, so the scheduler reads always happen before
     * zyRetrofit() is read.
     */
    private SearchResultUseCase zySearchResultApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29, new Class[0], SearchResultUseCase.class);
        return proxy.isSupported ? (SearchResultUseCase) proxy.result : injectZySearchResultUseCase(SearchResultUseCaseFactory.newInstance(
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));

    }


    /**
     * ZySearchResultActivity and ZySearchResultFragment both call this getter, but each call
     * builds its own presenter and chain, so the two screens never hold the same presenter object.
     */
    private ZySearchResultPresenter zySearchResultPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30, new Class[0], ZySearchResultPresenter.class);
        return proxy.isSupported ? (ZySearchResultPresenter) proxy.result : injectZySearchResultPresenter(ZySearchResultPresenterFactory.newInstance());
    }


    /**
     * Creates LifeCouponRepositoryImpl and sets appComponent.retrofit(). It is reached through
     * provideLifeCouponRepository, which both the life-category use case and the life-coupon item
     * use case call.
     */
    private LifeCouponRepositoryImpl lifeCouponDataSource() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31, new Class[0], LifeCouponRepositoryImpl.class);
        return proxy.isSupported ? (LifeCouponRepositoryImpl) proxy.result : injectLifeCouponRepositoryImpl(LifeCouponRepositoryImplFactory.provideInstance());
    }

    /**
     * Wraps the life-coupon implementation as LifeCouponRepository. Two use cases draw on it:
     * LifeCategoryUseCase through lifeCouponApi and LifeCouponItemUseCase through
     * injectCouponItemUseCase. Each call builds a separate implementation.
     */
    private LifeCouponRepository provideLifeCouponRepository() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32, new Class[0], LifeCouponRepository.class);
        return proxy.isSupported ? (LifeCouponRepository) proxy.result : LifeCouponRepositoryFactory.provideRepository(activityModule, lifeCouponDataSource());

    }

    /**
     * Despite its name, builds a LifeCategoryUseCase with null-checked schedulers and then gives
     * it a new LifeCouponRepository through injectLifeCouponUseCase.
     */
    private LifeCategoryUseCase lifeCouponApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33, new Class[0], LifeCategoryUseCase.class);
        return proxy.isSupported ? (LifeCategoryUseCase) proxy.result : injectLifeCouponUseCase(LifeCategoryUseCaseFactory.newInstance(Preconditions.checkNotNull(
                appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }


    /**
     * Despite its name, returns a LifeCategoryPresenter, created through createEmpty and then
     * wired to lifeCouponApi(). LifeCouponActivity is the only screen here that receives it.
     */
    private LifeCategoryPresenter bankCardPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34, new Class[0], LifeCategoryPresenter.class);
        return proxy.isSupported ? (LifeCategoryPresenter) proxy.result : injectLifeCouponPresenter(LifeCategoryPresenterFactory.createEmpty());
    }

    /**
     * Creates BankCardRepositoryImpl with appComponent.retrofit(). Besides feeding
     * provideBankCardRepository, it is passed unwrapped to the pay-record and fee-record use
     * cases, which take the implementation type rather than the BankCardRepository interface.
     */
    private BankCardRepositoryImpl bankCardDataSource() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35, new Class[0], BankCardRepositoryImpl.class);
        return proxy.isSupported ? (BankCardRepositoryImpl) proxy.result : injectBankCardRepositoryImpl(BankCardRepositoryImpl_Factory.newInstance());

    }

    /**
     * Wraps the bank card implementation as BankCardRepository. Only the overview use case
     * receives this wrapped form; the two record use cases skip it.
     */
    private BankCardRepository provideBankCardRepository() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36, new Class[0], BankCardRepository.class);
        return proxy.isSupported ? (BankCardRepository) proxy.result : BankCardRepositoryFactory.provideBankCardRepository(activityModule, bankCardDataSource());

    }

    /**
     * Builds BankCardOverviewUseCase through provideBankCardOverviewUseCase with null-checked
     * schedulers. injectBankCardUseCase then sets its repository.
     */
    private BankCardOverviewUseCase bankCardApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37, new Class[0], BankCardOverviewUseCase.class);
        return proxy.isSupported ? (BankCardOverviewUseCase) proxy.result : injectBankCardUseCase(BankCardOverviewUseCaseFactory.provideBankCardOverviewUseCase(Preconditions.checkNotNull(
                appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));


    }


    /**
     * Despite its name, returns a BankCardOverviewPresenter created by
     * CouponServiceFactory.newService. BankCardOrderActivity and BankCardDetailActivity each call
     * it, and each call yields a fresh presenter with its own use case and repository.
     */
    private BankCardOverviewPresenter couponDetailPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38, new Class[0], BankCardOverviewPresenter.class);
        return proxy.isSupported ? (BankCardOverviewPresenter) proxy.result : injectBankCardPresenter(CouponServiceFactory.newService());
    }


    /**
     * Despite its name, returns an InitRepositoryImpl with Retrofit set. Its injector has no
     * PatchProxy step, so this getter's own proxy check is the only patch point for the
     * repository.
     */
    private InitRepositoryImpl couponDataSource() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39, new Class[0], InitRepositoryImpl.class);
        return proxy.isSupported ? (InitRepositoryImpl) proxy.result : injectInitRepositoryImpl(InitRepositoryImpl_Factory.newInstance());

    }

    /**
     * Builds ConfigUseCase and passes it to injectConfigUseCase, which gives it couponDataSource()
     * directly. This chain has no dagger.factory wrapping step and does not involve the
     * RepositoryModule.
     */
    private ConfigUseCase couponApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40, new Class[0], ConfigUseCase.class);
        return proxy.isSupported ? (ConfigUseCase) proxy.result : injectConfigUseCase(ConfigUseCaseFactory.newInstance(
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));

    }

    /**
     * Returns the CouponHomePresenter that SplashActivity receives through injectData. Building it
     * reads both schedulers and then appComponent.retrofit() once.
     */
    private CouponHomePresenter couponPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 41, new Class[0], CouponHomePresenter.class);
        return proxy.isSupported ? (CouponHomePresenter) proxy.result : injectCouponHomePresenter(CouponHomePresenterFactory.newInstance());
    }

    /**
     * Despite its name, returns a LaunchRepositoryImpl. Like InitRepositoryImpl, its injector has
     * no PatchProxy step, and it reaches its use case without a RepositoryModule wrapper.
     */
    private LaunchRepositoryImpl couponSearchDataSource() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42, new Class[0], LaunchRepositoryImpl.class);

        return proxy.isSupported ? (LaunchRepositoryImpl) proxy.result : injectLaunchRepositoryImpl(LaunchRepositoryImplFactory.provideInstance());
    }

    /**
     * Builds LaunchUseCase with the null-checked schedulers. injectLaunchUseCase, which also has
     * no PatchProxy step, then sets couponSearchDataSource() as its repository.
     */
    private LaunchUseCase couponApiService() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 43, new Class[0], LaunchUseCase.class);

        return proxy.isSupported ? (LaunchUseCase) proxy.result : injectLaunchUseCase(LaunchUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Returns the SplashPresenter that SplashActivity receives through injectConfig. None of the
     * three inner injectors on this path (presenter, use case, repository) consults PatchProxy;
     * only the getters do.
     */
    private SplashPresenter couponModelPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 44, new Class[0], SplashPresenter.class);
        return proxy.isSupported ? (SplashPresenter) proxy.result : injectSplashPresenter(SplashPresenterFactory.newInstance());
    }


    /**
     * Despite its name, creates SearchCouponRepositoryImpl with appComponent.retrofit(). Its only
     * caller is provideSearchCouponRepository.
     */
    private SearchCouponRepositoryImpl couponRemoteSource() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45, new Class[0], SearchCouponRepositoryImpl.class);
        return proxy.isSupported ? (SearchCouponRepositoryImpl) proxy.result : injectSearchCouponRepositoryImpl(SearchCouponRepositoryImplFactory.provideInstance());

    }

    /**
     * Wraps the search-coupon implementation as SearchCouponRepository for SearchCouponUseCase,
     * using the stored RepositoryModule.
     */
    private SearchCouponRepository provideSearchCouponRepository() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46, new Class[0], SearchCouponRepository.class);
        return proxy.isSupported ? (SearchCouponRepository) proxy.result : SearchCouponRepositoryFactory.provideRepository(activityModule, couponRemoteSource());

    }


    /**
     * Builds SearchCouponUseCase and gives it a new SearchCouponRepository. The
     * SearchCouponPresenter, AbListPresenter and SearchTabPresenter injectors call it, as does
     * getCouponSearchUseCase, and each call produces a separate use case.
     */
    private SearchCouponUseCase couponDataApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47, new Class[0], SearchCouponUseCase.class);
        return proxy.isSupported ? (SearchCouponUseCase) proxy.result : injectSearchCouponUseCase(SearchCouponUseCase_Factory.newInstance(
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));


    }

    /**
     * Created through newSearchCouponPresenter before injection.
     */
    private SearchCouponPresenter couponSearchPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48, new Class[0], SearchCouponPresenter.class);

        // SearchCouponPresenter goes to TmWebViewActivity, JdNormalWebViewActivity,
        // SearchResultFragment and SearchAllResultActivity. Each of those injections makes its own
        // presenter and its own search-coupon chain.
        return proxy.isSupported ? (SearchCouponPresenter) proxy.result : injectSearchCouponPresenter(SearchCouponPresenterFactory.newSearchCouponPresenter());
    }

    /**
     * Built by LifeCouponInteractorFactory.createInstance but typed and injected as
     * LifeCouponItemUseCase; same scheduler checks as the other use cases.
     */
    private LifeCouponItemUseCase couponCardApi() {


        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49, new Class[0], LifeCouponItemUseCase.class);

        // Java picks the injectCouponItemUseCase overload from the declared type of
        // createInstance's result. The same-named overload that takes CouponItemUseCase sits near
        // the end of the class and forwards to injectCouponFetcher instead, which wires a
        // different repository.
        return proxy.isSupported ? (LifeCouponItemUseCase) proxy.result : injectCouponItemUseCase(LifeCouponInteractorFactory.createInstance(
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));


    }

    /**
     * Returns the presenter for LifeCouponItemFragment. It is created by newInstance and then
     * given couponCardApi() as its interactor.
     */
    private LifeCouponItemsPresenter couponCardPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50, new Class[0], LifeCouponItemsPresenter.class);

        return proxy.isSupported ? (LifeCouponItemsPresenter) proxy.result : injectLifeCouponItemsPresenter(LifeCouponItemsPresenterFactory.newInstance());
    }


    /**
     * Despite its name, builds BankPayRecListUseCase. Its injector sets bankCardDataSource() as
     * the repository, so this use case holds the implementation type with Retrofit already set.
     */
    private BankPayRecListUseCase couponDetailApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51, new Class[0], BankPayRecListUseCase.class);

        return proxy.isSupported ? (BankPayRecListUseCase) proxy.result : injectBankPayRecListUseCase(BankPayRecListUseCaseFactory.provideBankPayRecListUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));

    }


    /**
     * Returns the BankPayRecPresenter used by BankPayRecFragment, wired to a new couponDetailApi()
     * use case.
     */
    private BankPayRecPresenter couponLifePresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52, new Class[0], BankPayRecPresenter.class);

        return proxy.isSupported ? (BankPayRecPresenter) proxy.result : injectBankPayRecPresenter(BankPayRecPresenterFactory.newPresenter());
    }


    /**
     * Builds the fee-record use case through BankPayRecUseCaseFactory.providePayRecUseCase and
     * types it as BankFeeRecUseCase. Its injector also attaches bankCardDataSource() directly,
     * with no RepositoryModule wrapping.
     */
    private BankFeeRecUseCase couponLifeDetailApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53, new Class[0], BankFeeRecUseCase.class);

        return proxy.isSupported ? (BankFeeRecUseCase) proxy.result : injectBankFeeRecUseCase(BankPayRecUseCaseFactory.providePayRecUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }


    /**
     * Returns BankFeeRecPresenter for BankFeeRecFragment, wired to a new couponLifeDetailApi() use
     * case.
     */
    private BankFeeRecPresenter couponDetailDataPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54, new Class[0], BankFeeRecPresenter.class);

        return proxy.isSupported ? (BankFeeRecPresenter) proxy.result : injectBankFeeRecPresenter(BankFeeRecPresenter_Factory.newInstance());

    }


    /**
     * Despite its name, creates IndexRedListRepositoryImpl from the app.inject.nrw factory with
     * retrofit() set. The factory is fully qualified because a dagger.factory class with the same
     * simple name is imported and used by the next getter.
     */
    private IndexRedListRepositoryImpl appDataSource() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55, new Class[0], IndexRedListRepositoryImpl.class);

        return proxy.isSupported ? (IndexRedListRepositoryImpl) proxy.result : injectIndexRedListRepositoryImpl(com.belrilin.modules.app.inject.nrw.IndexRedListRepositoryFactory.newInstance());

    }


    /**
     * Wraps the red-list implementation as IndexRedListRepository using the stored
     * RepositoryModule.
     */
    private IndexRedListRepository provideIndexRedListRepository() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56, new Class[0], IndexRedListRepository.class);

        return proxy.isSupported ? (IndexRedListRepository) proxy.result : IndexRedListRepositoryFactory.provideIndexRedListRepository(activityModule, appDataSource());

    }

    /**
     * Builds IndexRedListUseCase. Both appPresenter() and appAccountModule() call it, so injecting
     * IndexActivity creates two separate IndexRedListUseCase objects, each with its own
     * repository.
     */
    private IndexRedListUseCase appDomainApi() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57, new Class[0], IndexRedListUseCase.class);

        return proxy.isSupported ? (IndexRedListUseCase) proxy.result : injectIndexRedListUseCase(IndexRedListUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));

    }

    /**
     * Returns the IndexRedPresenter, created through createEmpty, that IndexActivity receives
     * through injectDataManager.
     */
    private IndexRedPresenter appPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58, new Class[0], IndexRedPresenter.class);

        return proxy.isSupported ? (IndexRedPresenter) proxy.result : injectIndexRedPresenter(IndexRedPresenter_Factory.createEmpty());

    }


    /**
     * Despite its name, creates WechatOauthRepositoryImpl and sets appComponent.retrofit() on it.
     */
    private WechatOauthRepositoryImpl appModel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59, new Class[0], WechatOauthRepositoryImpl.class);

        return proxy.isSupported ? (WechatOauthRepositoryImpl) proxy.result : injectWechatOauthRepositoryImpl(WechatOauthRepositoryImplFactory.newInstance());
    }

    /**
     * Wraps the OAuth implementation as WechatOauthrepository, the interface's own spelling,
     * through the dagger.factory provider and the stored RepositoryModule.
     */
    private WechatOauthrepository provideWechatOauthRepository() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60, new Class[0], WechatOauthrepository.class);
        return proxy.isSupported ? (WechatOauthrepository) proxy.result : WechatOauthRepositoryFactory.provideRepository(activityModule, appModel());
    }


    /**
     * Builds WechatOauthUseCase with null-checked schedulers, then attaches the wrapped repository
     * in injectWechatOauthUseCase.
     */
    private WechatOauthUseCase appDomainService() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61, new Class[0], WechatOauthUseCase.class);

        return proxy.isSupported ? (WechatOauthUseCase) proxy.result : injectWechatOauthUseCase(WechatOauthUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));

    }


    /**
     * Despite its name, returns a WechatOauthPresenter; IndexActivity receives it through
     * injectPresenter.
     */
    private WechatOauthPresenter appRepositoryModule() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62, new Class[0], WechatOauthPresenter.class);
        return proxy.isSupported ? (WechatOauthPresenter) proxy.result : injectWechatOauthPresenter(WechatOauthPresenterFactory.newPresenter());
    }

    /**
     * Despite its name, returns a UserRedPresenter created by AppInteractorFactory.newInteractor
     * and given its own IndexRedListUseCase. IndexActivity receives it through injectNavigator.
     */
    private UserRedPresenter appAccountModule() {


        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63, new Class[0], UserRedPresenter.class);

        return proxy.isSupported ? (UserRedPresenter) proxy.result : injectUserRedPresenter(AppInteractorFactory.newInteractor());
    }


    /**
     * Creates AccountEntryRepositoryImpl from the app.inject.nrw factory, fully qualified for the
     * same reason as the red-list one, and sets retrofit() on it.
     */
    private AccountEntryRepositoryImpl appAccountDataSource() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64, new Class[0], AccountEntryRepositoryImpl.class);

        return proxy.isSupported ? (AccountEntryRepositoryImpl) proxy.result : injectAccountEntryRepositoryImpl(com.belrilin.modules.app.inject.nrw.AccountEntryRepositoryFactory.newInstance());

    }


    /**
     * Wraps the account-entry implementation as AccountEntryRepository with the stored
     * RepositoryModule.
     */
    private AccountEntryRepository provideAccountEntryRepository() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65, new Class[0], AccountEntryRepository.class);
        return proxy.isSupported ? (AccountEntryRepository) proxy.result : AccountEntryRepositoryFactory.provideAccountEntryRepository(activityModule, appAccountDataSource());
    }


    /**
     * Builds AccountEntryUseCase with null-checked schedulers and then attaches the wrapped
     * account-entry repository.
     */
    private AccountEntryUseCase appDomainRepositoryApi() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 66, new Class[0], AccountEntryUseCase.class);

        return proxy.isSupported ? (AccountEntryUseCase) proxy.result : injectAccountEntryUseCase(AccountEntryUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Returns the AccountEntryPresenter, built through createEmpty, that AccountEntryFragment
     * receives. AccountEntryActivity's inject method sets nothing, so only the fragment holds this
     * presenter.
     */
    private AccountEntryPresenter appPresenterModule() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67, new Class[0], AccountEntryPresenter.class);

        return proxy.isSupported ? (AccountEntryPresenter) proxy.result : injectAccountEntryPresenter(AccountEntryPresenter_Factory.createEmpty());
    }

    /**
     * Creates RedRepositoryImpl and gives it zyRetrofit(), not retrofit(). The rest of the
     * red-list chain wraps and consumes this implementation.
     */
    private RedRepositoryImpl zyRedDataSource() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68, new Class[0], RedRepositoryImpl.class);

        return proxy.isSupported ? (RedRepositoryImpl) proxy.result : injectRedRepositoryImpl(RedRepositoryImpl_Factory.provideInstance());
    }


    /**
     * Wraps the red implementation as ZyRedRepository with the stored RepositoryModule.
     */
    private ZyRedRepository provideZyRedRepository() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69, new Class[0], ZyRedRepository.class);
        return proxy.isSupported ? (ZyRedRepository) proxy.result : ZyRedRepositoryFactory.provideRepository(activityModule, zyRedDataSource());
    }

    /**
     * Builds RedUseCase. The separate statements below behave the same as the one-expression form
     * used by the earlier getters: the patched result if supported, otherwise create, then inject
     * the repository.
     */
    private RedUseCase redUseCase() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        70,
                        new Class[0],
                        RedUseCase.class);
        if (result.isSupported) {
            return (RedUseCase) result.result;
        }
        RedUseCase instance =
                RedUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return injectRedUseCase(instance);
    }

    /**
     * Returns ZyRedListPresenter for ZyRedListFragment. ZyRedListActivity's inject method sets
     * nothing, so only the fragment receives this presenter.
     */
    private ZyRedListPresenter zyRedListPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 71, new Class[0], ZyRedListPresenter.class);
        if (result.isSupported) {
            return (ZyRedListPresenter) result.result;
        }
        ZyRedListPresenter instance = ZyRedListPresenterFactory.newInstance();

        return injectZyRedListPresenter(instance);
    }

    /**
     * Creates CartRepositoryImpl and sets zyRetrofit() on it through injectCartRepositoryImpl.
     */
    private CartRepositoryImpl cartRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 72, new Class[0], CartRepositoryImpl.class);
        if (result.isSupported) {
            return (CartRepositoryImpl) result.result;
        }
        CartRepositoryImpl instance = CartRepositoryImpl_Factory.provideInstance();

        return injectCartRepositoryImpl(instance);
    }

    /**
     * Wraps the cart implementation as ZyCartRepository. this.activityModule is the same
     * RepositoryModule field the other wrapping getters read.
     */
    private ZyCartRepository zyCartRepository() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        73,
                        new Class[0],
                        ZyCartRepository.class);
        if (result.isSupported) {
            return (ZyCartRepository) result.result;
        }
        return ZyCartRepositoryFactory.provideRepository(this.activityModule, cartRepositoryImpl());
    }

    /**
     * Builds CartUseCase with null-checked schedulers; its injector then pulls a new
     * zyCartRepository().
     */
    private CartUseCase cartUseCase() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 74, new Class[0], CartUseCase.class);
        if (result.isSupported) {
            return (CartUseCase) result.result;
        }
        CartUseCase instance =
                CartUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return injectCartUseCase(instance);
    }

    /**
     * Returns CartPresenter. ZyCartActivity and MultiPayOrderActivity both call it, and each
     * receives its own presenter and cart chain.
     */
    private CartPresenter cartPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 75, new Class[0], CartPresenter.class);
        if (result.isSupported) {
            return (CartPresenter) result.result;
        }
        CartPresenter instance = CartPresenterFactory.newInstance();

        return injectCartPresenter(instance);
    }

    /**
     * Creates ZyAddressRepositoryImpl and sets zyRetrofit() on it.
     */
    private ZyAddressRepositoryImpl zyAddressRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        76,
                        new Class[0],
                        ZyAddressRepositoryImpl.class);
        if (result.isSupported) {
            return (ZyAddressRepositoryImpl) result.result;
        }
        ZyAddressRepositoryImpl instance = ZyAddressRepositoryImpl_Factory.newInstance();

        return injectZyAddressRepositoryImpl(instance);
    }

    /**
     * Wraps the address implementation as ZyAddressRepository with the stored RepositoryModule.
     */
    private ZyAddressRepository zyAddressRepository() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        77,
                        new Class[0],
                        ZyAddressRepository.class);
        if (result.isSupported) {
            return (ZyAddressRepository) result.result;
        }
        return ZyAddressRepositoryFactory.provideRepository(this.activityModule, zyAddressRepositoryImpl());
    }

    /**
     * Builds DefaultAddressUseCase with the null-checked schedulers; the repository is set
     * afterwards by injectDefaultAddressUseCase.
     */
    private DefaultAddressUseCase defaultAddressUseCase() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        78,
                        new Class[0],
                        DefaultAddressUseCase.class);
        if (result.isSupported) {
            return (DefaultAddressUseCase) result.result;
        }
        DefaultAddressUseCase instance =
                DefaultAddressUseCaseFactory.newInstance(
                        Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return injectDefaultAddressUseCase(instance);
    }

    /**
     * Returns AddressPresenter; MultiPayOrderActivity is the only screen that uses it, through
     * injectPayPresenter.
     */
    private AddressPresenter addressPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        79,
                        new Class[0],
                        AddressPresenter.class);
        if (result.isSupported) {
            return (AddressPresenter) result.result;
        }
        AddressPresenter instance = AddressPresenterFactory.newInstance();

        return injectAddressPresenter(instance);
    }

    /**
     * Creates FxIndexRepositoryImpl through the repositoryimpl factory, fully qualified because
     * dagger.factory has a class with the same simple name, and sets retrofit() on it.
     */
    private FxIndexRepositoryImpl fxIndexRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        80,
                        new Class[0],
                        FxIndexRepositoryImpl.class);
        if (result.isSupported) {
            return (FxIndexRepositoryImpl) result.result;
        }
        FxIndexRepositoryImpl instance = com.belrilin.modules.fx.repositoryimpl.FxIndexRepositoryFactory.newFxIndexRepositoryImpl();

        return injectFxIndexRepositoryImpl(instance);
    }

    /**
     * Wraps the index implementation as FxIndexRepository with the stored RepositoryModule.
     */
    private FxIndexRepository fxIndexRepository() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        81,
                        new Class[0],
                        FxIndexRepository.class);
        if (result.isSupported) {
            return (FxIndexRepository) result.result;
        }
        return FxIndexRepositoryFactory.provideFxIndexRepository(this.activityModule, fxIndexRepositoryImpl());
    }

    /**
     * Builds FxIncomeFactoryHolder through FxIndexUseCaseFactory. This getter feeds
     * OverviewPresenter, OverviewHistoryPresenter, OverviewPresenter2, OverviewDetailPresenter and
     * the three top-cash presenters, and each call gives a separate holder and repository.
     */
    private FxIncomeFactoryHolder fxIncomeFactoryHolder() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        82,
                        new Class[0],
                        FxIncomeFactoryHolder.class);
        if (result.isSupported) {
            return (FxIncomeFactoryHolder) result.result;
        }
        FxIncomeFactoryHolder instance =
                FxIndexUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return injectFxIncomeFactoryHolder(instance);
    }

    /**
     * Returns OverviewPresenter for FxOverViewActivity, wired to a new fxIncomeFactoryHolder().
     */
    private OverviewPresenter overviewPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        83,
                        new Class[0],
                        OverviewPresenter.class);
        if (result.isSupported) {
            return (OverviewPresenter) result.result;
        }
        OverviewPresenter instance = OverviewPresenterFactory.newPresenter();

        return injectOverviewPresenter(instance);
    }

    /**
     * Creates the zy IndexRepositoryImpl and sets zyRetrofit() on it.
     */
    private IndexRepositoryImpl indexRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 84, new Class[0], IndexRepositoryImpl.class);
        if (result.isSupported) {
            return (IndexRepositoryImpl) result.result;
        }
        IndexRepositoryImpl instance = IndexRepositoryImpl_Factory.provideInstance();

        return injectIndexRepositoryImpl(instance);
    }

    /**
     * Wraps the zy index implementation as ZyIndexRepository.
     */
    private ZyIndexRepository zyIndexRepository() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        85,
                        new Class[0],
                        ZyIndexRepository.class);
        if (result.isSupported) {
            return (ZyIndexRepository) result.result;
        }
        return ZyIndexRepositoryFactory.provideRepository(this.activityModule, indexRepositoryImpl());
    }

    /**
     * Builds IndexUseCase, which the category, top-list, ActCat and ActCatList presenters all call
     * for. Example: injecting ZyCategoryActivity calls it twice, creating two use cases and
     * reading zyRetrofit() twice.
     */
    private IndexUseCase indexUseCase() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 86, new Class[0], IndexUseCase.class);
        if (result.isSupported) {
            return (IndexUseCase) result.result;
        }
        IndexUseCase instance =
                IndexUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return injectIndexUseCase(instance);
    }

    /**
     * Returns ZyCategoryPresenter, made by CategoryPresenterFactory, for ZyTopListActivity.
     */
    private ZyCategoryPresenter zyCategoryPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        87,
                        new Class[0],
                        ZyCategoryPresenter.class);
        if (result.isSupported) {
            return (ZyCategoryPresenter) result.result;
        }
        ZyCategoryPresenter instance = CategoryPresenterFactory.newInstance();

        return injectZyCategoryPresenter(instance);
    }

    /**
     * Returns TopListPresenter for ZyTopListFragment. The top-list activity and fragment each get
     * their own presenter over separate IndexUseCase objects.
     */
    private TopListPresenter topListPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        88,
                        new Class[0],
                        TopListPresenter.class);
        if (result.isSupported) {
            return (TopListPresenter) result.result;
        }
        TopListPresenter instance = TopListPresenterFactory.newInstance();

        return injectTopListPresenter(instance);
    }

    /**
     * Creates FxTeamDetailRepositoryImpl with retrofit() set. No interface getter exists for it;
     * agentDetailUseCase's injector passes the implementation straight in.
     */
    private FxTeamDetailRepositoryImpl fxTeamDetailRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        89,
                        new Class[0],
                        FxTeamDetailRepositoryImpl.class);
        if (result.isSupported) {
            return (FxTeamDetailRepositoryImpl) result.result;
        }
        FxTeamDetailRepositoryImpl instance = FxTeamDetailRepositoryFactory.newFxTeamDetailRepositoryImpl();

        return injectFxTeamDetailRepositoryImpl(instance);
    }

    /**
     * Builds AgentDetailUseCase with the null-checked schedulers; injectAgentDetailUseCase then
     * sets its data source.
     */
    private AgentDetailUseCase agentDetailUseCase() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        90,
                        new Class[0],
                        AgentDetailUseCase.class);
        if (result.isSupported) {
            return (AgentDetailUseCase) result.result;
        }
        AgentDetailUseCase instance =
                AgentDetailUseCaseFactory.newInstance(
                        Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return injectAgentDetailUseCase(instance);
    }

    /**
     * Returns TeamDetailPresenter, used by FxTeamSearchActivity and TeamDetialFragment. Each
     * injection builds its own presenter and repository.
     */
    private TeamDetailPresenter teamDetailPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        91,
                        new Class[0],
                        TeamDetailPresenter.class);
        if (result.isSupported) {
            return (TeamDetailPresenter) result.result;
        }
        TeamDetailPresenter instance = TeamDetailPresenterFactory.newPresenter();

        return injectTeamDetailPresenter(instance);
    }

    /**
     * Creates AliPayRepositoryImpl through the repositoryimpl factory, fully qualified to tell it
     * apart from dagger.factory's class of the same name, and sets retrofit() on it.
     */
    private AliPayRepositoryImpl aliPayRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        92,
                        new Class[0],
                        AliPayRepositoryImpl.class);
        if (result.isSupported) {
            return (AliPayRepositoryImpl) result.result;
        }
        AliPayRepositoryImpl instance = com.belrilin.modules.fx.repositoryimpl.AliPayRepositoryFactory.newAliPayRepositoryImpl();

        return injectAliPayRepositoryImpl(instance);
    }

    /**
     * Wraps the implementation as AliPayRepository with the stored RepositoryModule.
     */
    private AliPayRepository aliPayRepository() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        93,
                        new Class[0],
                        AliPayRepository.class);
        if (result.isSupported) {
            return (AliPayRepository) result.result;
        }
        return AliPayRepositoryFactory.provideAliPayRepository(this.activityModule, aliPayRepositoryImpl());
    }

    /**
     * Builds AliPayFactoryHolder with the null-checked schedulers, then attaches a new
     * aliPayRepository().
     */
    private AliPayFactoryHolder aliPayFactoryHolder() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        94,
                        new Class[0],
                        AliPayFactoryHolder.class);
        if (result.isSupported) {
            return (AliPayFactoryHolder) result.result;
        }
        AliPayFactoryHolder instance =
                AliPayFactoryHolderFactory.newInstance(
                        Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return injectAliPayFactoryHolder(instance);
    }

    /**
     * Returns BindAliAccountPresenter for BindAliAccountActivity. Its injector sets the holder
     * through FxMainPresenterMembersInjector.
     */
    private BindAliAccountPresenter bindAliAccountPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        95,
                        new Class[0],
                        BindAliAccountPresenter.class);
        if (result.isSupported) {
            return (BindAliAccountPresenter) result.result;
        }
        BindAliAccountPresenter instance = BindAliAccountPresenterFactory.newInstance();

        return injectBindAliAccountPresenter(instance);
    }

    /**
     * Creates HotKeyRepositoryImpl with retrofit() set. Its wrapped form feeds both
     * HotWordsUseCase and HotKeyUseCase.
     */
    private HotKeyRepositoryImpl hotKeyRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        96,
                        new Class[0],
                        HotKeyRepositoryImpl.class);
        if (result.isSupported) {
            return (HotKeyRepositoryImpl) result.result;
        }
        HotKeyRepositoryImpl instance = HotKeyRepositoryImpl_Factory.newInstance();

        return injectHotKeyRepositoryImpl(instance);
    }

    /**
     * Wraps the hot-key implementation as HotKeyRepository. injectHotKeyUseCase2 and injectHotKeys
     * both call it, so each hot-key use case gets its own wrapped repository.
     */
    private HotKeyRepository hotKeyRepository() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        97,
                        new Class[0],
                        HotKeyRepository.class);
        if (result.isSupported) {
            return (HotKeyRepository) result.result;
        }
        return HotKeyRepositoryFactory.provideHotKeyRepository(this.activityModule, hotKeyRepositoryImpl());
    }

    /**
     * Builds a HotWordsUseCase through HotKeyUseCaseFactory. This is a separate path from
     * hotKeyUseCase(), which builds HotKeyUseCase through HotKeyUseCase_Factory.
     */
    private HotWordsUseCase hotKeyUseCase2() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        98,
                        new Class[0],
                        HotWordsUseCase.class);
        if (result.isSupported) {
            return (HotWordsUseCase) result.result;
        }
        HotWordsUseCase instance =
                HotKeyUseCaseFactory.newInstance(
                        Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return injectHotKeyUseCase2(instance);
    }

    /**
     * Returns HotKeyPresenter wired to hotKeyUseCase2(); SearchResultFragment is the screen that
     * receives it.
     */
    private HotKeyPresenter hotKeyPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        99,
                        new Class[0],
                        HotKeyPresenter.class);
        if (result.isSupported) {
            return (HotKeyPresenter) result.result;
        }
        HotKeyPresenter instance = HotKeyPresenterFactory.newPresenter();

        return injectHotKeyPresenter(instance);
    }

    /**
     * Returns AbListPresenter, made by ObserverFactory and wired to couponDataApi().
     * AbSingleSearchResultFragment is its screen.
     */
    private AbListPresenter abListPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        100,
                        new Class[0],
                        AbListPresenter.class);
        if (result.isSupported) {
            return (AbListPresenter) result.result;
        }
        AbListPresenter instance = ObserverFactory.newInstance();

        return injectAbListPresenter(instance);
    }

    /**
     * Returns SearchTabPresenter wired to couponDataApi(). SearchAllResultActivity receives it,
     * and searchResultPresenter near the end of the class forwards here.
     */
    private SearchTabPresenter searchTabPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        101,
                        new Class[0],
                        SearchTabPresenter.class);
        if (result.isSupported) {
            return (SearchTabPresenter) result.result;
        }
        // This uses newSearchTabPresenter rather than newInstance.
        SearchTabPresenter instance = SearchTabPresenterFactory.newSearchTabPresenter();

        return injectSearchTabPresenter(instance);
    }

    /**
     * Builds HotKeyUseCase through HotKeyUseCase_Factory and hands it to injectHotKeys.
     * SuggestKeyPresenter consumes it.
     */
    private HotKeyUseCase hotKeyUseCase() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 102, new Class[0], HotKeyUseCase.class);
        if (result.isSupported) {
            return (HotKeyUseCase) result.result;
        }
        HotKeyUseCase instance =
                HotKeyUseCase_Factory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return injectHotKeys(instance);
    }

    /**
     * Returns SuggestKeyPresenter for SearchAllResultActivity; injectCouponBinder supplies a new
     * hotKeyUseCase().
     */
    private SuggestKeyPresenter suggestKeyPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        103,
                        new Class[0],
                        SuggestKeyPresenter.class);
        if (result.isSupported) {
            return (SuggestKeyPresenter) result.result;
        }
        SuggestKeyPresenter instance = SuggestPresenterFactory.newInstance();

        return injectCouponBinder(instance);
    }

    /**
     * Creates CloudRepositoryImpl. checkNonNullCouponServiceA2 then sets both a Retrofit builder
     * and the app object, so this repository needs two values from the AppComponent.
     */
    private CloudRepositoryImpl cloudRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        104,
                        new Class[0],
                        CloudRepositoryImpl.class);
        if (result.isSupported) {
            return (CloudRepositoryImpl) result.result;
        }
        CloudRepositoryImpl instance = CloudRepositoryImplFactory.newInstance();

        return checkNonNullCouponServiceA2(instance);
    }

    /**
     * Wraps the cloud implementation as CloudRepository. The cloud use case's injector calls it,
     * and so does injectCloudLogin directly.
     */
    private CloudRepository cloudRepository() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        105,
                        new Class[0],
                        CloudRepository.class);
        if (result.isSupported) {
            return (CloudRepository) result.result;
        }
        return CloudRepositoryFactory.provideCloudRepository(this.activityModule, cloudRepositoryImpl());
    }

    /**
     * Builds CloudUseCase through CloudUseCaseFactory.create. Nine presenters draw on it:
     * CloudIndex, CloudLogin, CloudRecord, Charge, the cloud IndexPresenter, CloudSend,
     * SingleRebate, CloudWallet and PublicRebate. Each injection makes a new use case.
     */
    private CloudUseCase cloudUseCase() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 106, new Class[0], CloudUseCase.class);
        if (result.isSupported) {
            return (CloudUseCase) result.result;
        }
        CloudUseCase instance =
                CloudUseCaseFactory.create(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return injectCloudUseCase(instance);
    }

    /**
     * Returns CloudIndexPresenter for CloudIndexActivity. The cloud IndexActivity instead receives
     * the cloud IndexPresenter from getCloudIndexPresenter.
     */
    private CloudIndexPresenter cloudIndexPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        107,
                        new Class[0],
                        CloudIndexPresenter.class);
        if (result.isSupported) {
            return (CloudIndexPresenter) result.result;
        }
        CloudIndexPresenter instance = CloudIndexPresenterFactory.newInstance();

        return injectCloudIndexPresenter(instance);
    }

    /**
     * Returns CloudLoginPresenter for CloudLoginActivity, wired to a new CloudUseCase.
     */
    private CloudLoginPresenter cloudLoginPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        108,
                        new Class[0],
                        CloudLoginPresenter.class);
        if (result.isSupported) {
            return (CloudLoginPresenter) result.result;
        }
        CloudLoginPresenter instance = CloudLoginPresenterFactory.newInstance();

        return injectCloudLoginPresenter(instance);
    }

    /**
     * Returns CloudRecordPresenter for ChargeRecordActivity.
     */
    private CloudRecordPresenter cloudRecordPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        109,
                        new Class[0],
                        CloudRecordPresenter.class);
        if (result.isSupported) {
            return (CloudRecordPresenter) result.result;
        }
        CloudRecordPresenter instance = CloudRecordPresenterFactory.newInstance();

        return injectCloudRecordPresenter(instance);
    }

    /**
     * Returns ChargePresenter for CloudChargeActivity.
     */
    private ChargePresenter chargePresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        110,
                        new Class[0],
                        ChargePresenter.class);
        if (result.isSupported) {
            return (ChargePresenter) result.result;
        }
        ChargePresenter instance = ChargePresenterFactory.newInstance();

        return injectChargePresenter(instance);
    }

    /**
     * Creates SeckillListRepositoryImpl. checkNonNullCouponRepositoryP sets retrofitBuilder() on
     * it, not zyRetrofit() as the other zy repositories use.
     */
    private SeckillListRepositoryImpl seckillListRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        111,
                        new Class[0],
                        SeckillListRepositoryImpl.class);
        if (result.isSupported) {
            return (SeckillListRepositoryImpl) result.result;
        }
        SeckillListRepositoryImpl instance = SeckillListRepositoryFactory.provideSeckillListRepository();

        return checkNonNullCouponRepositoryP(instance);
    }

    /**
     * Builds FlashSaleUseCase. Its injector hands it seckillListRepositoryImpl() directly, without
     * a RepositoryModule wrapper.
     */
    private FlashSaleUseCase flashSaleUseCase() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        112,
                        new Class[0],
                        FlashSaleUseCase.class);
        if (result.isSupported) {
            return (FlashSaleUseCase) result.result;
        }
        FlashSaleUseCase instance =
                FlashSaleUseCaseFactory.newInstance(
                        Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return checkNonNullCouponRepositoryS(instance);
    }

    /**
     * Returns ZySeckillListPresenter for ZySeckillListActivity, wired through
     * ZyShopListMembersInjector.injectDependency.
     */
    private ZySeckillListPresenter zySeckillListPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        113,
                        new Class[0],
                        ZySeckillListPresenter.class);
        if (result.isSupported) {
            return (ZySeckillListPresenter) result.result;
        }
        ZySeckillListPresenter instance = ZySeckillListPresenterFactory.newInstance();

        return checkNonNullCouponRepositoryV(instance);
    }

    /**
     * Creates CouponRepositoryImpl and has checkNonNullCouponRepositoryD set retrofit() on it.
     */
    private CouponRepositoryImpl couponRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        114,
                        new Class[0],
                        CouponRepositoryImpl.class);
        if (result.isSupported) {
            return (CouponRepositoryImpl) result.result;
        }
        CouponRepositoryImpl instance = CouponRepositoryImpl_Factory.newInstance();

        return checkNonNullCouponRepositoryD(instance);
    }

    /**
     * Wraps the coupon implementation as CouponRepository with the stored RepositoryModule.
     */
    private CouponRepository couponRepository() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        115,
                        new Class[0],
                        CouponRepository.class);
        if (result.isSupported) {
            return (CouponRepository) result.result;
        }
        return CouponRepositoryFactory.provideCouponRepository(this.activityModule, couponRepositoryImpl());
    }

    /**
     * Builds CouponUseCase. The BaoKuan, Wph search, Suning search, LimitIndex and LimitList
     * presenters all take it, each through its own call and chain.
     */
    private CouponUseCase couponUseCase() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        116,
                        new Class[0],
                        CouponUseCase.class);
        if (result.isSupported) {
            return (CouponUseCase) result.result;
        }
        CouponUseCase instance =
                CouponUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return checkNonNullCouponServiceJ(instance);
    }

    /**
     * Returns BaoKuanPresenter for BkChatRoomActivity.
     */
    private BaoKuanPresenter baoKuanPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        117,
                        new Class[0],
                        BaoKuanPresenter.class);
        if (result.isSupported) {
            return (BaoKuanPresenter) result.result;
        }
        BaoKuanPresenter instance = BaoKuanPresenterFactory.newPresenter();

        return injectCouponPresenter(instance);
    }

    /**
     * Creates SuperHotRepositoryImpl with retrofit() set. It goes straight to CouponItemUseCase
     * without being wrapped.
     */
    private SuperHotRepositoryImpl superHotRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        118,
                        new Class[0],
                        SuperHotRepositoryImpl.class);
        if (result.isSupported) {
            return (SuperHotRepositoryImpl) result.result;
        }
        SuperHotRepositoryImpl instance = SuperHotRepositoryImplFactory.provideInstance();

        return injectCouponSettings(instance);
    }

    /**
     * Builds CouponItemUseCase through CouponItemUseCase_Factory; injectCouponFetcher then gives
     * it a new superHotRepositoryImpl().
     */
    private CouponItemUseCase getCouponItemUseCase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119, new Class[0], CouponItemUseCase.class);
        return result.isSupported ? (CouponItemUseCase) result.result
                : injectCouponFetcher(CouponItemUseCase_Factory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Returns SuperHotPresenter for SuperHotActivity; getCouponFilter forwards here.
     */
    private SuperHotPresenter getSuperHotPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 120, new Class[0], SuperHotPresenter.class);
        return result.isSupported ? (SuperHotPresenter) result.result : injectCouponLoader(SuperHotPresenterFactory.newInstance());
    }

    /**
     * Creates AppRepositoryImpl with Retrofit passed to its factory, then injectAppRepositoryImpl
     * sets Retrofit again through setRetrofit. Example: one call reads appComponent.retrofit()
     * twice, and a null on either read throws.
     */
    private AppRepositoryImpl getAppRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 121, new Class[0],
                AppRepositoryImpl.class);
        return result.isSupported ? (AppRepositoryImpl) result.result
                : injectAppRepositoryImpl(AppRepositoryImplFactory.newRepository(Preconditions.checkNotNull(appComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Wraps the implementation as AppRepository with the stored RepositoryModule.
     */
    private AppRepository getAppRepository() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 122, new Class[0],
                AppRepository.class);
        return result.isSupported ? (AppRepository) result.result : AppRepositoryFactory.provideAppRepository(activityModule, getAppRepositoryImpl());
    }

    /**
     * Builds AppUseCase. Five presenter injectors call it (BindPhone, BindPhoneByAli,
     * BindNewPhone, ApplyCode, ThreePart), and each time a new use case is made whose repository
     * reads retrofit() twice.
     */
    private AppUseCase getAppUseCase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123, new Class[0],
                AppUseCase.class);
        return result.isSupported ? (AppUseCase) result.result
                : injectAppDomain(AppUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Returns BindPhonePresenter for UnbindByPhoneActivity.
     */
    private BindPhonePresenter getBindPhonePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 124, new Class[0],
                BindPhonePresenter.class);
        return result.isSupported ? (BindPhonePresenter) result.result : injectAppPresenter(BindPhonePresenterFactory.newBindPhonePresenter());
    }

    /**
     * Returns BindNewPhonePresenter for BindNewPhoneActivity.
     */
    private BindNewPhonePresenter getBindNewPhonePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 126, new Class[0],
                BindNewPhonePresenter.class);
        return result.isSupported ? (BindNewPhonePresenter) result.result : injectBindNewPhonePresenter(BindNewPhonePresenterFactory.newInstance());
    }

    /**
     * Returns ApplyCodePresenter for ApplySelfCodeActivity.
     */
    private ApplyCodePresenter getApplyCodePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 127, new Class[0],
                ApplyCodePresenter.class);
        return result.isSupported ? (ApplyCodePresenter) result.result
                : injectApplyCodePresenter(ApplyCodePresenterFactory.newInstance());
    }

    /**
     * Despite its name, returns the zy.di FilterRepositoryImpl, with retrofitBuilder() set by
     * injectFilterRepositoryImpl.
     */
    private com.belrilin.modules.zy.di.FilterRepositoryImpl getZyRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 128, new Class[0],
                com.belrilin.modules.zy.di.FilterRepositoryImpl.class);
        return result.isSupported ? (com.belrilin.modules.zy.di.FilterRepositoryImpl) result.result : injectFilterRepositoryImpl(com.belrilin.modules.zy.di.FilterRepositoryFactory.provideFilterRepository());
    }

    /**
     * Wraps the filter implementation as ZyRepository; the injector used by getFilterUseCase calls
     * this.
     */
    private ZyRepository getZyRepository() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 129, new Class[0], ZyRepository.class);
        return result.isSupported ? (ZyRepository) result.result : ZyRepositoryFactory.provideZyRepository(activityModule, getZyRepositoryImpl());
    }

    /**
     * Returns WphSearchPresenter for WphSearchResultFragment; its use case is a new
     * couponUseCase().
     */
    private WphSearchPresenter getWphSearchPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 133, new Class[0], WphSearchPresenter.class);
        return result.isSupported ? (WphSearchPresenter) result.result : injectWphSearchPresenter(WphSearchPresenter_Factory.newInstance());
    }

    /**
     * Returns SuningSearchPresenter for SuningSearchResultFragment, also wired to a new
     * couponUseCase().
     */
    private SuningSearchPresenter getSuningSearchPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 140, new Class[0], SuningSearchPresenter.class);
        return result.isSupported ? (SuningSearchPresenter) result.result : injectSuningSearchPresenter(SuningSearchPresenterFactory.newInstance());
    }

    /**
     * Returns ThreePartPresenter, created through VipShopHolderFactory.createEmpty and given an
     * AppUseCase. ThreePartWebActivity and CtripWebActivity both use it, each with its own
     * instance.
     */
    private ThreePartPresenter getThreePartPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 143, new Class[0],
                ThreePartPresenter.class);
        return result.isSupported ? (ThreePartPresenter) result.result : injectThreePartPresenter(VipShopHolderFactory.createEmpty());
    }

    /**
     * Creates CollectListRepositoryImpl and sets retrofit() on it.
     */
    private CollectListRepositoryImpl getCollectListRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 144, new Class[0],
                CollectListRepositoryImpl.class);
        return result.isSupported ? (CollectListRepositoryImpl) result.result : injectCollectListRepositoryImpl(CollectListRepositoryImplFactory.newRepository());
    }

    /**
     * Wraps the collect-list implementation as CollectListRepository.
     */
    private CollectListRepository getCollectListRepository() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 145, new Class[0],
                CollectListRepository.class);
        return result.isSupported ? (CollectListRepository) result.result : CollectListRepositoryFactory.provideCollectListRepository(activityModule, getCollectListRepositoryImpl());
    }

    /**
     * Builds CollectListUseCase through newCollectListUseCase with the null-checked schedulers.
     */
    private CollectListUseCase getCollectListUseCase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 146, new Class[0],
                CollectListUseCase.class);
        return result.isSupported ? (CollectListUseCase) result.result
                : injectCollectListUseCase(CollectListUseCaseFactory.newCollectListUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Returns CollectListPresenter for CollectItemFragment. CollectListActivity's inject method
     * sets nothing.
     */
    private CollectListPresenter getCollectListPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 147, new Class[0],
                CollectListPresenter.class);
        return result.isSupported ? (CollectListPresenter) result.result : injectCollectListPresenter(CollectListPresenterFactory.newCollectListPresenter());
    }

    /**
     * Returns CloudSendPresenter for SendFragment.
     */
    private CloudSendPresenter getCloudSendPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 148, new Class[0],
                CloudSendPresenter.class);
        return result.isSupported ? (CloudSendPresenter) result.result
                : injectCloudSendPresenter(CloudSendPresenterFactory.newInstance());
    }

    /**
     * Returns CloudWalletPresenter, made through newPresenterInstance, for CloudWalletFragment.
     */
    private CloudWalletPresenter getCloudWalletPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 149, new Class[0],
                CloudWalletPresenter.class);
        return result.isSupported ? (CloudWalletPresenter) result.result
                : injectCloudWalletPresenter(CloudWalletPresenterFactory.newPresenterInstance());
    }

    /**
     * Creates WealCouponRepositoryImpl. Its injector reads appComponent.getRetrofit(), a different
     * accessor from the retrofit() used by most repositories.
     */
    private WealCouponRepositoryImpl getWealCouponRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 155, new Class[0],
                WealCouponRepositoryImpl.class);
        return result.isSupported ? (WealCouponRepositoryImpl) result.result
                : injectWealCouponRepositoryImpl(WealCouponRepositoryImpl_Factory.newInstance());
    }

    /**
     * Wraps the weal-coupon implementation as WealCouponRepository.
     */
    private WealCouponRepository getWealCouponRepository() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 156, new Class[0],
                WealCouponRepository.class);
        return result.isSupported ? (WealCouponRepository) result.result : WealCouponRepositoryFactory.provideWealCouponRepository(activityModule, getWealCouponRepositoryImpl());
    }

    /**
     * Builds WealCouponUseCase through provideWealCouponUseCase with the null-checked schedulers.
     */
    private WealCouponUseCase getWealCouponUseCase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 157, new Class[0], WealCouponUseCase.class);
        return result.isSupported ? (WealCouponUseCase) result.result
                : injectWealCouponUseCase(WealCouponUseCaseFactory.provideWealCouponUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Returns WealCouponPresenter. WealCouponFragment and WealCouponActivity both use it, each
     * with its own instance.
     */
    private WealCouponPresenter getWealCouponPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 158, new Class[0], WealCouponPresenter.class);
        return result.isSupported ? (WealCouponPresenter) result.result : injectWealCouponPresenter(WealCouponPresenter_Factory.newInstance());
    }

    /**
     * The Meituan chain uses constructors instead of field injectors. This builds
     * MeituanRepositoryImpl by passing retrofit() to its constructor, with no separate inject
     * step.
     */
    private MeituanRepositoryImpl getMeituanRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 159, new Class[0],
                MeituanRepositoryImpl.class);
        return result.isSupported ? (MeituanRepositoryImpl) result.result
                : new MeituanRepositoryImpl(Preconditions.checkNotNull(appComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps the implementation as MeituanRepository with the stored RepositoryModule.
     */
    private MeituanRepository getMeituanRepository() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 160, new Class[0],
                MeituanRepository.class);
        return result.isSupported ? (MeituanRepository) result.result : MeituanRepositoryFactory.provideMeituanRepository(activityModule, getMeituanRepositoryImpl());
    }

    /**
     * Constructs MeituanUseCase with both schedulers and the repository in one call. Java's
     * argument order means the schedulers are read before the repository chain is built.
     */
    private MeituanUseCase getMeituanUseCase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 161, new Class[0],
                MeituanUseCase.class);
        return result.isSupported ? (MeituanUseCase) result.result
                : new MeituanUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getMeituanRepository());
    }

    /**
     * Each of the three Meituan presenters calls getMeituanUseCase() itself, so the search,
     * location and detail screens never share a use case or repository.
     */
    private MeituanSearchPresenter getMeituanSearchPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 162, new Class[0],
                MeituanSearchPresenter.class);
        return result.isSupported ? (MeituanSearchPresenter) result.result
                : new MeituanSearchPresenter(getMeituanUseCase());
    }

    /**
     * Returns MeituanLocationPresenter for LocationActivity; getLocationPresenter forwards here.
     */
    private MeituanLocationPresenter getMeituanLocationPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 163, new Class[0],
                MeituanLocationPresenter.class);
        return result.isSupported ? (MeituanLocationPresenter) result.result
                : new MeituanLocationPresenter(getMeituanUseCase());
    }

    /**
     * Returns MeituanDetailPresenter for MeituanDetailActivity.
     */
    private MeituanDetailPresenter getMeituanDetailPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 164, new Class[0], MeituanDetailPresenter.class);
        return result.isSupported ? (MeituanDetailPresenter) result.result : new MeituanDetailPresenter(getMeituanUseCase());
    }

    /**
     * Returns OverviewHistoryPresenter, constructed with a new fxIncomeFactoryHolder(), for
     * OverviewHistoryActivity.
     */
    private OverviewHistoryPresenter provideFxIncomePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 170, new Class<?>[0], OverviewHistoryPresenter.class);
        return result.isSupported ? (OverviewHistoryPresenter) result.result : new OverviewHistoryPresenter(fxIncomeFactoryHolder());
    }

    /**
     * Builds a new instance on every call. It shares indexUseCase() with
     * provideZySearchPresenter, so a change to that use case reaches both presenters.
     */
    private ActCatPresenter provideZyShopListPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 171, new Class<?>[0], ActCatPresenter.class);
        // indexUseCase() runs again here, so this presenter and the one from
        // provideZySearchPresenter hold distinct use case objects even though both come from the
        // same getter.
        return result.isSupported ? (ActCatPresenter) result.result : new ActCatPresenter(indexUseCase());
    }

    /**
     * Builds a new instance on every call, from the same indexUseCase() as
     * provideZyShopListPresenter.
     */
    private ActCatListPresenter provideZySearchPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 172, new Class<?>[0], ActCatListPresenter.class);
        return result.isSupported ? (ActCatListPresenter) result.result : new ActCatListPresenter(indexUseCase());
    }

    /**
     * Copies the three Builder values into the component; only build() reaches it, through the
     * private constructor. If a patch takes over the call, this code assigns none of the three
     * fields.
     */
    private void initialize(Builder builder) {
        if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 173, new Class<?>[]{Builder.class}, Void.TYPE).isSupported) {
            // The ActivityModule is consumed here and not stored. The DoubleCheck wrapper delays
            // creating the BaseActivity until the first getActivity() call.
            this.baseActivityProvider = DoubleCheck.provider(ActivityFactory.create(builder.module));
            this.appComponent = builder.appComponent;
            // The RepositoryModule cannot be null here, because build() puts in a new one when
            // none was set.
            this.activityModule = builder.helperModule;
        }
    }

    /**
     * Returns the memoized BaseActivity. Repeated calls on one component return the same object,
     * while another component built from a Builder wraps its own provider.
     */
    @Override
    public BaseActivity getActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 174, new Class<?>[0], BaseActivity.class);
        return result.isSupported ? (BaseActivity) result.result : this.baseActivityProvider.get();
    }

    /**
     * The public inject methods share one shape: the patch proxy may take over, and otherwise a
     * private inject helper sets the screen's fields. The helper's return value is discarded here.
     */
    @Override
    public void inject(FxIncomeDetailActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 175, new Class<?>[]{FxIncomeDetailActivity.class}, Void.TYPE).isSupported) {
            injectFxIncomeDetailActivity(activity);
        }
    }

    /**
     * ZyShopListActivity receives ZyShopListPresenter2. Building it reads both schedulers and
     * zyRetrofit() once.
     */
    @Override
    public void inject(ZyShopListActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 176, new Class<?>[]{ZyShopListActivity.class}, Void.TYPE).isSupported) {
            injectZyShopListActivity(activity);
        }
    }

    /**
     * ZySearchResultActivity gets a presenter whose chain ends at zyRetrofit().
     */
    @Override
    public void inject(ZySearchResultActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 177, new Class<?>[]{ZySearchResultActivity.class}, Void.TYPE).isSupported) {
            injectZySearchResultActivity(activity);
        }
    }

    /**
     * LifeCouponActivity receives the LifeCategoryPresenter chain, which ends at retrofit().
     */
    @Override
    public void inject(LifeCouponActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 178, new Class<?>[]{LifeCouponActivity.class}, Void.TYPE).isSupported) {
            injectLifeCouponActivity(activity);
        }
    }

    /**
     * Both bank card activities draw from couponDetailPresenter(). When the order activity and the
     * detail activity are injected one after the other, they hold different presenter objects.
     */
    @Override
    public void inject(BankCardOrderActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 179, new Class<?>[]{BankCardOrderActivity.class}, Void.TYPE).isSupported) {
            injectBankCardOrderActivity(activity);
        }
    }

    /**
     * Same wiring as BankCardOrderActivity, set through the detail activity's own MembersInjector
     * class.
     */
    @Override
    public void inject(BankCardDetailActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 180, new Class<?>[]{BankCardDetailActivity.class}, Void.TYPE).isSupported) {
            injectBankCardDetailActivity(activity);
        }
    }

    /**
     * SplashActivity gets two presenters; injectSplashActivity fixes the order in which they are
     * built and set.
     */
    @Override
    public void inject(SplashActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 181, new Class<?>[]{SplashActivity.class}, Void.TYPE).isSupported) {
            injectSplashActivity(activity);
        }
    }

    /**
     * TmWebViewActivity's coupon-module field receives a SearchCouponPresenter.
     */
    @Override
    public void inject(TmWebViewActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 182, new Class<?>[]{TmWebViewActivity.class}, Void.TYPE).isSupported) {
            injectTmWebViewActivity(activity);
        }
    }

    /**
     * Empty body: TmNormalWebViewActivity gets no fields set and no patch proxy check runs.
     */
    @Override
    public void inject(TmNormalWebViewActivity activity) {
    }

    /**
     * LifeCouponItemFragment gets the LifeCouponItemsPresenter chain.
     */
    @Override
    public void inject(LifeCouponItemFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 183, new Class<?>[]{LifeCouponItemFragment.class}, Void.TYPE).isSupported) {
            injectLifeCouponItemFragment(fragment);
        }
    }

    /**
     * BankPayRecFragment gets the pay-record presenter, whose use case holds the unwrapped bank
     * card implementation.
     */
    @Override
    public void inject(BankPayRecFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 184, new Class<?>[]{BankPayRecFragment.class}, Void.TYPE).isSupported) {
            injectBankPayRecFragment(fragment);
        }
    }

    /**
     * BankFeeRecFragment gets the fee-record presenter, built the same way as the pay-record one.
     */
    @Override
    public void inject(BankFeeRecFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 185, new Class<?>[]{BankFeeRecFragment.class}, Void.TYPE).isSupported) {
            injectBankFeeRecFragment(fragment);
        }
    }

    /**
     * IndexActivity gets three presenters. Injecting it reads appComponent.retrofit() three times:
     * two red-list chains and one OAuth chain.
     */
    @Override
    public void inject(IndexActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 186, new Class<?>[]{IndexActivity.class}, Void.TYPE).isSupported) {
            injectIndexActivity(activity);
        }
    }

    /**
     * No-op: AccountEntryActivity is not wired. AccountEntryFragment's inject method carries the
     * account-entry wiring.
     */
    @Override
    public void inject(AccountEntryActivity activity) {
    }

    /**
     * AccountEntryFragment receives AccountEntryPresenter over the account-entry chain.
     */
    @Override
    public void inject(AccountEntryFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 187, new Class<?>[]{AccountEntryFragment.class}, Void.TYPE).isSupported) {
            injectAccountEntryFragment(fragment);
        }
    }

    /**
     * ZyRedListFragment receives the red-list presenter built over zyRetrofit().
     */
    @Override
    public void inject(ZyRedListFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 188, new Class<?>[]{ZyRedListFragment.class}, Void.TYPE).isSupported) {
            injectZyRedListFragment(fragment);
        }
    }

    /**
     * No-op for ZyRedListActivity, with no proxy call either.
     */
    @Override
    public void inject(ZyRedListActivity activity) {
    }

    /**
     * No-op for ZyUseListActivity; nothing is built or set.
     */
    @Override
    public void inject(ZyUseListActivity activity) {
    }

    /**
     * ZyCartActivity receives a CartPresenter.
     */
    @Override
    public void inject(ZyCartActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 189, new Class<?>[]{ZyCartActivity.class}, Void.TYPE).isSupported) {
            injectZyCartActivity(activity);
        }
    }

    /**
     * MultiPayOrderActivity receives two presenters, so injecting it builds an address chain and a
     * cart chain and reads zyRetrofit() twice.
     */
    @Override
    public void inject(MultiPayOrderActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 190, new Class<?>[]{MultiPayOrderActivity.class}, Void.TYPE).isSupported) {
            injectMultiPayOrderActivity(activity);
        }
    }

    /**
     * FxOverViewActivity receives OverviewPresenter over a new FxIncomeFactoryHolder.
     */
    @Override
    public void inject(FxOverViewActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 191, new Class<?>[]{FxOverViewActivity.class}, Void.TYPE).isSupported) {
            injectFxOverViewActivity(activity);
        }
    }

    /**
     * ZyTopListActivity gets a ZyCategoryPresenter over IndexUseCase.
     */
    @Override
    public void inject(ZyTopListActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 192, new Class<?>[]{ZyTopListActivity.class}, Void.TYPE).isSupported) {
            injectZyTopListActivity(activity);
        }
    }

    /**
     * ZyTopListFragment gets a TopListPresenter, also over its own IndexUseCase.
     */
    @Override
    public void inject(ZyTopListFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 193, new Class<?>[]{ZyTopListFragment.class}, Void.TYPE).isSupported) {
            injectZyTopListFragment(fragment);
        }
    }

    /**
     * MainActivity receives only Gson from the AppComponent; no presenter chain is built.
     */
    @Override
    public void inject(MainActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 194, new Class<?>[]{MainActivity.class}, Void.TYPE).isSupported) {
            injectMainActivity(activity);
        }
    }

    /**
     * No-op for FxTeamActivity.
     */
    @Override
    public void inject(FxTeamActivity activity) {
    }

    /**
     * No-op for FxInviteDetailActivity.
     */
    @Override
    public void inject(FxInviteDetailActivity activity) {
    }

    /**
     * FxTeamSearchActivity receives a TeamDetailPresenter over the team-detail chain.
     */
    @Override
    public void inject(FxTeamSearchActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 195, new Class<?>[]{FxTeamSearchActivity.class}, Void.TYPE).isSupported) {
            injectFxTeamSearchActivity(activity);
        }
    }

    /**
     * TeamDetialFragment receives its own TeamDetailPresenter, separate from the search
     * activity's.
     */
    @Override
    public void inject(TeamDetialFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 196, new Class<?>[]{TeamDetialFragment.class}, Void.TYPE).isSupported) {
            injectTeamDetailFragment(fragment);
        }
    }

    /**
     * BindAliAccountActivity receives the presenter backed by the AliPay repository chain.
     */
    @Override
    public void inject(BindAliAccountActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 197, new Class<?>[]{BindAliAccountActivity.class}, Void.TYPE).isSupported) {
            injectBindAliAccountActivity(activity);
        }
    }

    /**
     * SearchResultFragment receives two presenters; the private helper builds them one after the
     * other.
     */
    @Override
    public void inject(SearchResultFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 198, new Class<?>[]{SearchResultFragment.class}, Void.TYPE).isSupported) {
            injectSearchResultFragment(fragment);
        }
    }

    /**
     * AbSingleSearchResultFragment receives AbListPresenter over a SearchCouponUseCase.
     */
    @Override
    public void inject(AbSingleSearchResultFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 199, new Class<?>[]{AbSingleSearchResultFragment.class}, Void.TYPE).isSupported) {
            injectAbSingleSearchResultFragment(fragment);
        }
    }

    /**
     * SearchAllResultActivity receives three presenters; injecting it reads retrofit() three
     * times.
     */
    @Override
    public void inject(SearchAllResultActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 200, new Class<?>[]{SearchAllResultActivity.class}, Void.TYPE).isSupported) {
            injectSearchAllResult(activity);
        }
    }

    /**
     * No-op for SearchHsActivity.
     */
    @Override
    public void inject(SearchHsActivity activity) {
    }

    /**
     * No-op for FindCouponFragment.
     */
    @Override
    public void inject(FindCouponFragment fragment) {
    }

    /**
     * CloudIndexActivity uses CloudIndexPresenter; the cloud IndexActivity further down uses the
     * cloud IndexPresenter instead.
     */
    @Override
    public void inject(CloudIndexActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 201, new Class<?>[]{CloudIndexActivity.class}, Void.TYPE).isSupported) {
            injectCloudIndex(activity);
        }
    }

    /**
     * CloudLoginActivity gets both a CloudRepository and a CloudLoginPresenter.
     */
    @Override
    public void inject(CloudLoginActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 202, new Class<?>[]{CloudLoginActivity.class}, Void.TYPE).isSupported) {
            injectCloudLogin(activity);
        }
    }

    /**
     * ChargeRecordActivity gets CloudRecordPresenter over a new CloudUseCase.
     */
    @Override
    public void inject(ChargeRecordActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 203, new Class<?>[]{ChargeRecordActivity.class}, Void.TYPE).isSupported) {
            injectCloudRecord(activity);
        }
    }

    /**
     * CloudChargeActivity gets ChargePresenter over a new CloudUseCase.
     */
    @Override
    public void inject(CloudChargeActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 204, new Class<?>[]{CloudChargeActivity.class}, Void.TYPE).isSupported) {
            injectCloudChargeScreen(activity);
        }
    }

    /**
     * ZySeckillListActivity rests on the seckill chain, which reads retrofitBuilder().
     */
    @Override
    public void inject(ZySeckillListActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 205, new Class<?>[]{ZySeckillListActivity.class}, Void.TYPE).isSupported) {
            injectSeckillList(activity);
        }
    }

    /**
     * BkChatRoomActivity receives BaoKuanPresenter over CouponUseCase.
     */
    @Override
    public void inject(BkChatRoomActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 206, new Class<?>[]{BkChatRoomActivity.class}, Void.TYPE).isSupported) {
            injectChatRoom(activity);
        }
    }

    /**
     * SuperHotActivity receives SuperHotPresenter over CouponItemUseCase.
     */
    @Override
    public void inject(SuperHotActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 207, new Class<?>[]{SuperHotActivity.class}, Void.TYPE).isSupported) {
            injectSuperHot(activity);
        }
    }

    /**
     * UnbindByPhoneActivity receives a BindPhonePresenter over a new AppUseCase.
     */
    @Override
    public void inject(UnbindByPhoneActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 208, new Class<?>[]{UnbindByPhoneActivity.class}, Void.TYPE).isSupported) {
            injectUnbindPhone(activity);
        }
    }

    /**
     * UnbindByAliActivity receives a BindPhoneByAliPresenter over a new AppUseCase.
     */
    @Override
    public void inject(UnbindByAliActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 209, new Class<?>[]{UnbindByAliActivity.class}, Void.TYPE).isSupported) {
            injectUnbindAli(activity);
        }
    }

    /**
     * BindNewPhoneActivity receives BindNewPhonePresenter over a new AppUseCase.
     */
    @Override
    public void inject(BindNewPhoneActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 210, new Class<?>[]{BindNewPhoneActivity.class}, Void.TYPE).isSupported) {
            injectBindNewPhone(activity);
        }
    }

    /**
     * ApplySelfCodeActivity receives ApplyCodePresenter over a new AppUseCase.
     */
    @Override
    public void inject(ApplySelfCodeActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 211, new Class<?>[]{ApplySelfCodeActivity.class}, Void.TYPE).isSupported) {
            injectApplySelfCodeActivity(activity);
        }
    }

    /**
     * ZySearchShopResultActivity receives the zy.presenter ZyShopListPresenter over FilterUseCase.
     * The getters getZyShopListPresenter and getFilterUseCase on that path have no proxy check.
     */
    @Override
    public void inject(ZySearchShopResultActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 212, new Class<?>[]{ZySearchShopResultActivity.class}, Void.TYPE).isSupported) {
            injectZySearchShopResultActivity(activity);
        }
    }

    /**
     * ThreePartWebActivity receives ThreePartPresenter.
     */
    @Override
    public void inject(ThreePartWebActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 213, new Class<?>[]{ThreePartWebActivity.class}, Void.TYPE).isSupported) {
            injectThreePartWebActivity(activity);
        }
    }

    /**
     * ZySearchResultFragment receives its own ZySearchResultPresenter, separate from the
     * activity's.
     */
    @Override
    public void inject(ZySearchResultFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 214, new Class<?>[]{ZySearchResultFragment.class}, Void.TYPE).isSupported) {
            injectZySearchResultFragment(fragment);
        }
    }

    /**
     * WphSearchResultFragment receives WphSearchPresenter over CouponUseCase.
     */
    @Override
    public void inject(WphSearchResultFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 215, new Class<?>[]{WphSearchResultFragment.class}, Void.TYPE).isSupported) {
            injectWphSearchResultFragment(fragment);
        }
    }

    /**
     * VipShopListActivity receives the VipShop presenter chain.
     */
    @Override
    public void inject(VipShopListActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 216, new Class<?>[]{VipShopListActivity.class}, Void.TYPE).isSupported) {
            injectVipShopListActivity(activity);
        }
    }

    /**
     * FxTopCashActivity receives TopCashPresenter over a new FxIncomeFactoryHolder.
     */
    @Override
    public void inject(FxTopCashActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 217, new Class<?>[]{FxTopCashActivity.class}, Void.TYPE).isSupported) {
            injectFxTopCashActivity(activity);
        }
    }

    /**
     * TopCashNumActivity receives TopCashNumPresenter over a new holder.
     */
    @Override
    public void inject(TopCashNumActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 218, new Class<?>[]{TopCashNumActivity.class}, Void.TYPE).isSupported) {
            injectTopCashNumActivity(activity);
        }
    }

    /**
     * TopBindAliAccountActivity receives TopCashBindAliPresenter over a new holder.
     */
    @Override
    public void inject(TopBindAliAccountActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 219, new Class<?>[]{TopBindAliAccountActivity.class}, Void.TYPE).isSupported) {
            injectTopBindAliAccountActivity(activity);
        }
    }

    /**
     * SuningSearchResultFragment receives SuningSearchPresenter over CouponUseCase.
     */
    @Override
    public void inject(SuningSearchResultFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 220, new Class<?>[]{SuningSearchResultFragment.class}, Void.TYPE).isSupported) {
            injectSuningSearchResultFragment(fragment);
        }
    }

    /**
     * SuningCouponActivity receives SuningCouponPresenter.
     */
    @Override
    public void inject(SuningCouponActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 221, new Class<?>[]{SuningCouponActivity.class}, Void.TYPE).isSupported) {
            injectSuningCouponActivity(activity);
        }
    }

    /**
     * SuningCouponFragment receives its own SuningCouponPresenter.
     */
    @Override
    public void inject(SuningCouponFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 222, new Class<?>[]{SuningCouponFragment.class}, Void.TYPE).isSupported) {
            injectSuningCouponFragment(fragment);
        }
    }

    /**
     * No-op for CollectListActivity; CollectItemFragment carries the collect-list wiring.
     */
    @Override
    public void inject(CollectListActivity activity) {
    }

    /**
     * CollectItemFragment receives CollectListPresenter.
     */
    @Override
    public void inject(CollectItemFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 223, new Class<?>[]{CollectItemFragment.class}, Void.TYPE).isSupported) {
            injectCollectItemFragment(fragment);
        }
    }

    /**
     * The cloud module's IndexActivity, fully qualified to tell it apart from the imported app
     * IndexActivity. Java picks the private injectIndexActivity overload from this parameter type.
     */
    @Override
    public void inject(com.belrilin.modules.cloud.view.activity.IndexActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 224, new Class<?>[]{com.belrilin.modules.cloud.view.activity.IndexActivity.class}, Void.TYPE).isSupported) {
            injectIndexActivity(activity);
        }
    }

    /**
     * SendFragment receives CloudSendPresenter.
     */
    @Override
    public void inject(SendFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 225, new Class<?>[]{SendFragment.class}, Void.TYPE).isSupported) {
            injectSendFragment(fragment);
        }
    }

    /**
     * SingleRebateFragment receives SingleRebatePresenter.
     */
    @Override
    public void inject(SingleRebateFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 226, new Class<?>[]{SingleRebateFragment.class}, Void.TYPE).isSupported) {
            injectSingleRebateFragment(fragment);
        }
    }

    /**
     * CloudWalletFragment receives CloudWalletPresenter.
     */
    @Override
    public void inject(CloudWalletFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 227, new Class<?>[]{CloudWalletFragment.class}, Void.TYPE).isSupported) {
            injectCloudWalletFragment(fragment);
        }
    }

    /**
     * PublicRebateFragment receives PublicRebatePresenter.
     */
    @Override
    public void inject(PublicRebateFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 228, new Class<?>[]{PublicRebateFragment.class}, Void.TYPE).isSupported) {
            injectPublicRebateFragment(fragment);
        }
    }

    /**
     * LimitListFragment receives a LimitListPresenter constructed around a new CouponUseCase.
     */
    @Override
    public void inject(LimitListFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 229, new Class<?>[]{LimitListFragment.class}, Void.TYPE).isSupported) {
            injectLimitListFragment(fragment);
        }
    }

    // Each method first asks the Robust hotfix proxy; a loaded patch may take over the call.
    @Override
    public void inject(LimitIndexActivity limitIndexActivity) {
        // When the patch reports support, the early return skips injection entirely; this
        // if/return form behaves the same as the negated form used above.
        if (PatchProxy.proxy(new Object[]{limitIndexActivity}, this, changeQuickRedirect, false, 230, new Class[]{LimitIndexActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectLimitIndexActivity(limitIndexActivity);
    }

    /**
     * JdNormalWebViewActivity receives a SearchCouponPresenter, as TmWebViewActivity does.
     */
    @Override
    public void inject(JdNormalWebViewActivity jdNormalWebViewActivity) {
        if (PatchProxy.proxy(new Object[]{jdNormalWebViewActivity}, this, changeQuickRedirect, false, 231, new Class[]{JdNormalWebViewActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectJdNormalWebViewActivity(jdNormalWebViewActivity);
    }

    /**
     * No-op for VipWebViewActivity; VipShopListActivity is the screen wired to the VipShop chain.
     */
    @Override
    public void inject(VipWebViewActivity vipWebViewActivity) {}

    /**
     * WealCouponFragment receives a WealCouponPresenter.
     */
    @Override
    public void inject(WealCouponFragment wealCouponFragment) {
        if (PatchProxy.proxy(new Object[]{wealCouponFragment}, this, changeQuickRedirect, false, 232, new Class[]{WealCouponFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        injectWealCouponFragment(wealCouponFragment);
    }

    /**
     * WealCouponActivity receives its own WealCouponPresenter.
     */
    @Override
    public void inject(WealCouponActivity wealCouponActivity) {
        if (PatchProxy.proxy(new Object[]{wealCouponActivity}, this, changeQuickRedirect, false, 233, new Class[]{WealCouponActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectWealCouponActivity(wealCouponActivity);
    }

    /**
     * CtripWebActivity receives a ThreePartPresenter, the same type ThreePartWebActivity gets.
     */
    @Override
    public void inject(CtripWebActivity ctripWebActivity) {
        if (PatchProxy.proxy(new Object[]{ctripWebActivity}, this, changeQuickRedirect, false, 234, new Class[]{CtripWebActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectCtripWebActivity(ctripWebActivity);
    }

    /**
     * MeituanSearchResultFragment receives MeituanSearchPresenter.
     */
    @Override
    public void inject(MeituanSearchResultFragment meituanSearchResultFragment) {
        if (PatchProxy.proxy(new Object[]{meituanSearchResultFragment}, this, changeQuickRedirect, false, 235, new Class[]{MeituanSearchResultFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        injectMeituanSearchResultFragment(meituanSearchResultFragment);
    }

    /**
     * LocationActivity receives MeituanLocationPresenter.
     */
    @Override
    public void inject(LocationActivity locationActivity) {
        if (PatchProxy.proxy(new Object[]{locationActivity}, this, changeQuickRedirect, false, 236, new Class[]{LocationActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectLocationActivity(locationActivity);
    }

    /**
     * MeituanDetailActivity receives MeituanDetailPresenter.
     */
    @Override
    public void inject(MeituanDetailActivity meituanDetailActivity) {
        if (PatchProxy.proxy(new Object[]{meituanDetailActivity}, this, changeQuickRedirect, false, 237, new Class[]{MeituanDetailActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectMeituanDetailActivity(meituanDetailActivity);
    }

    /**
     * CertificationActivity receives CertificatePresenter over the certificate-detail chain.
     */
    @Override
    public void inject(CertificationActivity certificationActivity) {
        if (PatchProxy.proxy(new Object[]{certificationActivity}, this, changeQuickRedirect, false, 238, new Class[]{CertificationActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectCertificationActivity(certificationActivity);
    }

    /**
     * No-op for UploadIdCardActivity.
     */
    @Override
    public void inject(UploadIdCardActivity uploadIdCardActivity) {}

    /**
     * OverViewActivity receives an OverviewPresenter2.
     */
    @Override
    public void inject(OverViewActivity overViewActivity) {
        if (PatchProxy.proxy(new Object[]{overViewActivity}, this, changeQuickRedirect, false, 239, new Class[]{OverViewActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectOverViewActivity(overViewActivity);
    }

    /**
     * OverViewDetailActivity receives an OverviewDetailPresenter.
     */
    @Override
    public void inject(OverViewDetailActivity overViewDetailActivity) {
        if (PatchProxy.proxy(new Object[]{overViewDetailActivity}, this, changeQuickRedirect, false, 240, new Class[]{OverViewDetailActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectOverViewDetailActivity(overViewDetailActivity);
    }

    /**
     * OverviewHistoryActivity receives OverviewHistoryPresenter.
     */
    @Override
    public void inject(OverviewHistoryActivity overviewHistoryActivity) {
        if (PatchProxy.proxy(new Object[]{overviewHistoryActivity}, this, changeQuickRedirect, false, 241, new Class[]{OverviewHistoryActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectOverviewHistoryActivity(overviewHistoryActivity);
    }

    /**
     * ZyCategoryActivity receives two presenters, each built over its own IndexUseCase.
     */
    @Override
    public void inject(ZyCategoryActivity zyCategoryActivity) {
        if (PatchProxy.proxy(new Object[]{zyCategoryActivity}, this, changeQuickRedirect, false, 242, new Class[]{ZyCategoryActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        injectZyCategoryActivity(zyCategoryActivity);
    }

    /**
     * No-op for ZyActCatActivity; ZyActCatFragment is wired instead.
     */
    @Override
    public void inject(ZyActCatActivity zyActCatActivity) {}

    /**
     * ZyActCatFragment receives an ActCatListPresenter.
     */
    @Override
    public void inject(ZyActCatFragment zyActCatFragment) {
        if (PatchProxy.proxy(new Object[]{zyActCatFragment}, this, changeQuickRedirect, false, 243, new Class[]{ZyActCatFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        injectZyActCatFragment(zyActCatFragment);
    }

    /**
     * No-op for CpsWebActivity.
     */
    @Override
    public void inject(CpsWebActivity cpsWebActivity) {}

    /**
     * Sets retrofit() on the income-detail implementation through setRetrofit. A patched call
     * returns the patch's object and this code leaves the argument untouched.
     */
    private FxIncomeDetailRepositoryImpl injectFxIncomeDetailRepositoryImpl(FxIncomeDetailRepositoryImpl fxIncomeDetailRepositoryImpl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fxIncomeDetailRepositoryImpl}, this, changeQuickRedirect, false, 244, new Class[]{FxIncomeDetailRepositoryImpl.class}, FxIncomeDetailRepositoryImpl.class);
        if (proxy.isSupported) {
            return (FxIncomeDetailRepositoryImpl) proxy.result;
        }
        FxIncomeDetailRepositoryMembersInjector.setRetrofit(fxIncomeDetailRepositoryImpl, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return fxIncomeDetailRepositoryImpl;
    }

    /**
     * Takes the freshly constructed FxApi and returns the same object once the repository is set,
     * so fxApi() can create and inject in one expression.
     */
    private FxApi injectFxIncomeDetailUseCase(FxApi fxIncomeDetailUseCase) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fxIncomeDetailUseCase}, this, changeQuickRedirect, false, 245, new Class[]{FxApi.class}, FxApi.class);
        if (proxy.isSupported) {
            return (FxApi) proxy.result;
        }
        // The use case receives its repository from provideFxIncomeDetailRepository(). That getter is
        // evaluated before the use case gets the repository, so any failure in the repository or
        // in Retrofit surfaces here.
        FxApiMembersInjector.injectRepository(fxIncomeDetailUseCase, provideFxIncomeDetailRepository());
        return fxIncomeDetailUseCase;
    }

    /**
     * Returns its argument after wiring, which lets fxDataSource() build and inject in one
     * expression.
     */
    private IncomeDetailPresenter injectFxIncomeDetailPresenter(IncomeDetailPresenter fxIncomeDetailPresenter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fxIncomeDetailPresenter}, this, changeQuickRedirect, false, 246, new Class[]{IncomeDetailPresenter.class}, IncomeDetailPresenter.class);
        if (proxy.isSupported) {
            return (IncomeDetailPresenter) proxy.result;
        }
        // The presenter sits one level above the use case and receives it from
        // fxApi(). Building it therefore reaches down through the use case,
        // repository and Retrofit.
        IncomeDetailPresenterMembersInjector.injectPresenterField(fxIncomeDetailPresenter, fxApi());
        return fxIncomeDetailPresenter;
    }

    /**
     * Sets FxIncomeDetailActivity's presenter. The whole presenter chain is built before the field
     * is assigned, so a failure deep in the chain leaves the activity's field unset.
     */
    private FxIncomeDetailActivity injectFxIncomeDetailActivity(FxIncomeDetailActivity fxIncomeDetailActivity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fxIncomeDetailActivity}, this, changeQuickRedirect, false, 247, new Class[]{FxIncomeDetailActivity.class}, FxIncomeDetailActivity.class);
        if (proxy.isSupported) {
            return (FxIncomeDetailActivity) proxy.result;
        }
        FxIncomeDetailActivityInjector.injectPresenter(fxIncomeDetailActivity, fxDataSource());
        return fxIncomeDetailActivity;
    }

    /**
     * Sets zyRetrofit() as the shop-list implementation's Retrofit builder.
     */
    private ShopListRepositoryImpl injectZyShopListRepositoryImpl(ShopListRepositoryImpl zyShopListRepositoryImpl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zyShopListRepositoryImpl}, this, changeQuickRedirect, false, 248, new Class[]{ShopListRepositoryImpl.class}, ShopListRepositoryImpl.class);
        if (proxy.isSupported) {
            return (ShopListRepositoryImpl) proxy.result;
        }
        ShopListRepositoryMembersInjector.injectRetrofitBuilder(zyShopListRepositoryImpl, Preconditions.checkNotNull(appComponent.zyRetrofit(), "Cannot return null from a non-@Nullable component method"));
        return zyShopListRepositoryImpl;
    }

    private ShopListUseCase injectZyShopListUseCase(ShopListUseCase zyShopListUseCase) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zyShopListUseCase}, this, changeQuickRedirect, false, 249, new Class[]{ShopListUseCase.class}, ShopListUseCase.class);
        if (proxy.isSupported) {
            return (ShopListUseCase) proxy.result;
        }
        // The use case receives its repository from provideZyShopListRepository(), so it inherits the
        // zyRetrofit() instance from the step above.
        ShopListUseCaseMembersInjector.injectRepository(zyShopListUseCase, provideZyShopListRepository());
        return zyShopListUseCase;
    }

    /**
     * Hands ZyShopListActivity a ZyShopListPresenter2.
     */
    private ZyShopListActivity injectZyShopListActivity(ZyShopListActivity zyShopListActivity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zyShopListActivity}, this, changeQuickRedirect, false, 251, new Class[]{ZyShopListActivity.class}, ZyShopListActivity.class);
        if (proxy.isSupported) {
            return (ZyShopListActivity) proxy.result;
        }
        ZyShopListActivityInjector.injectPresenter(zyShopListActivity, zyDetailPresenter());
        return zyShopListActivity;
    }

    /**
     * Sets zyRetrofit() on the search-result implementation.
     */
    private SearchResultRepositoryImpl injectZySearchResultRepositoryImpl(SearchResultRepositoryImpl zySearchResultRepositoryImpl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zySearchResultRepositoryImpl}, this, changeQuickRedirect, false, 252, new Class[]{SearchResultRepositoryImpl.class}, SearchResultRepositoryImpl.class);
        if (proxy.isSupported) {
            return (SearchResultRepositoryImpl) proxy.result;
        }
        SearchResultRepositoryMembersInjector.injectRetrofitBuilder(zySearchResultRepositoryImpl, Preconditions.checkNotNull(appComponent.zyRetrofit(), "Cannot return null from a non-@Nullable component method"));
        return zySearchResultRepositoryImpl;
    }

    private SearchResultUseCase injectZySearchResultUseCase(SearchResultUseCase zySearchResultUseCase) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zySearchResultUseCase}, this, changeQuickRedirect, false, 253, new Class[]{SearchResultUseCase.class}, SearchResultUseCase.class);
        if (proxy.isSupported) {
            return (SearchResultUseCase) proxy.result;
        }
        // The search use case receives its repository from provideZySearchResultRepository(), so it
        // too ends at zyRetrofit().
        SearchResultUseCaseMembersInjector.injectRepository(zySearchResultUseCase, provideZySearchResultRepository());
        return zySearchResultUseCase;
    }

    /**
     * Gives the presenter a SearchResultUseCase through injectModel.
     */
    private ZySearchResultPresenter injectZySearchResultPresenter(ZySearchResultPresenter zySearchResultPresenter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zySearchResultPresenter}, this, changeQuickRedirect, false, 254, new Class[]{ZySearchResultPresenter.class}, ZySearchResultPresenter.class);
        if (proxy.isSupported) {
            return (ZySearchResultPresenter) proxy.result;
        }
        ZySearchResultPresenterMembersInjector.injectModel(zySearchResultPresenter, zySearchResultApi());
        return zySearchResultPresenter;
    }

    /**
     * The ZySearchResultInjector here is the activity-package class. It is fully qualified because
     * the fragment-package class of the same name is imported and used by
     * injectZySearchResultFragment.
     */
    private ZySearchResultActivity injectZySearchResultActivity(ZySearchResultActivity zySearchResultActivity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{zySearchResultActivity}, this, changeQuickRedirect, false, 255, new Class[]{ZySearchResultActivity.class}, ZySearchResultActivity.class);
        if (proxy.isSupported) {
            return (ZySearchResultActivity) proxy.result;
        }
        com.belrilin.modules.zy.view.activity.ZySearchResultInjector.injectPresenter(zySearchResultActivity, zySearchResultPresenter());
        return zySearchResultActivity;
    }

    /**
     * Sets retrofit() on the life-coupon implementation.
     */
    private LifeCouponRepositoryImpl injectLifeCouponRepositoryImpl(LifeCouponRepositoryImpl lifeCouponRepositoryImpl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lifeCouponRepositoryImpl}, this, changeQuickRedirect, false, 256, new Class[]{LifeCouponRepositoryImpl.class}, LifeCouponRepositoryImpl.class);
        if (proxy.isSupported) {
            return (LifeCouponRepositoryImpl) proxy.result;
        }
        LifeCouponRepositoryImplMembersInjector.injectRetrofit(lifeCouponRepositoryImpl, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return lifeCouponRepositoryImpl;
    }

    private LifeCategoryUseCase injectLifeCouponUseCase(LifeCategoryUseCase lifeCouponUseCase) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lifeCouponUseCase}, this, changeQuickRedirect, false, 257, new Class[]{LifeCategoryUseCase.class}, LifeCategoryUseCase.class);
        if (proxy.isSupported) {
            return (LifeCategoryUseCase) proxy.result;
        }
        // The use case receives its repository from provideLifeCouponRepository(), so it ends at
        // retrofit().
        LifeCategoryUseCaseMembersInjector.injectLifeCouponRepository(lifeCouponUseCase, provideLifeCouponRepository());
        return lifeCouponUseCase;
    }

    /**
     * Sets the LifeCategoryPresenter's interactor to a new LifeCategoryUseCase.
     * injectLifeCategoryPresenter near the end of the class does the same wiring without a proxy
     * check.
     */
    private LifeCategoryPresenter injectLifeCouponPresenter(LifeCategoryPresenter lifeCouponPresenter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lifeCouponPresenter}, this, changeQuickRedirect, false, 258, new Class[]{LifeCategoryPresenter.class}, LifeCategoryPresenter.class);
        if (proxy.isSupported) {
            return (LifeCategoryPresenter) proxy.result;
        }
        LifeCategoryPresenterMembersInjector.setInteractor(lifeCouponPresenter, lifeCouponApi());
        return lifeCouponPresenter;
    }

    private LifeCouponActivity injectLifeCouponActivity(LifeCouponActivity lifeCouponActivity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lifeCouponActivity}, this, changeQuickRedirect, false, 259, new Class[]{LifeCouponActivity.class}, LifeCouponActivity.class);
        if (proxy.isSupported) {
            return (LifeCouponActivity) proxy.result;
        }
        // The activity is injected only with the presenter built from bankCardPresenter().
        LifeCouponActivity_MembersInjector.injectPresenter(lifeCouponActivity, bankCardPresenter());
        return lifeCouponActivity;
    }

    /**
     * Sets retrofit() on the bank card implementation. This helper runs for each bank card chain,
     * whether the implementation is wrapped afterwards or passed on directly.
     */
    private BankCardRepositoryImpl injectBankCardRepositoryImpl(BankCardRepositoryImpl bankCardRepositoryImpl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bankCardRepositoryImpl}, this, changeQuickRedirect, false, 260, new Class[]{BankCardRepositoryImpl.class}, BankCardRepositoryImpl.class);
        if (proxy.isSupported) {
            return (BankCardRepositoryImpl) proxy.result;
        }
        BankCardRepositoryImpl_MembersInjector.injectRetrofit(bankCardRepositoryImpl, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return bankCardRepositoryImpl;
    }

    private BankCardOverviewUseCase injectBankCardUseCase(BankCardOverviewUseCase bankCardUseCase) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bankCardUseCase}, this, changeQuickRedirect, false, 261, new Class[]{BankCardOverviewUseCase.class}, BankCardOverviewUseCase.class);
        if (proxy.isSupported) {
            return (BankCardOverviewUseCase) proxy.result;
        }
        // The use case receives its repository from provideBankCardRepository(), so it ends at
        // retrofit().
        BankCardOverviewUseCaseMembersInjector.injectBankCardRepository(bankCardUseCase, provideBankCardRepository());
        return bankCardUseCase;
    }

    private BankCardOverviewPresenter injectBankCardPresenter(BankCardOverviewPresenter bankCardPresenter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bankCardPresenter}, this, changeQuickRedirect, false, 262, new Class[]{BankCardOverviewPresenter.class}, BankCardOverviewPresenter.class);
        if (proxy.isSupported) {
            return (BankCardOverviewPresenter) proxy.result;
        }
        // The presenter receives its use case from bankCardApi(). Two activities below draw
        // on this same chain.
        CouponServiceMembersInjector.setRepository(bankCardPresenter, bankCardApi());
        return bankCardPresenter;
    }

    private BankCardOrderActivity injectBankCardOrderActivity(BankCardOrderActivity bankCardOrderActivity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bankCardOrderActivity}, this, changeQuickRedirect, false, 263, new Class[]{BankCardOrderActivity.class}, BankCardOrderActivity.class);
        if (proxy.isSupported) {
            return (BankCardOrderActivity) proxy.result;
        }
        // Both bank card activities take their presenter from couponDetailPresenter(). Whether they
        // share one instance depends on that getter, so a change to it affects both screens.
        BankCardOrderActivity_MembersInjector.injectPresenter(bankCardOrderActivity, couponDetailPresenter());
        return bankCardOrderActivity;
    }

    /**
     * Same presenter source as the order activity, set through the detail activity's own
     * MembersInjector.
     */
    private BankCardDetailActivity injectBankCardDetailActivity(BankCardDetailActivity bankCardDetailActivity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bankCardDetailActivity}, this, changeQuickRedirect, false, 264, new Class[]{BankCardDetailActivity.class}, BankCardDetailActivity.class);
        if (proxy.isSupported) {
            return (BankCardDetailActivity) proxy.result;
        }
        BankCardDetailActivity_MembersInjector.injectPresenter(bankCardDetailActivity, couponDetailPresenter());
        return bankCardDetailActivity;
    }

    /**
     * No PatchProxy step here: it sets retrofit() through RetrofitFieldInjector without condition
     * and returns the same object.
     */
    private InitRepositoryImpl injectInitRepositoryImpl(InitRepositoryImpl initRepositoryImpl) {
        RetrofitFieldInjector.injectRetrofit(initRepositoryImpl, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return initRepositoryImpl;
    }

    /**
     * No PatchProxy step. ConfigUseCase receives the InitRepositoryImpl itself, so a new
     * repository is built for each use case.
     */
    private ConfigUseCase injectConfigUseCase(ConfigUseCase configUseCase) {
        ConfigUseCaseMembersInjector.injectConfigRepository(configUseCase, couponDataSource());
        return configUseCase;
    }

    /**
     * No PatchProxy step; sets retrofit() on the launch repository.
     */
    private LaunchRepositoryImpl injectLaunchRepositoryImpl(LaunchRepositoryImpl launchRepositoryImpl) {
        LaunchRepositoryImplMembersInjector.injectRetrofit(launchRepositoryImpl, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return launchRepositoryImpl;
    }

    /**
     * No PatchProxy step; gives LaunchUseCase its LaunchRepositoryImpl directly.
     */
    private LaunchUseCase injectLaunchUseCase(LaunchUseCase launchUseCase) {
        LaunchUseCaseMembersInjector.injectLaunchRepository(launchUseCase, couponSearchDataSource());
        return launchUseCase;
    }

    /**
     * No PatchProxy step; SplashPresenter's interactor becomes a new LaunchUseCase.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter splashPresenter) {
        SplashPresenterMembersInjector.setInteractor(splashPresenter, couponApiService());
        return splashPresenter;
    }

    private CouponHomePresenter injectCouponHomePresenter(CouponHomePresenter couponHomePresenter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{couponHomePresenter}, this, changeQuickRedirect, false, 267, new Class[]{CouponHomePresenter.class}, CouponHomePresenter.class);
        if (proxy.isSupported) {
            return (CouponHomePresenter) proxy.result;
        }
        // The presenter receives its use case from couponApi(). No activity injector for this
        // chain appears in this class.
        CouponHomePresenterMembersInjector.setInteractor(couponHomePresenter, couponApi());
        return couponHomePresenter;
    }

    /**
     * SplashActivity gets two fields in a fixed order: injectData receives the CouponHomePresenter
     * first, then injectConfig receives the SplashPresenter. Each is built only when its line
     * runs, so if the second chain throws, the first field is already set. Both chains read
     * retrofit() once.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivity splashActivity;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 271, new Class[]{SplashActivity.class}, SplashActivity.class);
        if (proxy.isSupported) {
            splashActivity = (SplashActivity) proxy.result;
        } else {
            SplashActivityInjector.injectData(instance, couponPresenter());
            SplashActivityInjector.injectConfig(instance, couponModelPresenter());
            splashActivity = instance;
        }
        return splashActivity;
    }

    /**
     * Sets retrofit() on the search-coupon implementation. This variant assigns to a local and
     * returns once instead of returning early.
     */
    private SearchCouponRepositoryImpl injectSearchCouponRepositoryImpl(SearchCouponRepositoryImpl instance) {
        SearchCouponRepositoryImpl searchCouponRepositoryImpl;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 272, new Class[]{SearchCouponRepositoryImpl.class}, SearchCouponRepositoryImpl.class);
        if (proxy.isSupported) {
            searchCouponRepositoryImpl = (SearchCouponRepositoryImpl) proxy.result;
        } else {
            SearchCouponRepositoryImplMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(this.appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
            searchCouponRepositoryImpl = instance;
        }
        return searchCouponRepositoryImpl;
    }

    /**
     * Gives the search-coupon use case a freshly wrapped SearchCouponRepository.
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

    /**
     * Sets the presenter's repository-named field to a SearchCouponUseCase from couponDataApi().
     */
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

    /**
     * Hands TmWebViewActivity a SearchCouponPresenter through injectCouponModule.
     */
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
     * The helper is named for CouponItemUseCase, but its parameter type is LifeCouponItemUseCase, and
     * its field is set through LifeCouponMembersInjector.
     */
    private LifeCouponItemUseCase injectCouponItemUseCase(LifeCouponItemUseCase instance) {
        LifeCouponItemUseCase couponItemUseCase2;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 276, new Class[]{LifeCouponItemUseCase.class}, LifeCouponItemUseCase.class);
        if (proxy.isSupported) {
            couponItemUseCase2 = (LifeCouponItemUseCase) proxy.result;
        } else {
            // Reuses provideLifeCouponRepository(), the same wrapper the life-category use case
            // receives, but each call builds its own implementation.
            LifeCouponMembersInjector.setRepository(instance, provideLifeCouponRepository());
            couponItemUseCase2 = instance;
        }
        return couponItemUseCase2;
    }

    /**
     * Sets the items presenter's interactor to couponCardApi(), a LifeCouponItemUseCase.
     */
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

    /**
     * Passes the items presenter to LifeCouponItemFragment.
     */
    private LifeCouponItemFragment injectLifeCouponItemFragment(LifeCouponItemFragment instance) {
        LifeCouponItemFragment lifeCouponItemFragment;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 278, new Class[]{LifeCouponItemFragment.class}, LifeCouponItemFragment.class);
        if (proxy.isSupported) {
            lifeCouponItemFragment = (LifeCouponItemFragment) proxy.result;
        } else {
            LifeCouponItemFragmentMembersInjector.injectFragment(instance, couponCardPresenter());
            lifeCouponItemFragment = instance;
        }
        return lifeCouponItemFragment;
    }

    /**
     * The pay-record list use case gets the BankCardRepositoryImpl itself, skipping
     * provideBankCardRepository and the RepositoryModule.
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

    /**
     * Sets the pay-record presenter's use case.
     */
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

    /**
     * Passes the pay-record presenter to BankPayRecFragment.
     */
    private BankPayRecFragment injectBankPayRecFragment(BankPayRecFragment instance) {
        BankPayRecFragment bankPayRecFragment;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 281, new Class[]{BankPayRecFragment.class}, BankPayRecFragment.class);
        if (proxy.isSupported) {
            bankPayRecFragment = (BankPayRecFragment) proxy.result;
        } else {
            BankPayRecFragmentMembersInjector.injectFragment(instance, couponLifePresenter());
            bankPayRecFragment = instance;
        }
        return bankPayRecFragment;
    }

    /**
     * Uses BankPayRecUseCaseMembersInjector even though the object is a BankFeeRecUseCase. Like
     * the list use case, it receives the unwrapped bank card implementation.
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

    /**
     * Sets the fee-record presenter's use case.
     */
    private BankFeeRecPresenter injectBankFeeRecPresenter(BankFeeRecPresenter instance) {
        BankFeeRecPresenter bankFeeRecPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 283, new Class[]{BankFeeRecPresenter.class}, BankFeeRecPresenter.class);
        if (proxy.isSupported) {
            bankFeeRecPresenter = (BankFeeRecPresenter) proxy.result;
        } else {
            BankFeeRecPresenter_MembersInjector.injectBankFeeRecUseCase(instance, couponLifeDetailApi());
            bankFeeRecPresenter = instance;
        }
        return bankFeeRecPresenter;
    }

    /**
     * Passes the fee-record presenter to BankFeeRecFragment.
     */
    private BankFeeRecFragment injectBankFeeRecFragment(BankFeeRecFragment instance) {
        BankFeeRecFragment bankFeeRecFragment;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 284, new Class[]{BankFeeRecFragment.class}, BankFeeRecFragment.class);
        if (proxy.isSupported) {
            bankFeeRecFragment = (BankFeeRecFragment) proxy.result;
        } else {
            BankFeeRecFragmentMembersInjector.injectFragment(instance, couponDetailDataPresenter());
            bankFeeRecFragment = instance;
        }
        return bankFeeRecFragment;
    }

    /**
     * Sets retrofit() on the red-list implementation.
     */
    private IndexRedListRepositoryImpl injectIndexRedListRepositoryImpl(IndexRedListRepositoryImpl instance) {
        IndexRedListRepositoryImpl indexRedListRepositoryImpl;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 285, new Class[]{IndexRedListRepositoryImpl.class}, IndexRedListRepositoryImpl.class);
        if (proxy.isSupported) {
            indexRedListRepositoryImpl = (IndexRedListRepositoryImpl) proxy.result;
        } else {
            IndexRedListRepositoryMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(this.appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
            indexRedListRepositoryImpl = instance;
        }
        return indexRedListRepositoryImpl;
    }

    /**
     * Gives the red-list use case its wrapped repository.
     */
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

    /**
     * Sets the IndexRedPresenter's use case.
     */
    private IndexRedPresenter injectIndexRedPresenter(IndexRedPresenter instance) {
        IndexRedPresenter indexRedPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 287, new Class[]{IndexRedPresenter.class}, IndexRedPresenter.class);
        if (proxy.isSupported) {
            indexRedPresenter = (IndexRedPresenter) proxy.result;
        } else {
            IndexRedPresenter_MembersInjector.injectUseCase(instance, appDomainApi());
            indexRedPresenter = instance;
        }
        return indexRedPresenter;
    }

    /**
     * Sets retrofit() on the OAuth implementation.
     */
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

    /**
     * Gives the OAuth use case its wrapped repository.
     */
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

    /**
     * Sets the OAuth presenter's interactor.
     */
    private WechatOauthPresenter injectWechatOauthPresenter(WechatOauthPresenter instance) {
        WechatOauthPresenter wechatOauthPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 290, new Class[]{WechatOauthPresenter.class}, WechatOauthPresenter.class);
        if (proxy.isSupported) {
            wechatOauthPresenter = (WechatOauthPresenter) proxy.result;
        } else {
            WechatOauthPresenterMembersInjector.setInteractor(instance, appDomainService());
            wechatOauthPresenter = instance;
        }
        return wechatOauthPresenter;
    }

    /**
     * UserRedPresenter is wired through AppInteractorMembersInjector.setUseCase to its own
     * IndexRedListUseCase.
     */
    private UserRedPresenter injectUserRedPresenter(UserRedPresenter instance) {
        UserRedPresenter userRedPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 291, new Class[]{UserRedPresenter.class}, UserRedPresenter.class);
        if (proxy.isSupported) {
            userRedPresenter = (UserRedPresenter) proxy.result;
        } else {
            AppInteractorMembersInjector.setUseCase(instance, appDomainApi());
            userRedPresenter = instance;
        }
        return userRedPresenter;
    }

    /**
     * Sets three fields in order: IndexRedPresenter, WechatOauthPresenter, then UserRedPresenter.
     * Each chain is built on its own line, so a failure in a later chain leaves the earlier fields
     * already set. Example: retrofit() is read three times and each scheduler three times.
     */
    private IndexActivity injectIndexActivity(IndexActivity instance) {
        IndexActivity indexActivity;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 292, new Class[]{IndexActivity.class}, IndexActivity.class);
        if (proxy.isSupported) {
            indexActivity = (IndexActivity) proxy.result;
        } else {
            IndexActivityMembersInjector.injectDataManager(instance, appPresenter());
            IndexActivityMembersInjector.injectPresenter(instance, appRepositoryModule());
            IndexActivityMembersInjector.injectNavigator(instance, appAccountModule());
            indexActivity = instance;
        }
        return indexActivity;
    }

    /**
     * Sets retrofit() on the account-entry implementation.
     */
    private AccountEntryRepositoryImpl injectAccountEntryRepositoryImpl(AccountEntryRepositoryImpl instance) {
        AccountEntryRepositoryImpl accountEntryRepositoryImpl;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 293, new Class[]{AccountEntryRepositoryImpl.class}, AccountEntryRepositoryImpl.class);
        if (proxy.isSupported) {
            accountEntryRepositoryImpl = (AccountEntryRepositoryImpl) proxy.result;
        } else {
            AccountEntryRepositoryMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(this.appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
            accountEntryRepositoryImpl = instance;
        }
        return accountEntryRepositoryImpl;
    }

    /**
     * Gives the account-entry use case its wrapped repository.
     */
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

    /**
     * Sets AccountEntryPresenter's use case.
     */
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

    /**
     * AccountEntryFragment's presenter is set through setPresenter.
     */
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
     * Sets zyRetrofit() on the red implementation as its Retrofit builder.
     */
    private RedRepositoryImpl injectRedRepositoryImpl(RedRepositoryImpl instance) {
        RedRepositoryImpl redRepositoryImpl;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 297, new Class[]{RedRepositoryImpl.class}, RedRepositoryImpl.class);
        if (proxy.isSupported) {
            redRepositoryImpl = (RedRepositoryImpl) proxy.result;
        } else {
            RedRepositoryImpl_MembersInjector.injectRetrofitBuilder(instance, Preconditions.checkNotNull(this.appComponent.zyRetrofit(), "Cannot return null from a non-@Nullable component method"));
            redRepositoryImpl = instance;
        }
        return redRepositoryImpl;
    }

    /**
     * Gives RedUseCase its wrapped ZyRedRepository.
     */
    private RedUseCase injectRedUseCase(RedUseCase instance) {
        RedUseCase redUseCase;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 298, new Class[]{RedUseCase.class}, RedUseCase.class);
        if (proxy.isSupported) {
            redUseCase = (RedUseCase) proxy.result;
        } else {
            RedUseCaseMembersInjector.injectRepository(instance, provideZyRedRepository());
            redUseCase = instance;
        }
        return redUseCase;
    }

    /**
     * Sets ZyRedListPresenter's model to a new RedUseCase.
     */
    private ZyRedListPresenter injectZyRedListPresenter(ZyRedListPresenter instance) {
        ZyRedListPresenter zyRedListPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 299, new Class[]{ZyRedListPresenter.class}, ZyRedListPresenter.class);
        if (proxy.isSupported) {
            zyRedListPresenter = (ZyRedListPresenter) proxy.result;
        } else {
            ZyRedListPresenterMembersInjector.injectModel(instance, redUseCase());
            zyRedListPresenter = instance;
        }
        return zyRedListPresenter;
    }

    /**
     * Passes the red-list presenter to ZyRedListFragment.
     */
    private ZyRedListFragment injectZyRedListFragment(ZyRedListFragment instance) {
        ZyRedListFragment zyRedListFragment;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 300, new Class[]{ZyRedListFragment.class}, ZyRedListFragment.class);
        if (proxy.isSupported) {
            zyRedListFragment = (ZyRedListFragment) proxy.result;
        } else {
            ZyRedListFragmentInjector.injectPresent(instance, zyRedListPresenter());
            zyRedListFragment = instance;
        }
        return zyRedListFragment;
    }

    /**
     * Sets zyRetrofit() on the cart implementation.
     */
    private CartRepositoryImpl injectCartRepositoryImpl(CartRepositoryImpl instance) {
        CartRepositoryImpl cartRepositoryImpl;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 301, new Class[]{CartRepositoryImpl.class}, CartRepositoryImpl.class);
        if (proxy.isSupported) {
            cartRepositoryImpl = (CartRepositoryImpl) proxy.result;
        } else {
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
            // zyCartRepository() supplies the repository for the Cart chain, which mirrors
            // the Red chain above.
            CartUseCaseMembersInjector.injectRepository(instance, zyCartRepository());
            cartUseCase = instance;
        }
        return cartUseCase;
    }

    /**
     * Sets CartPresenter's model to a new CartUseCase.
     */
    private CartPresenter injectCartPresenter(CartPresenter instance) {
        CartPresenter cartPresenter;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 303, new Class[]{CartPresenter.class}, CartPresenter.class);
        if (proxy.isSupported) {
            cartPresenter = (CartPresenter) proxy.result;
        } else {
            CartPresenterMembersInjector.injectModel(instance, cartUseCase());
            cartPresenter = instance;
        }
        return cartPresenter;
    }

    /**
     * Hands ZyCartActivity its CartPresenter through ZyCartPresenterInjector.
     */
    private ZyCartActivity injectZyCartActivity(ZyCartActivity zyCartActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{zyCartActivity}, this, changeQuickRedirect, false, 304, new Class[]{ZyCartActivity.class}, ZyCartActivity.class);
        if (result.isSupported) {
            return (ZyCartActivity) result.result;
        }
        ZyCartPresenterInjector.injectPresenter(zyCartActivity, cartPresenter());
        return zyCartActivity;
    }

    /**
     * Sets zyRetrofit() on the address implementation.
     */
    private ZyAddressRepositoryImpl injectZyAddressRepositoryImpl(ZyAddressRepositoryImpl zyAddressRepositoryImpl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{zyAddressRepositoryImpl}, this, changeQuickRedirect, false, 305, new Class[]{ZyAddressRepositoryImpl.class}, ZyAddressRepositoryImpl.class);
        if (result.isSupported) {
            return (ZyAddressRepositoryImpl) result.result;
        }
        ZyAddressRepositoryImpl_MembersInjector.injectRetrofitBuilder(zyAddressRepositoryImpl, Preconditions.checkNotNull(this.appComponent.zyRetrofit(), "Cannot return null from a non-@Nullable component method"));
        return zyAddressRepositoryImpl;
    }

    /**
     * Gives the default-address use case its wrapped repository.
     */
    private DefaultAddressUseCase injectDefaultAddressUseCase(DefaultAddressUseCase defaultAddressUseCase) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{defaultAddressUseCase}, this, changeQuickRedirect, false, 306, new Class[]{DefaultAddressUseCase.class}, DefaultAddressUseCase.class);
        if (result.isSupported) {
            return (DefaultAddressUseCase) result.result;
        }
        DefaultAddressUseCaseMembersInjector.injectRepository(defaultAddressUseCase, zyAddressRepository());
        return defaultAddressUseCase;
    }

    /**
     * Sets AddressPresenter's model.
     */
    private AddressPresenter injectAddressPresenter(AddressPresenter addressPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{addressPresenter}, this, changeQuickRedirect, false, 307, new Class[]{AddressPresenter.class}, AddressPresenter.class);
        if (result.isSupported) {
            return (AddressPresenter) result.result;
        }
        AddressPresenterMembersInjector.injectModel(addressPresenter, defaultAddressUseCase());
        return addressPresenter;
    }

    /**
     * Sets the pay presenter (AddressPresenter) first, then the pay router (CartPresenter). If the
     * cart chain throws, the address presenter is already in place.
     */
    private MultiPayOrderActivity injectMultiPayOrderActivity(MultiPayOrderActivity multiPayOrderActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{multiPayOrderActivity}, this, changeQuickRedirect, false, 308, new Class[]{MultiPayOrderActivity.class}, MultiPayOrderActivity.class);
        if (result.isSupported) {
            return (MultiPayOrderActivity) result.result;
        }
        MultiPayOrderActivity_MembersInjector.injectPayPresenter(multiPayOrderActivity, addressPresenter());
        MultiPayOrderActivity_MembersInjector.injectPayRouter(multiPayOrderActivity, cartPresenter());
        return multiPayOrderActivity;
    }

    /**
     * Sets retrofit() on the index implementation.
     */
    private FxIndexRepositoryImpl injectFxIndexRepositoryImpl(FxIndexRepositoryImpl fxIndexRepositoryImpl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fxIndexRepositoryImpl}, this, changeQuickRedirect, false, 309, new Class[]{FxIndexRepositoryImpl.class}, FxIndexRepositoryImpl.class);
        if (result.isSupported) {
            return (FxIndexRepositoryImpl) result.result;
        }
        FxIndexRepositoryMembersInjector.setRetrofit(fxIndexRepositoryImpl, Preconditions.checkNotNull(this.appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return fxIndexRepositoryImpl;
    }

    /**
     * Gives the FxIncomeFactoryHolder its wrapped FxIndexRepository through
     * FxIndexUseCaseInjector.
     */
    private FxIncomeFactoryHolder injectFxIncomeFactoryHolder(FxIncomeFactoryHolder fxIncomeFactoryHolder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fxIncomeFactoryHolder}, this, changeQuickRedirect, false, 310, new Class[]{FxIncomeFactoryHolder.class}, FxIncomeFactoryHolder.class);
        if (result.isSupported) {
            return (FxIncomeFactoryHolder) result.result;
        }
        FxIndexUseCaseInjector.injectRepository(fxIncomeFactoryHolder, fxIndexRepository());
        return fxIncomeFactoryHolder;
    }

    /**
     * Sets OverviewPresenter's use-case field to a new holder.
     */
    private OverviewPresenter injectOverviewPresenter(OverviewPresenter overviewPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{overviewPresenter}, this, changeQuickRedirect, false, 311, new Class[]{OverviewPresenter.class}, OverviewPresenter.class);
        if (result.isSupported) {
            return (OverviewPresenter) result.result;
        }
        OverviewPresenterMembersInjector.injectPresenterField(overviewPresenter, fxIncomeFactoryHolder());
        return overviewPresenter;
    }

    /**
     * Hands FxOverViewActivity its OverviewPresenter.
     */
    private FxOverViewActivity injectFxOverViewActivity(FxOverViewActivity fxOverViewActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fxOverViewActivity}, this, changeQuickRedirect, false, 312, new Class[]{FxOverViewActivity.class}, FxOverViewActivity.class);
        if (result.isSupported) {
            return (FxOverViewActivity) result.result;
        }
        FxOverViewActivityInjector.injectPresenter(fxOverViewActivity, overviewPresenter());
        return fxOverViewActivity;
    }

    /**
     * Sets zyRetrofit() on the zy index implementation.
     */
    private IndexRepositoryImpl injectIndexRepositoryImpl(IndexRepositoryImpl indexRepositoryImpl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{indexRepositoryImpl}, this, changeQuickRedirect, false, 313, new Class[]{IndexRepositoryImpl.class}, IndexRepositoryImpl.class);
        if (result.isSupported) {
            return (IndexRepositoryImpl) result.result;
        }
        IndexRepositoryImpl_MembersInjector.injectRetrofitBuilder(indexRepositoryImpl, Preconditions.checkNotNull(this.appComponent.zyRetrofit(), "Cannot return null from a non-@Nullable component method"));
        return indexRepositoryImpl;
    }

    /**
     * Gives IndexUseCase its wrapped ZyIndexRepository.
     */
    private IndexUseCase injectIndexUseCase(IndexUseCase indexUseCase) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{indexUseCase}, this, changeQuickRedirect, false, 314, new Class[]{IndexUseCase.class}, IndexUseCase.class);
        if (result.isSupported) {
            return (IndexUseCase) result.result;
        }
        IndexUseCaseMembersInjector.injectRepository(indexUseCase, zyIndexRepository());
        return indexUseCase;
    }

    /**
     * ZyCategoryPresenter's repository-named setter receives the IndexUseCase.
     */
    private ZyCategoryPresenter injectZyCategoryPresenter(ZyCategoryPresenter zyCategoryPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{zyCategoryPresenter}, this, changeQuickRedirect, false, 315, new Class[]{ZyCategoryPresenter.class}, ZyCategoryPresenter.class);
        if (result.isSupported) {
            return (ZyCategoryPresenter) result.result;
        }
        CategoryPresenterMembersInjector.injectRepository(zyCategoryPresenter, indexUseCase());
        return zyCategoryPresenter;
    }

    /**
     * ZyTopListActivity receives a ZyCategoryPresenter, not a TopListPresenter.
     */
    private ZyTopListActivity injectZyTopListActivity(ZyTopListActivity zyTopListActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{zyTopListActivity}, this, changeQuickRedirect, false, 316, new Class[]{ZyTopListActivity.class}, ZyTopListActivity.class);
        if (result.isSupported) {
            return (ZyTopListActivity) result.result;
        }
        ZyTopListActivityInjector.injectPresenter(zyTopListActivity, zyCategoryPresenter());
        return zyTopListActivity;
    }

    /**
     * TopListPresenter gets its own IndexUseCase.
     */
    private TopListPresenter injectTopListPresenter(TopListPresenter topListPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{topListPresenter}, this, changeQuickRedirect, false, 317, new Class[]{TopListPresenter.class}, TopListPresenter.class);
        if (result.isSupported) {
            return (TopListPresenter) result.result;
        }
        TopListPresenterMembersInjector.injectRepository(topListPresenter, indexUseCase());
        return topListPresenter;
    }

    /**
     * ZyTopListFragment receives the TopListPresenter.
     */
    private ZyTopListFragment injectZyTopListFragment(ZyTopListFragment zyTopListFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{zyTopListFragment}, this, changeQuickRedirect, false, 318, new Class[]{ZyTopListFragment.class}, ZyTopListFragment.class);
        if (result.isSupported) {
            return (ZyTopListFragment) result.result;
        }
        ZyTopListFragmentInjector.injectPresent(zyTopListFragment, topListPresenter());
        return zyTopListFragment;
    }

    private MainActivity injectMainActivity(MainActivity mainActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mainActivity}, this, changeQuickRedirect, false, 319, new Class[]{MainActivity.class}, MainActivity.class);
        if (result.isSupported) {
            return (MainActivity) result.result;
        }
        // The Gson from the app component is null-checked like the APIs. A null value throws
        // before the activity's field is touched.
        MainActivityInjector.injectGson(mainActivity, Preconditions.checkNotNull(this.appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
        return mainActivity;
    }

    /**
     * Sets retrofit() on the team-detail implementation.
     */
    private FxTeamDetailRepositoryImpl injectFxTeamDetailRepositoryImpl(FxTeamDetailRepositoryImpl fxTeamDetailRepositoryImpl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fxTeamDetailRepositoryImpl}, this, changeQuickRedirect, false, 320, new Class[]{FxTeamDetailRepositoryImpl.class}, FxTeamDetailRepositoryImpl.class);
        if (result.isSupported) {
            return (FxTeamDetailRepositoryImpl) result.result;
        }
        FxTeamDetailRepositoryMembersInjector.setRetrofit(fxTeamDetailRepositoryImpl, Preconditions.checkNotNull(this.appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return fxTeamDetailRepositoryImpl;
    }

    /**
     * AgentDetailUseCase receives the implementation itself, with no RepositoryModule wrapper.
     */
    private AgentDetailUseCase injectAgentDetailUseCase(AgentDetailUseCase agentDetailUseCase) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{agentDetailUseCase}, this, changeQuickRedirect, false, 321, new Class[]{AgentDetailUseCase.class}, AgentDetailUseCase.class);
        if (result.isSupported) {
            return (AgentDetailUseCase) result.result;
        }
        AgentDetailUseCaseInjector.injectDataSource(agentDetailUseCase, fxTeamDetailRepositoryImpl());
        return agentDetailUseCase;
    }

    /**
     * Sets TeamDetailPresenter's field to a new AgentDetailUseCase.
     */
    private TeamDetailPresenter injectTeamDetailPresenter(TeamDetailPresenter teamDetailPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{teamDetailPresenter}, this, changeQuickRedirect, false, 322, new Class[]{TeamDetailPresenter.class}, TeamDetailPresenter.class);
        if (result.isSupported) {
            return (TeamDetailPresenter) result.result;
        }
        TeamDetailPresenterMembersInjector.injectPresenterField(teamDetailPresenter, agentDetailUseCase());
        return teamDetailPresenter;
    }

    /**
     * Hands FxTeamSearchActivity its TeamDetailPresenter.
     */
    private FxTeamSearchActivity injectFxTeamSearchActivity(FxTeamSearchActivity fxTeamSearchActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fxTeamSearchActivity}, this, changeQuickRedirect, false, 323, new Class[]{FxTeamSearchActivity.class}, FxTeamSearchActivity.class);
        if (result.isSupported) {
            return (FxTeamSearchActivity) result.result;
        }
        FxTeamSearchActivityInjector.injectPresenter(fxTeamSearchActivity, teamDetailPresenter());
        return fxTeamSearchActivity;
    }

    /**
     * Hands TeamDetialFragment its own TeamDetailPresenter.
     */
    private TeamDetialFragment injectTeamDetailFragment(TeamDetialFragment teamDetialFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{teamDetialFragment}, this, changeQuickRedirect, false, 324, new Class[]{TeamDetialFragment.class}, TeamDetialFragment.class);
        if (result.isSupported) {
            return (TeamDetialFragment) result.result;
        }
        TeamDetialFragmentMembersInjector.injectPresenter(teamDetialFragment, teamDetailPresenter());
        return teamDetialFragment;
    }

    /**
     * Sets retrofit() on the AliPay implementation.
     */
    private AliPayRepositoryImpl injectAliPayRepositoryImpl(AliPayRepositoryImpl aliPayRepositoryImpl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{aliPayRepositoryImpl}, this, changeQuickRedirect, false, 325, new Class[]{AliPayRepositoryImpl.class}, AliPayRepositoryImpl.class);
        if (result.isSupported) {
            return (AliPayRepositoryImpl) result.result;
        }
        AliPayRepositoryMembersInjector.setRetrofit(aliPayRepositoryImpl, Preconditions.checkNotNull(this.appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return aliPayRepositoryImpl;
    }

    /**
     * Gives AliPayFactoryHolder its wrapped AliPayRepository.
     */
    private AliPayFactoryHolder injectAliPayFactoryHolder(AliPayFactoryHolder aliPayFactoryHolder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{aliPayFactoryHolder}, this, changeQuickRedirect, false, 326, new Class[]{AliPayFactoryHolder.class}, AliPayFactoryHolder.class);
        if (result.isSupported) {
            return (AliPayFactoryHolder) result.result;
        }
        AliPayFactoryHolderMembersInjector.injectRepository(aliPayFactoryHolder, aliPayRepository());
        return aliPayFactoryHolder;
    }

    /**
     * Sets BindAliAccountPresenter's field through FxMainPresenterMembersInjector.
     */
    private BindAliAccountPresenter injectBindAliAccountPresenter(BindAliAccountPresenter bindAliAccountPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bindAliAccountPresenter}, this, changeQuickRedirect, false, 327, new Class[]{BindAliAccountPresenter.class}, BindAliAccountPresenter.class);
        if (result.isSupported) {
            return (BindAliAccountPresenter) result.result;
        }
        FxMainPresenterMembersInjector.injectPresenterField(bindAliAccountPresenter, aliPayFactoryHolder());
        return bindAliAccountPresenter;
    }

    /**
     * Hands BindAliAccountActivity its presenter.
     */
    private BindAliAccountActivity injectBindAliAccountActivity(BindAliAccountActivity bindAliAccountActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bindAliAccountActivity}, this, changeQuickRedirect, false, 328, new Class[]{BindAliAccountActivity.class}, BindAliAccountActivity.class);
        if (result.isSupported) {
            return (BindAliAccountActivity) result.result;
        }
        BindAliAccountActivityInjector.injectPresenter(bindAliAccountActivity, bindAliAccountPresenter());
        return bindAliAccountActivity;
    }

    /**
     * Sets retrofit() on the hot-key implementation; it runs once for each hot-key use case built.
     */
    private HotKeyRepositoryImpl injectHotKeyRepositoryImpl(HotKeyRepositoryImpl hotKeyRepositoryImpl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{hotKeyRepositoryImpl}, this, changeQuickRedirect, false, 329, new Class[]{HotKeyRepositoryImpl.class}, HotKeyRepositoryImpl.class);
        if (result.isSupported) {
            return (HotKeyRepositoryImpl) result.result;
        }
        HotKeyRepositoryImpl_MembersInjector.injectRetrofit(hotKeyRepositoryImpl, Preconditions.checkNotNull(this.appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
        return hotKeyRepositoryImpl;
    }

    /**
     * HotWordsUseCase is injected through HotKeyUseCaseMembersInjector.injectHotKeyRepository.
     */
    private HotWordsUseCase injectHotKeyUseCase2(HotWordsUseCase hotKeyUseCase2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{hotKeyUseCase2}, this, changeQuickRedirect, false, 330, new Class[]{HotWordsUseCase.class}, HotWordsUseCase.class);
        if (result.isSupported) {
            return (HotWordsUseCase) result.result;
        }
        HotKeyUseCaseMembersInjector.injectHotKeyRepository(hotKeyUseCase2, hotKeyRepository());
        return hotKeyUseCase2;
    }

    /**
     * HotKeyPresenter's setRepository receives the HotWordsUseCase.
     */
    private HotKeyPresenter injectHotKeyPresenter(HotKeyPresenter hotKeyPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{hotKeyPresenter}, this, changeQuickRedirect, false, 331, new Class[]{HotKeyPresenter.class}, HotKeyPresenter.class);
        if (result.isSupported) {
            return (HotKeyPresenter) result.result;
        }
        HotKeyPresenterMembersInjector.setRepository(hotKeyPresenter, hotKeyUseCase2());
        return hotKeyPresenter;
    }

    /**
     * Calls injectFragment twice, first with a SearchCouponPresenter and then with a
     * HotKeyPresenter. The two chains are built in that order and read retrofit() once each.
     */
    private SearchResultFragment injectSearchResultFragment(SearchResultFragment searchResultFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{searchResultFragment}, this, changeQuickRedirect, false, 332, new Class[]{SearchResultFragment.class}, SearchResultFragment.class);
        if (result.isSupported) {
            return (SearchResultFragment) result.result;
        }
        SearchResultFragmentMembersInjector.injectFragment(searchResultFragment, couponSearchPresenter());
        SearchResultFragmentMembersInjector.injectFragment(searchResultFragment, hotKeyPresenter());
        return searchResultFragment;
    }

    /**
     * AbListPresenter is wired through CouponListObserver_MembersInjector to a
     * SearchCouponUseCase.
     */
    private AbListPresenter injectAbListPresenter(AbListPresenter abListPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{abListPresenter}, this, changeQuickRedirect, false, 333, new Class[]{AbListPresenter.class}, AbListPresenter.class);
        if (result.isSupported) {
            return (AbListPresenter) result.result;
        }
        CouponListObserver_MembersInjector.injectCouponListUseCase(abListPresenter, couponDataApi());
        return abListPresenter;
    }

    /**
     * Hands AbSingleSearchResultFragment its AbListPresenter.
     */
    private AbSingleSearchResultFragment injectAbSingleSearchResultFragment(AbSingleSearchResultFragment abSingleSearchResultFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{abSingleSearchResultFragment}, this, changeQuickRedirect, false, 334, new Class[]{AbSingleSearchResultFragment.class}, AbSingleSearchResultFragment.class);
        if (result.isSupported) {
            return (AbSingleSearchResultFragment) result.result;
        }
        AbSingleSearchResultFragmentMembersInjector.injectFragment(abSingleSearchResultFragment, abListPresenter());
        return abSingleSearchResultFragment;
    }

    /**
     * SearchTabPresenter's setRepository receives a SearchCouponUseCase.
     */
    private SearchTabPresenter injectSearchTabPresenter(SearchTabPresenter searchTabPresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{searchTabPresenter}, this, changeQuickRedirect, false, 335, new Class[]{SearchTabPresenter.class}, SearchTabPresenter.class);
        if (result.isSupported) {
            return (SearchTabPresenter) result.result;
        }
        SearchTabMembersInjector.setRepository(searchTabPresenter, couponDataApi());
        return searchTabPresenter;
    }

  /**
   * HotKeyUseCase gets its wrapped repository through HotKeyMembersInjector.
   */
  private HotKeyUseCase injectHotKeys(HotKeyUseCase instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 336,
        new Class[]{HotKeyUseCase.class}, HotKeyUseCase.class);
    if (patchResult.isSupported) {
      return (HotKeyUseCase) patchResult.result;
    }

    HotKeyMembersInjector.setRepository(instance, hotKeyRepository());
    return instance;
  }

  /**
   * SuggestKeyPresenter's interactor is a HotKeyUseCase.
   */
  private SuggestKeyPresenter injectCouponBinder(SuggestKeyPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 337,
        new Class[]{SuggestKeyPresenter.class}, SuggestKeyPresenter.class);
    if (patchResult.isSupported) {
      return (SuggestKeyPresenter) patchResult.result;
    }

    SuggestMembersInjector.setInteractor(instance, hotKeyUseCase());
    return instance;
  }

  /**
   * Builds and sets three presenters in order: SearchTabPresenter, SuggestKeyPresenter,
   * SearchCouponPresenter. Example: two SearchCouponUseCase chains and one HotKeyUseCase chain are
   * created, so retrofit() is read three times and each scheduler three times.
   */
  private SearchAllResultActivity injectSearchAllResult(SearchAllResultActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 338,
        new Class[]{SearchAllResultActivity.class}, SearchAllResultActivity.class);
    if (patchResult.isSupported) {
      return (SearchAllResultActivity) patchResult.result;
    }
    SearchAllResultActivityInjector.injectSearchCouponPresenter(instance, searchTabPresenter());
    SearchAllResultActivityInjector.injectSuggestKeyPresenter(instance, suggestKeyPresenter());
    SearchAllResultActivityInjector.injectSearchTabPresenter(instance, couponSearchPresenter());
    return instance;
  }

  /**
   * Sets two values on the cloud implementation, retrofitBuilder() and then app(). If app()
   * returns null, the builder has already been set on the instance when the NullPointerException
   * is thrown.
   */
  private CloudRepositoryImpl checkNonNullCouponServiceA2(CloudRepositoryImpl instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 339,
        new Class[]{CloudRepositoryImpl.class}, CloudRepositoryImpl.class);
    if (patchResult.isSupported) {
      return (CloudRepositoryImpl) patchResult.result;
    }
    CloudRepositoryMembersInjector.setRetrofitBuilder(instance, Preconditions.checkNotNull(
        appComponent.retrofitBuilder(), "Cannot return null from a non-@Nullable component method"));
    CloudRepositoryMembersInjector.setApp(instance, Preconditions.checkNotNull(
        appComponent.app(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gives CloudUseCase its wrapped CloudRepository.
   */
  private CloudUseCase injectCloudUseCase(CloudUseCase instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 340,
        new Class[]{CloudUseCase.class}, CloudUseCase.class);
    if (patchResult.isSupported) {
      return (CloudUseCase) patchResult.result;
    }
    CloudUseCaseMembersInjector.injectRepository(instance, cloudRepository());
    return instance;
  }

  /**
   * Sets CloudIndexPresenter's model to a new CloudUseCase.
   */
  private CloudIndexPresenter injectCloudIndexPresenter(CloudIndexPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 341,
        new Class[]{CloudIndexPresenter.class}, CloudIndexPresenter.class);
    if (patchResult.isSupported) {
      return (CloudIndexPresenter) patchResult.result;
    }
    CloudIndexPresenterMembersInjector.injectModel(instance, cloudUseCase());
    return instance;
  }

  /**
   * Hands CloudIndexActivity its presenter through injectService.
   */
  private CloudIndexActivity injectCloudIndex(CloudIndexActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 342,
        new Class[]{CloudIndexActivity.class}, CloudIndexActivity.class);
    if (patchResult.isSupported) {
      return (CloudIndexActivity) patchResult.result;
    }
    CloudIndexActivityInjector.injectService(instance, cloudIndexPresenter());
    return instance;
  }

  /**
   * Sets CloudLoginPresenter's service to a new CloudUseCase.
   */
  private CloudLoginPresenter injectCloudLoginPresenter(CloudLoginPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 343,
        new Class[]{CloudLoginPresenter.class}, CloudLoginPresenter.class);
    if (patchResult.isSupported) {
      return (CloudLoginPresenter) patchResult.result;
    }
    CloudLoginPresenterMembersInjector.injectService(instance, cloudUseCase());
    return instance;
  }

  /**
   * Sets the repository first, then the presenter. They come from separate cloudRepository()
   * calls, so the activity's repository and the one inside its presenter's use case are distinct
   * objects.
   */
  private CloudLoginActivity injectCloudLogin(CloudLoginActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 344,
        new Class[]{CloudLoginActivity.class}, CloudLoginActivity.class);
    if (patchResult.isSupported) {
      return (CloudLoginActivity) patchResult.result;
    }
    CloudLoginActivityInjector.injectRepository(instance, cloudRepository());
    CloudLoginActivityInjector.injectGateway(instance, cloudLoginPresenter());
    return instance;
  }

  /**
   * Sets CloudRecordPresenter's service to a new CloudUseCase.
   */
  private CloudRecordPresenter injectCloudRecordPresenter(CloudRecordPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 345,
        new Class[]{CloudRecordPresenter.class}, CloudRecordPresenter.class);
    if (patchResult.isSupported) {
      return (CloudRecordPresenter) patchResult.result;
    }
    CloudRecordPresenterMembersInjector.injectService(instance, cloudUseCase());
    return instance;
  }

  /**
   * Hands ChargeRecordActivity its CloudRecordPresenter.
   */
  private ChargeRecordActivity injectCloudRecord(ChargeRecordActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 346,
        new Class[]{ChargeRecordActivity.class}, ChargeRecordActivity.class);
    if (patchResult.isSupported) {
      return (ChargeRecordActivity) patchResult.result;
    }
    ChargeRecordMembersInjector.injectService(instance, cloudRecordPresenter());
    return instance;
  }

  /**
   * Sets ChargePresenter's model to a new CloudUseCase.
   */
  private ChargePresenter injectChargePresenter(ChargePresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 347,
        new Class[]{ChargePresenter.class}, ChargePresenter.class);
    if (patchResult.isSupported) {
      return (ChargePresenter) patchResult.result;
    }
    ChargePresenterMembersInjector.injectModel(instance, cloudUseCase());
    return instance;
  }

  /**
   * Hands CloudChargeActivity its ChargePresenter.
   */
  private CloudChargeActivity injectCloudChargeScreen(CloudChargeActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 348,
        new Class[]{CloudChargeActivity.class}, CloudChargeActivity.class);
    if (patchResult.isSupported) {
      return (CloudChargeActivity) patchResult.result;
    }
    CloudChargeActivityMembersInjector.injectService(instance, chargePresenter());
    return instance;
  }

  /**
   * Injects retrofitBuilder() into the seckill implementation.
   */
  private SeckillListRepositoryImpl checkNonNullCouponRepositoryP(
      SeckillListRepositoryImpl instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 349,
        new Class[]{SeckillListRepositoryImpl.class}, SeckillListRepositoryImpl.class);
    if (patchResult.isSupported) {
      return (SeckillListRepositoryImpl) patchResult.result;
    }
    SeckillListRepositoryMembersInjector.injectRetrofitBuilder(instance, Preconditions.checkNotNull(
        appComponent.retrofitBuilder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gives FlashSaleUseCase the unwrapped seckill implementation.
   */
  private FlashSaleUseCase checkNonNullCouponRepositoryS(FlashSaleUseCase instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 350,
        new Class[]{FlashSaleUseCase.class}, FlashSaleUseCase.class);
    if (patchResult.isSupported) {
      return (FlashSaleUseCase) patchResult.result;
    }
    FlashSaleUseCaseMembersInjector.injectRepository(instance, seckillListRepositoryImpl());
    return instance;
  }

  /**
   * Sets the seckill presenter's dependency to a new FlashSaleUseCase.
   */
  private ZySeckillListPresenter checkNonNullCouponRepositoryV(
      ZySeckillListPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 351,
        new Class[]{ZySeckillListPresenter.class}, ZySeckillListPresenter.class);
    if (patchResult.isSupported) {
      return (ZySeckillListPresenter) patchResult.result;
    }
    ZyShopListMembersInjector.injectDependency(instance, flashSaleUseCase());
    return instance;
  }

  /**
   * Hands ZySeckillListActivity its presenter.
   */
  private ZySeckillListActivity injectSeckillList(ZySeckillListActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 352,
        new Class[]{ZySeckillListActivity.class}, ZySeckillListActivity.class);
    if (patchResult.isSupported) {
      return (ZySeckillListActivity) patchResult.result;
    }
    ZySeckillInjector.injectPresenter(instance, zySeckillListPresenter());
    return instance;
  }

  /**
   * Injects retrofit() into CouponRepositoryImpl.
   */
  private CouponRepositoryImpl checkNonNullCouponRepositoryD(CouponRepositoryImpl instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 353,
        new Class[]{CouponRepositoryImpl.class}, CouponRepositoryImpl.class);
    if (patchResult.isSupported) {
      return (CouponRepositoryImpl) patchResult.result;
    }
    CouponRepositoryImpl_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(
        appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gives CouponUseCase its wrapped CouponRepository.
   */
  private CouponUseCase checkNonNullCouponServiceJ(CouponUseCase instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 354,
        new Class[]{CouponUseCase.class}, CouponUseCase.class);
    if (patchResult.isSupported) {
      return (CouponUseCase) patchResult.result;
    }
    CouponUseCaseMembersInjector.injectRepository(instance, couponRepository());
    return instance;
  }

  /**
   * Sets BaoKuanPresenter's repository field to a CouponUseCase.
   */
  private BaoKuanPresenter injectCouponPresenter(BaoKuanPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 355,
        new Class[]{BaoKuanPresenter.class}, BaoKuanPresenter.class);
    if (patchResult.isSupported) {
      return (BaoKuanPresenter) patchResult.result;
    }
    BaoKuanPresenterMembersInjector.setRepository(instance, couponUseCase());
    return instance;
  }

  /**
   * Hands BkChatRoomActivity its BaoKuanPresenter.
   */
  private BkChatRoomActivity injectChatRoom(BkChatRoomActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 356,
        new Class[]{BkChatRoomActivity.class}, BkChatRoomActivity.class);
    if (patchResult.isSupported) {
      return (BkChatRoomActivity) patchResult.result;
    }
    BkChatRoomActivity_MembersInjector.injectPresenter(instance, baoKuanPresenter());
    return instance;
  }

  /**
   * Injects retrofit() into SuperHotRepositoryImpl.
   */
  private SuperHotRepositoryImpl injectCouponSettings(SuperHotRepositoryImpl instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 357,
        new Class[]{SuperHotRepositoryImpl.class}, SuperHotRepositoryImpl.class);
    if (patchResult.isSupported) {
      return (SuperHotRepositoryImpl) patchResult.result;
    }
    SuperHotRepositoryImplMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(
        appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * CouponItemUseCase receives the unwrapped SuperHotRepositoryImpl through injectCouponService.
   */
  private CouponItemUseCase injectCouponFetcher(CouponItemUseCase instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 358,
        new Class[]{CouponItemUseCase.class}, CouponItemUseCase.class);
    if (patchResult.isSupported) {
      return (CouponItemUseCase) patchResult.result;
    }
    CouponPageMembersInjector.injectCouponService(instance, superHotRepositoryImpl());
    return instance;
  }

  /**
   * SuperHotPresenter's interactor comes from getCouponItemUseCase().
   */
  private SuperHotPresenter injectCouponLoader(SuperHotPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 359,
        new Class[]{SuperHotPresenter.class}, SuperHotPresenter.class);
    if (patchResult.isSupported) {
      return (SuperHotPresenter) patchResult.result;
    }
    SuperHotMembersInjector.setInteractor(instance, getCouponItemUseCase());
    return instance;
  }

  /**
   * SuperHotActivity's injectData setter receives getSuperHotPresenter().
   */
  private SuperHotActivity injectSuperHot(SuperHotActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 360,
        new Class[]{SuperHotActivity.class}, SuperHotActivity.class);
    if (patchResult.isSupported) {
      return (SuperHotActivity) patchResult.result;
    }
    SuperHotActivityInjector.injectData(instance, getSuperHotPresenter());
    return instance;
  }

  /**
   * The second Retrofit assignment for AppRepositoryImpl, after the one passed to its factory.
   */
  private AppRepositoryImpl injectAppRepositoryImpl(AppRepositoryImpl instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 361,
        new Class[]{AppRepositoryImpl.class}, AppRepositoryImpl.class);
    if (patchResult.isSupported) {
      return (AppRepositoryImpl) patchResult.result;
    }
    AppRepositoryImplMembersInjector.setRetrofit(instance, Preconditions.checkNotNull(
        appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gives AppUseCase its wrapped AppRepository.
   */
  private AppUseCase injectAppDomain(AppUseCase instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 362,
        new Class[]{AppUseCase.class}, AppUseCase.class);
    if (patchResult.isSupported) {
      return (AppUseCase) patchResult.result;
    }
    AppUseCaseMembersInjector.injectRepository(instance, getAppRepository());
    return instance;
  }

  /**
   * BindPhonePresenter, BindPhoneByAliPresenter and BindNewPhonePresenter all receive their
   * interactor from getAppUseCase().
   */
  private BindPhonePresenter injectAppPresenter(BindPhonePresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 363,
        new Class[]{BindPhonePresenter.class}, BindPhonePresenter.class);
    if (patchResult.isSupported) {
      return (BindPhonePresenter) patchResult.result;
    }
    BindPhonePresenterMembersInjector.injectUseCase(instance, getAppUseCase());
    return instance;
  }

  /**
   * UnbindByPhoneActivity's app service comes from getBindPhonePresenter().
   */
  private UnbindByPhoneActivity injectUnbindPhone(UnbindByPhoneActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 364,
        new Class[]{UnbindByPhoneActivity.class}, UnbindByPhoneActivity.class);
    if (patchResult.isSupported) {
      return (UnbindByPhoneActivity) patchResult.result;
    }
    UnbindByPhoneMembersInjector.injectAppService(instance, getBindPhonePresenter());
    return instance;
  }

  /**
   * BindPhoneByAliPresenter gets an AppUseCase; getAppDataSource is its only caller.
   */
  private BindPhoneByAliPresenter injectAppBinder(BindPhoneByAliPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 365,
        new Class[]{BindPhoneByAliPresenter.class}, BindPhoneByAliPresenter.class);
    if (patchResult.isSupported) {
      return (BindPhoneByAliPresenter) patchResult.result;
    }
    BindPhoneByAliPresenterMembersInjector.injectInteractor(instance, getAppUseCase());
    return instance;
  }

  /**
   * UnbindByAliActivity's app service is the BindPhoneByAliPresenter returned by
   * getAppDataSource().
   */
  private UnbindByAliActivity injectUnbindAli(UnbindByAliActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 366,
        new Class[]{UnbindByAliActivity.class}, UnbindByAliActivity.class);
    if (patchResult.isSupported) {
      return (UnbindByAliActivity) patchResult.result;
    }
    UnbindByAliMembersInjector.injectAppService(instance, getAppDataSource());
    return instance;
  }

  /**
   * BindNewPhonePresenter gets an AppUseCase through injectInteractor.
   */
  private BindNewPhonePresenter injectBindNewPhonePresenter(BindNewPhonePresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 367,
        new Class[]{BindNewPhonePresenter.class}, BindNewPhonePresenter.class);
    if (patchResult.isSupported) {
      return (BindNewPhonePresenter) patchResult.result;
    }
    BindNewPhonePresenterMembersInjector.injectInteractor(instance, getAppUseCase());
    return instance;
  }

  /**
   * BindNewPhoneActivity's service comes from getBindNewPhonePresenter().
   */
  private BindNewPhoneActivity injectBindNewPhone(BindNewPhoneActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 368,
        new Class[]{BindNewPhoneActivity.class}, BindNewPhoneActivity.class);
    if (patchResult.isSupported) {
      return (BindNewPhoneActivity) patchResult.result;
    }
    BindNewPhoneMembersInjector.injectService(instance, getBindNewPhonePresenter());
    return instance;
  }

  /**
   * ApplyCodePresenter is written fully qualified here though it is also imported; both names
   * refer to the same class.
   */
  private com.belrilin.modules.app.presenter.ApplyCodePresenter injectApplyCodePresenter(com.belrilin.modules.app.presenter.ApplyCodePresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 369, new Class[]{com.belrilin.modules.app.presenter.ApplyCodePresenter.class}, com.belrilin.modules.app.presenter.ApplyCodePresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.presenter.ApplyCodePresenter) result.result;
    }

      // ThreePartPresenter also gets its dependency from getAppUseCase(). The value is
      // fetched when the presenter is injected, not when this component is built.
      com.belrilin.modules.app.presenter.ApplyCodePresenterMembersInjector.injectUseCase(instance, getAppUseCase());
    return instance;
  }

  /**
   * ApplySelfCodeActivity's app service is a new ApplyCodePresenter.
   */
  private ApplySelfCodeActivity injectApplySelfCodeActivity(ApplySelfCodeActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 370, new Class[]{ApplySelfCodeActivity.class}, ApplySelfCodeActivity.class);
    if (result.isSupported) {
        return (ApplySelfCodeActivity) result.result;
    }

      com.belrilin.modules.app.view.activity.ApplySelfCodeMembersInjector.injectAppService(instance, getApplyCodePresenter());
    return instance;
  }

  /**
   * Injects retrofitBuilder() into FilterRepositoryImpl.
   */
  private com.belrilin.modules.zy.di.FilterRepositoryImpl injectFilterRepositoryImpl(com.belrilin.modules.zy.di.FilterRepositoryImpl instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 371, new Class[]{com.belrilin.modules.zy.di.FilterRepositoryImpl.class}, com.belrilin.modules.zy.di.FilterRepositoryImpl.class);
    if (result.isSupported) {
        return (com.belrilin.modules.zy.di.FilterRepositoryImpl) result.result;
    }

      com.belrilin.modules.zy.di.FilterRepositoryMembersInjector.injectRetrofitBuilder(instance, Preconditions.checkNotNull(appComponent.retrofitBuilder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gives FilterUseCase its wrapped ZyRepository.
   */
  private FilterUseCase injectFilterUseCase(FilterUseCase instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 372, new Class[]{FilterUseCase.class}, FilterUseCase.class);
    if (result.isSupported) {
        return (FilterUseCase) result.result;
    }

      com.belrilin.modules.zy.injection.FilterUseCaseMembersInjector.injectRepository(instance, getZyRepository());
    return instance;
  }

  /**
   * Sets the zy.presenter ZyShopListPresenter's model to a FilterUseCase; this is a different
   * class from ZyShopListPresenter2.
   */
  private com.belrilin.modules.zy.presenter.ZyShopListPresenter injectZyShopListPresenter(com.belrilin.modules.zy.presenter.ZyShopListPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 373, new Class[]{com.belrilin.modules.zy.presenter.ZyShopListPresenter.class}, com.belrilin.modules.zy.presenter.ZyShopListPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.zy.presenter.ZyShopListPresenter) result.result;
    }

      com.belrilin.modules.zy.presenter.ZyShopListPresenterMembersInjector.injectModel(instance, getFilterUseCase());
    return instance;
  }

  /**
   * Hands ZySearchShopResultActivity its ZyShopListPresenter.
   */
  private ZySearchShopResultActivity injectZySearchShopResultActivity(ZySearchShopResultActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 374, new Class[]{ZySearchShopResultActivity.class}, ZySearchShopResultActivity.class);
    if (result.isSupported) {
        return (ZySearchShopResultActivity) result.result;
    }

      ZySearchShopInjector.injectPresenter(instance, getZyShopListPresenter());
    return instance;
  }

  /**
   * ThreePartPresenter's domain is set through VipShopHolder_MembersInjector with an AppUseCase.
   */
  private com.belrilin.modules.app.presenter.ThreePartPresenter injectThreePartPresenter(com.belrilin.modules.app.presenter.ThreePartPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 375, new Class[]{com.belrilin.modules.app.presenter.ThreePartPresenter.class}, com.belrilin.modules.app.presenter.ThreePartPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.presenter.ThreePartPresenter) result.result;
    }

      com.belrilin.modules.app.presenter.VipShopHolder_MembersInjector.injectDomain(instance, getAppUseCase());
    return instance;
  }

  /**
   * Hands ThreePartWebActivity its ThreePartPresenter.
   */
  private ThreePartWebActivity injectThreePartWebActivity(ThreePartWebActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 376, new Class[]{ThreePartWebActivity.class}, ThreePartWebActivity.class);
    if (result.isSupported) {
        return (ThreePartWebActivity) result.result;
    }

      ThreePartWebMembersInjector.injectAppService(instance, getThreePartPresenter());
    return instance;
  }

  /**
   * Hands ZySearchResultFragment its presenter through the fragment-package
   * ZySearchResultInjector.
   */
  private ZySearchResultFragment injectZySearchResultFragment(ZySearchResultFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 377, new Class[]{ZySearchResultFragment.class}, ZySearchResultFragment.class);
    if (result.isSupported) {
        return (ZySearchResultFragment) result.result;
    }

      ZySearchResultInjector.injectPresent(instance, zySearchResultPresenter());
    return instance;
  }

  /**
   * WphSearchPresenter's use-case field receives a CouponUseCase.
   */
  private WphSearchPresenter injectWphSearchPresenter(WphSearchPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 378, new Class[]{WphSearchPresenter.class}, WphSearchPresenter.class);
    if (result.isSupported) {
        return (WphSearchPresenter) result.result;
    }

      WphSearchPresenter_MembersInjector.injectWphSearchUseCase(instance, couponUseCase());
    return instance;
  }

  /**
   * Hands WphSearchResultFragment its presenter through setPresent.
   */
  private WphSearchResultFragment injectWphSearchResultFragment(WphSearchResultFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 379, new Class[]{WphSearchResultFragment.class}, WphSearchResultFragment.class);
    if (result.isSupported) {
        return (WphSearchResultFragment) result.result;
    }

      WphSearchResultMembersInjector.setPresent(instance, getWphSearchPresenter());
    return instance;
  }

  /**
   * Injects retrofit() into VipShopRepositoryImpl.
   */
  private com.belrilin.modules.app.inject.VipShopRepositoryImpl injectVipShopRepositoryImpl(com.belrilin.modules.app.inject.VipShopRepositoryImpl instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 380, new Class[]{com.belrilin.modules.app.inject.VipShopRepositoryImpl.class}, com.belrilin.modules.app.inject.VipShopRepositoryImpl.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.inject.VipShopRepositoryImpl) result.result;
    }

      VipShopRepositoryMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * VipShopUseCase gets the unwrapped VipShopRepositoryImpl through setService.
   */
  private com.belrilin.modules.app.domain.VipShopUseCase injectVipShopUseCase(com.belrilin.modules.app.domain.VipShopUseCase instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 381, new Class[]{com.belrilin.modules.app.domain.VipShopUseCase.class}, com.belrilin.modules.app.domain.VipShopUseCase.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.domain.VipShopUseCase) result.result;
    }

      VipShopUseCaseMembersInjector.setService(instance, getVipShopRepositoryImpl());
    return instance;
  }

  /**
   * VipShopPresenter's use case is set through ModelHolderMembersInjector.
   */
  private com.belrilin.modules.app.presenter.VipShopPresenter injectVipShopPresenter(com.belrilin.modules.app.presenter.VipShopPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 382, new Class[]{com.belrilin.modules.app.presenter.VipShopPresenter.class}, com.belrilin.modules.app.presenter.VipShopPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.presenter.VipShopPresenter) result.result;
    }

      com.belrilin.modules.app.presenter.ModelHolderMembersInjector.injectUseCase(instance, getVipShopUseCase());
    return instance;
  }

  /**
   * Hands VipShopListActivity its VipShopPresenter.
   */
  private VipShopListActivity injectVipShopListActivity(VipShopListActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 383, new Class[]{VipShopListActivity.class}, VipShopListActivity.class);
    if (result.isSupported) {
        return (VipShopListActivity) result.result;
    }

      VipShopListMembersInjector.injectService(instance, getVipShopPresenter());
    return instance;
  }

  /**
   * TopCashPresenter's use case is a new FxIncomeFactoryHolder.
   */
  private com.belrilin.modules.fx.presenter.TopCashPresenter injectTopCashPresenter(com.belrilin.modules.fx.presenter.TopCashPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 384, new Class[]{com.belrilin.modules.fx.presenter.TopCashPresenter.class}, com.belrilin.modules.fx.presenter.TopCashPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.fx.presenter.TopCashPresenter) result.result;
    }

      com.belrilin.modules.fx.presenter.TopCashPresenterInjector.injectUseCase(instance, fxIncomeFactoryHolder());
    return instance;
  }

  /**
   * Hands FxTopCashActivity its TopCashPresenter.
   */
  private FxTopCashActivity injectFxTopCashActivity(FxTopCashActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 385, new Class[]{FxTopCashActivity.class}, FxTopCashActivity.class);
    if (result.isSupported) {
        return (FxTopCashActivity) result.result;
    }

      FxTopCashActivityInjector.injectPresenter(instance, getTopCashPresenter());
    return instance;
  }

  /**
   * TopCashNumPresenter is injected through FxIndexPresenterInjector with a new holder.
   */
  private com.belrilin.modules.fx.presenter.TopCashNumPresenter injectTopCashNumPresenter(com.belrilin.modules.fx.presenter.TopCashNumPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 386, new Class[]{com.belrilin.modules.fx.presenter.TopCashNumPresenter.class}, com.belrilin.modules.fx.presenter.TopCashNumPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.fx.presenter.TopCashNumPresenter) result.result;
    }

      com.belrilin.modules.fx.presenter.FxIndexPresenterInjector.injectUseCase(instance, fxIncomeFactoryHolder());
    return instance;
  }

  /**
   * Hands TopCashNumActivity its presenter.
   */
  private TopCashNumActivity injectTopCashNumActivity(TopCashNumActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 387, new Class[]{TopCashNumActivity.class}, TopCashNumActivity.class);
    if (result.isSupported) {
        return (TopCashNumActivity) result.result;
    }

      TopCashNumActivityMembersInjector.injectPresenter(instance, getTopCashNumPresenter());
    return instance;
  }

  /**
   * TopCashBindAliPresenter's interactor is a new FxIncomeFactoryHolder.
   */
  private com.belrilin.modules.fx.presenter.TopCashBindAliPresenter injectTopCashBindAliPresenter(com.belrilin.modules.fx.presenter.TopCashBindAliPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 388, new Class[]{com.belrilin.modules.fx.presenter.TopCashBindAliPresenter.class}, com.belrilin.modules.fx.presenter.TopCashBindAliPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.fx.presenter.TopCashBindAliPresenter) result.result;
    }

      TopCashBindAliPresenterMembersInjector.setInteractor(instance, fxIncomeFactoryHolder());
    return instance;
  }

  /**
   * Hands TopBindAliAccountActivity its presenter.
   */
  private TopBindAliAccountActivity injectTopBindAliAccountActivity(TopBindAliAccountActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 389, new Class[]{TopBindAliAccountActivity.class}, TopBindAliAccountActivity.class);
    if (result.isSupported) {
        return (TopBindAliAccountActivity) result.result;
    }

      TopBindAliAccountActivityMembersInjector.injectPresenter(instance, getTopCashBindAliPresenter());
    return instance;
  }

  /**
   * SuningSearchPresenter's interactor is a CouponUseCase.
   */
  private SuningSearchPresenter injectSuningSearchPresenter(SuningSearchPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 390, new Class[]{SuningSearchPresenter.class}, SuningSearchPresenter.class);
    if (result.isSupported) {
        return (SuningSearchPresenter) result.result;
    }

      SuningSearchMembersInjector.setInteractor(instance, couponUseCase());
    return instance;
  }

  /**
   * Hands SuningSearchResultFragment its presenter.
   */
  private SuningSearchResultFragment injectSuningSearchResultFragment(SuningSearchResultFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 391, new Class[]{SuningSearchResultFragment.class}, SuningSearchResultFragment.class);
    if (result.isSupported) {
        return (SuningSearchResultFragment) result.result;
    }

      SuningSearchResultFragmentMembersInjector.injectFragment(instance, getSuningSearchPresenter());
    return instance;
  }

  /**
   * Injects retrofit() into SuningCouponRepositoryImpl.
   */
  private com.belrilin.modules.app.inject.SuningCouponRepositoryImpl injectSuningCouponRepositoryImpl(com.belrilin.modules.app.inject.SuningCouponRepositoryImpl instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 392, new Class[]{com.belrilin.modules.app.inject.SuningCouponRepositoryImpl.class}, com.belrilin.modules.app.inject.SuningCouponRepositoryImpl.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.inject.SuningCouponRepositoryImpl) result.result;
    }

      SuningCouponRepositoryMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * SuningDataUseCase gets the unwrapped repository implementation through setService.
   */
  private com.belrilin.modules.app.domain.SuningDataUseCase injectSuningDataUseCase(com.belrilin.modules.app.domain.SuningDataUseCase instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 393, new Class[]{com.belrilin.modules.app.domain.SuningDataUseCase.class}, com.belrilin.modules.app.domain.SuningDataUseCase.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.domain.SuningDataUseCase) result.result;
    }

      SuningDataUseCaseMembersInjector.setService(instance, getSuningCouponRepositoryImpl());
    return instance;
  }

  /**
   * SuningCouponPresenter's use case is a new SuningDataUseCase.
   */
  private com.belrilin.modules.app.presenter.SuningCouponPresenter injectSuningCouponPresenter(com.belrilin.modules.app.presenter.SuningCouponPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 394, new Class[]{com.belrilin.modules.app.presenter.SuningCouponPresenter.class}, com.belrilin.modules.app.presenter.SuningCouponPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.presenter.SuningCouponPresenter) result.result;
    }

      com.belrilin.modules.app.presenter.SuningCouponPresenterMembersInjector.injectUseCase(instance, getSuningDataUseCase());
    return instance;
  }

  /**
   * The Suning coupon activity and fragment each call getSuningCouponPresenter(), so they hold
   * separate presenters.
   */
  private SuningCouponActivity injectSuningCouponActivity(SuningCouponActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 395, new Class[]{SuningCouponActivity.class}, SuningCouponActivity.class);
    if (result.isSupported) {
        return (SuningCouponActivity) result.result;
    }

      SuningCouponMembersInjector.injectAppService(instance, getSuningCouponPresenter());
    return instance;
  }

  /**
   * Hands SuningCouponFragment its own presenter.
   */
  private SuningCouponFragment injectSuningCouponFragment(SuningCouponFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 396, new Class[]{SuningCouponFragment.class}, SuningCouponFragment.class);
    if (result.isSupported) {
        return (SuningCouponFragment) result.result;
    }

      SuningCouponFragmentMembersInjector.injectFragment(instance, getSuningCouponPresenter());
    return instance;
  }

  /**
   * Injects retrofit() into CollectListRepositoryImpl.
   */
  private com.belrilin.modules.app.inject.CollectListRepositoryImpl injectCollectListRepositoryImpl(com.belrilin.modules.app.inject.CollectListRepositoryImpl instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 397, new Class[]{com.belrilin.modules.app.inject.CollectListRepositoryImpl.class}, com.belrilin.modules.app.inject.CollectListRepositoryImpl.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.inject.CollectListRepositoryImpl) result.result;
    }

      CollectListRepositoryImplMembersInjector.setRetrofit(instance, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gives CollectListUseCase its wrapped CollectListRepository.
   */
  private com.belrilin.modules.app.domain.CollectListUseCase injectCollectListUseCase(com.belrilin.modules.app.domain.CollectListUseCase instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 398, new Class[]{com.belrilin.modules.app.domain.CollectListUseCase.class}, com.belrilin.modules.app.domain.CollectListUseCase.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.domain.CollectListUseCase) result.result;
    }

      CollectListUseCaseMembersInjector.setRepository(instance, getCollectListRepository());
    return instance;
  }

  /**
   * CollectListPresenter's use case is a new CollectListUseCase.
   */
  private com.belrilin.modules.app.presenter.CollectListPresenter injectCollectListPresenter(com.belrilin.modules.app.presenter.CollectListPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 399, new Class[]{com.belrilin.modules.app.presenter.CollectListPresenter.class}, com.belrilin.modules.app.presenter.CollectListPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.presenter.CollectListPresenter) result.result;
    }

      com.belrilin.modules.app.presenter.CollectListPresenterMembersInjector.injectUseCase(instance, getCollectListUseCase());
    return instance;
  }

  /**
   * Hands CollectItemFragment its presenter.
   */
  private CollectItemFragment injectCollectItemFragment(CollectItemFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 400, new Class[]{CollectItemFragment.class}, CollectItemFragment.class);
    if (result.isSupported) {
        return (CollectItemFragment) result.result;
    }

      com.belrilin.modules.app.view.fragment.CollectItemFragment_MembersInjector.injectPresent(instance, getCollectListPresenter());
    return instance;
  }

  /**
   * The cloud IndexPresenter's repository-named setter receives a CloudUseCase.
   */
  private com.belrilin.modules.cloud.presenter.IndexPresenter injectIndexPresenter(com.belrilin.modules.cloud.presenter.IndexPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 401, new Class[]{com.belrilin.modules.cloud.presenter.IndexPresenter.class}, com.belrilin.modules.cloud.presenter.IndexPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.cloud.presenter.IndexPresenter) result.result;
    }

      IndexPresenterMembersInjector.injectRepository(instance, cloudUseCase());
    return instance;
  }

  /**
   * Overload for the cloud IndexActivity. It checks the proxy on its own, separately from the
   * public inject method.
   */
  private com.belrilin.modules.cloud.view.activity.IndexActivity injectIndexActivity(com.belrilin.modules.cloud.view.activity.IndexActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 402, new Class[] {com.belrilin.modules.cloud.view.activity.IndexActivity.class}, com.belrilin.modules.cloud.view.activity.IndexActivity.class);
    if (result.isSupported) {
        return (com.belrilin.modules.cloud.view.activity.IndexActivity) result.result;
    }
    com.belrilin.modules.cloud.view.activity.IndexActivityInjector.injectService(instance, getCloudIndexPresenter());
    return instance;
  }

  /**
   * CloudSendPresenter, SingleRebatePresenter, CloudWalletPresenter and PublicRebatePresenter all
   * receive what cloudUseCase() returns, each through its own injector method.
   */
  private CloudSendPresenter injectCloudSendPresenter(CloudSendPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 403, new Class[] {CloudSendPresenter.class}, CloudSendPresenter.class);
    if (result.isSupported) {
        return (CloudSendPresenter) result.result;
    }
    CloudSendPresenterMembersInjector.injectService(instance, cloudUseCase());
    return instance;
  }

  /**
   * Hands SendFragment its CloudSendPresenter.
   */
  private SendFragment injectSendFragment(SendFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 404, new Class[] {SendFragment.class}, SendFragment.class);
    if (result.isSupported) {
        return (SendFragment) result.result;
    }
    SendFragmentMembersInjector.injectPresent(instance, getCloudSendPresenter());
    return instance;
  }

  /**
   * SingleRebatePresenter's model is set through ChargePresenterModelInjector.
   */
  private SingleRebatePresenter injectSingleRebatePresenter(SingleRebatePresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 405, new Class[] {SingleRebatePresenter.class}, SingleRebatePresenter.class);
    if (result.isSupported) {
        return (SingleRebatePresenter) result.result;
    }
    ChargePresenterModelInjector.injectModel(instance, cloudUseCase());
    return instance;
  }

  /**
   * Hands SingleRebateFragment its presenter.
   */
  private SingleRebateFragment injectSingleRebateFragment(SingleRebateFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 406, new Class[] {SingleRebateFragment.class}, SingleRebateFragment.class);
    if (result.isSupported) {
        return (SingleRebateFragment) result.result;
    }
    SingleRebateMembersInjector.injectPresent(instance, getSingleRebatePresenter());
    return instance;
  }

  /**
   * CloudWalletPresenter's repository-named setter receives a CloudUseCase.
   */
  private CloudWalletPresenter injectCloudWalletPresenter(CloudWalletPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 407, new Class[] {CloudWalletPresenter.class}, CloudWalletPresenter.class);
    if (result.isSupported) {
        return (CloudWalletPresenter) result.result;
    }
    CloudWalletPresenterMembersInjector.injectRepository(instance, cloudUseCase());
    return instance;
  }

  /**
   * Hands CloudWalletFragment its presenter.
   */
  private CloudWalletFragment injectCloudWalletFragment(CloudWalletFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 408, new Class[] {CloudWalletFragment.class}, CloudWalletFragment.class);
    if (result.isSupported) {
        return (CloudWalletFragment) result.result;
    }
    CloudWalletFragmentMembersInjector.injectPresent(instance, getCloudWalletPresenter());
    return instance;
  }

  /**
   * PublicRebatePresenter's repository-named setter receives a CloudUseCase.
   */
  private PublicRebatePresenter injectPublicRebatePresenter(PublicRebatePresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 409, new Class[] {PublicRebatePresenter.class}, PublicRebatePresenter.class);
    if (result.isSupported) {
        return (PublicRebatePresenter) result.result;
    }
    PublicRebatePresenterMembersInjector.injectRepository(instance, cloudUseCase());
    return instance;
  }

  /**
   * Hands PublicRebateFragment its presenter.
   */
  private PublicRebateFragment injectPublicRebateFragment(PublicRebateFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 410, new Class[] {PublicRebateFragment.class}, PublicRebateFragment.class);
    if (result.isSupported) {
        return (PublicRebateFragment) result.result;
    }
    PublicRebateMembersInjector.injectPresent(instance, getPublicRebatePresenter());
    return instance;
  }

  /**
   * LimitListFragment gets a LimitListPresenter made by the constructor call in
   * getLimitListPresenter.
   */
  private LimitListFragment injectLimitListFragment(LimitListFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 411, new Class[] {LimitListFragment.class}, LimitListFragment.class);
    if (result.isSupported) {
        return (LimitListFragment) result.result;
    }
    LimitListFragmentMembersInjector.injectFragment(instance, getLimitListPresenter());
    return instance;
  }

  /**
   * LimitIndexActivity gets a LimitIndexPresenter constructed around a new CouponUseCase.
   */
  private LimitIndexActivity injectLimitIndexActivity(LimitIndexActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 412, new Class[] {LimitIndexActivity.class}, LimitIndexActivity.class);
    if (result.isSupported) {
        return (LimitIndexActivity) result.result;
    }
    LimitIndexActivity_MembersInjector.injectPresenter(instance, getLimitIndexPresenter());
    return instance;
  }

  /**
   * JdNormalWebViewActivity receives the SearchCouponPresenter through injectCouponService.
   */
  private JdNormalWebViewActivity injectJdNormalWebViewActivity(JdNormalWebViewActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 413, new Class[] {JdNormalWebViewActivity.class}, JdNormalWebViewActivity.class);
    if (result.isSupported) {
        return (JdNormalWebViewActivity) result.result;
    }
    JdNormalWebViewActivityInjector.injectCouponService(instance, couponSearchPresenter());
    return instance;
  }

  /**
   * Injects getRetrofit() into the weal-coupon implementation.
   */
  private WealCouponRepositoryImpl injectWealCouponRepositoryImpl(WealCouponRepositoryImpl instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 414, new Class[] {WealCouponRepositoryImpl.class}, WealCouponRepositoryImpl.class);
    if (result.isSupported) {
        return (WealCouponRepositoryImpl) result.result;
    }
    WealCouponRepositoryImpl_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gives WealCouponUseCase its wrapped WealCouponRepository.
   */
  private WealCouponUseCase injectWealCouponUseCase(WealCouponUseCase instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 415, new Class[] {WealCouponUseCase.class}, WealCouponUseCase.class);
    if (result.isSupported) {
        return (WealCouponUseCase) result.result;
    }
    WealCouponUseCaseMembersInjector.injectWealCouponRepository(instance, getWealCouponRepository());
    return instance;
  }

  /**
   * WealCouponPresenter's use case is a new WealCouponUseCase.
   */
  private WealCouponPresenter injectWealCouponPresenter(WealCouponPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 416, new Class[] {WealCouponPresenter.class}, WealCouponPresenter.class);
    if (result.isSupported) {
        return (WealCouponPresenter) result.result;
    }
    WealCouponPresenter_MembersInjector.injectWealCouponUseCase(instance, getWealCouponUseCase());
    return instance;
  }

  /**
   * The weal-coupon fragment and activity each request a separate WealCouponPresenter.
   */
  private WealCouponFragment injectWealCouponFragment(WealCouponFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 417, new Class[] {WealCouponFragment.class}, WealCouponFragment.class);
    if (result.isSupported) {
        return (WealCouponFragment) result.result;
    }
    WealCouponFragmentMembersInjector.setPresent(instance, getWealCouponPresenter());
    return instance;
  }

  /**
   * Hands WealCouponActivity its presenter through injectData.
   */
  private WealCouponActivity injectWealCouponActivity(WealCouponActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 418, new Class[] {WealCouponActivity.class}, WealCouponActivity.class);
    if (result.isSupported) {
        return (WealCouponActivity) result.result;
    }
    WealCouponActivityInjector.injectData(instance, getWealCouponPresenter());
    return instance;
  }

  /**
   * CtripWebActivity gets a ThreePartPresenter.
   */
  private CtripWebActivity injectCtripWebActivity(CtripWebActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 419, new Class[] {CtripWebActivity.class}, CtripWebActivity.class);
    if (result.isSupported) {
        return (CtripWebActivity) result.result;
    }
    CtripWebActivity_MembersInjector.injectPresenter(instance, getThreePartPresenter());
    return instance;
  }

  /**
   * Hands MeituanSearchResultFragment its presenter.
   */
  private MeituanSearchResultFragment injectMeituanSearchResultFragment(MeituanSearchResultFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 420, new Class[] {MeituanSearchResultFragment.class}, MeituanSearchResultFragment.class);
    if (result.isSupported) {
        return (MeituanSearchResultFragment) result.result;
    }
    MeituanSearchResultFragmentMembersInjector.injectFragment(instance, getMeituanSearchPresenter());
    return instance;
  }

  /**
   * Hands LocationActivity its presenter.
   */
  private LocationActivity injectLocationActivity(LocationActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 421, new Class[] {LocationActivity.class}, LocationActivity.class);
    if (result.isSupported) {
        return (LocationActivity) result.result;
    }
    LocationActivity_MembersInjector.injectPresenter(instance, getMeituanLocationPresenter());
    return instance;
  }

  /**
   * Hands MeituanDetailActivity its presenter.
   */
  private MeituanDetailActivity injectMeituanDetailActivity(MeituanDetailActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 422, new Class[] {MeituanDetailActivity.class}, MeituanDetailActivity.class);
    if (result.isSupported) {
        return (MeituanDetailActivity) result.result;
    }
    MeituanDetailActivityInjector.injectPresenter(instance, getMeituanDetailPresenter());
    return instance;
  }

  /**
   * Injects getRetrofit() into CertificateDetailRepositoryImpl.
   */
  private CertificateDetailRepositoryImpl injectCertificateDetailRepositoryImpl(CertificateDetailRepositoryImpl instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 423, new Class[] {CertificateDetailRepositoryImpl.class}, CertificateDetailRepositoryImpl.class);
    if (result.isSupported) {
        return (CertificateDetailRepositoryImpl) result.result;
    }
    CertificateDetailRepositoryImplMembersInjector.setRetrofit(instance, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * CertificateDetailUseCase is given the unwrapped implementation through EntityMembersInjector.
   */
  private CertificateDetailUseCase injectCertificateDetailUseCase(CertificateDetailUseCase instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 424, new Class[] {CertificateDetailUseCase.class}, CertificateDetailUseCase.class);
    if (result.isSupported) {
        return (CertificateDetailUseCase) result.result;
    }
    EntityMembersInjector.setRepository(instance, getCertificateDetailRepository());
    return instance;
  }

  /**
   * CertificatePresenter's interactor is a new CertificateDetailUseCase.
   */
  private CertificatePresenter injectCertificatePresenter(CertificatePresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 425, new Class[] {CertificatePresenter.class}, CertificatePresenter.class);
    if (result.isSupported) {
        return (CertificatePresenter) result.result;
    }
    CertificatePresenterMembersInjector.injectInteractor(instance, getCertificateDetailUseCase());
    return instance;
  }

  /**
   * Hands CertificationActivity its presenter.
   */
  private CertificationActivity injectCertificationActivity(CertificationActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 426, new Class[] {CertificationActivity.class}, CertificationActivity.class);
    if (result.isSupported) {
        return (CertificationActivity) result.result;
    }
    CertificationMembersInjector.injectService(instance, getCertificatePresenter());
    return instance;
  }

  /**
   * OverViewActivity receives an OverviewPresenter2 constructed with a holder.
   */
  private OverViewActivity injectOverViewActivity(OverViewActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 427, new Class[] {OverViewActivity.class}, OverViewActivity.class);
    if (result.isSupported) {
        return (OverViewActivity) result.result;
    }
    OverViewActivityInjector.injectPresenter(instance, getOverViewPresenter());
    return instance;
  }

  /**
   * OverViewDetailActivity receives an OverviewDetailPresenter.
   */
  private OverViewDetailActivity injectOverViewDetailActivity(OverViewDetailActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 428, new Class[] {OverViewDetailActivity.class}, OverViewDetailActivity.class);
    if (result.isSupported) {
        return (OverViewDetailActivity) result.result;
    }
    OverViewDetailActivityInjector.injectPresenter(instance, getOverViewDetailPresenter());
    return instance;
  }

  /**
   * Hands OverviewHistoryActivity its presenter.
   */
  private OverviewHistoryActivity injectOverviewHistoryActivity(OverviewHistoryActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 429, new Class[] {OverviewHistoryActivity.class}, OverviewHistoryActivity.class);
    if (result.isSupported) {
        return (OverviewHistoryActivity) result.result;
    }
    OverviewHistoryActivityMembersInjector.injectPresenter(instance, provideFxIncomePresenter());
    return instance;
  }

  /**
   * Two presenters are built one after the other, each over its own IndexUseCase chain, so
   * zyRetrofit() is read twice.
   */
  private ZyCategoryActivity injectZyCategoryActivity(ZyCategoryActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 430, new Class[] {ZyCategoryActivity.class}, ZyCategoryActivity.class);
    if (result.isSupported) {
        return (ZyCategoryActivity) result.result;
    }
    ZyCategoryInjector.injectActCatPresenter(instance, provideZySearchPresenter());
    ZyCategoryInjector.injectActCatListPresenter(instance, provideZyShopListPresenter());
    return instance;
  }

  private ZyActCatFragment injectZyActCatFragment(ZyActCatFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 431, new Class[] {ZyActCatFragment.class}, ZyActCatFragment.class);
    if (result.isSupported) {
        return (ZyActCatFragment) result.result;
    }
    // Uses provideZySearchPresenter(), the same getter that supplies ZyCategoryActivity's second
    // presenter.
    ZyActCatFragmentInjector.injectPresent(instance, provideZySearchPresenter());
    return instance;
  }

  /**
   * Collects the ActivityModule, RepositoryModule and AppComponent. The setters reject null at
   * once. build() rejects a missing ActivityModule or AppComponent and fills in a missing
   * RepositoryModule.
   */
  public static final class Builder {
    /**
     * A separate static redirect field used by the Builder's own patchable methods.
     */
    public static ChangeQuickRedirect _ChangeQuickRedirect;
    /**
     * Required; used only once, to create the component's BaseActivity provider.
     */
    private ActivityModule module;

    /**
     * Optional; becomes the component's activityModule field.
     */
    private RepositoryModule helperModule;

    /**
     * Required; supplies the network, scheduler, Gson and app objects.
     */
    private AppComponent appComponent;

    /**
     * Private, so the static builder() method is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Alias of setAppComponent. The alias itself has no proxy check, but the setter it calls does.
     */
    public Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * viewModule, setViewModule and activityModule all forward to setModule, so the last call
     * wins.
     */
    public Builder viewModule(ActivityModule module) {
      return setModule(module);
    }

    /**
     * Same as viewModule.
     */
    public Builder setViewModule(ActivityModule module) {
      return setModule(module);
    }

    /**
     * Same as viewModule.
     */
    public Builder activityModule(ActivityModule module) {
      return setModule(module);
    }

    /**
     * apiModule, setApiModule, netApiModule and repositoryModule all forward to setHelperModule,
     * so the last call wins.
     */
    public Builder apiModule(RepositoryModule helperModule) {
      return setHelperModule(helperModule);
    }

    /**
     * Same as apiModule.
     */
    public Builder setApiModule(RepositoryModule helperModule) {
      return setHelperModule(helperModule);
    }

    /**
     * Same as apiModule.
     */
    public Builder netApiModule(RepositoryModule helperModule) {
      return setHelperModule(helperModule);
    }

    /**
     * Same as apiModule.
     */
    public Builder repositoryModule(RepositoryModule helperModule) {
      return setHelperModule(helperModule);
    }

    /**
     * Checks in this order: ActivityModule, then the RepositoryModule default, then AppComponent.
     * Example: with neither the module nor the AppComponent set, the ActivityModule message is the
     * one thrown. A Builder can be built more than once, and each component gets its own
     * BaseActivity provider.
     */
    public ViewComponent build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, _ChangeQuickRedirect, false, 432, new Class[0], ViewComponent.class);
      if (result.isSupported) {
          return (ViewComponent) result.result;
      }
      if (module == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (helperModule == null) {
        // The default is stored in the Builder, so it stays even if the AppComponent check below
        // then throws.
        this.helperModule = new RepositoryModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder to the constructor, which copies its fields through initialize.
      return new ViewComponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so build()'s
     * missing-module error only fires when no module setter was called.
     */
    public Builder setModule(ActivityModule module) {
      PatchProxyResult result = PatchProxy.proxy(new Object[] { module }, this, _ChangeQuickRedirect, false, 433, new Class[] {ActivityModule.class}, Builder.class);
      if (result.isSupported) {
          return (Builder) result.result;
      }
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null the same way; leaving this unset is allowed, but passing null is not.
     */
    public Builder setHelperModule(RepositoryModule helperModule) {
      PatchProxyResult result = PatchProxy.proxy(new Object[] { helperModule }, this, _ChangeQuickRedirect, false, 434, new Class[] {RepositoryModule.class}, Builder.class);
      if (result.isSupported) {
          return (Builder) result.result;
      }
      this.helperModule = Preconditions.checkNotNull(helperModule);
      return this;
    }

    /**
     * Rejects null; build() still throws if this setter was never called.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      PatchProxyResult result = PatchProxy.proxy(new Object[] { appComponent }, this, _ChangeQuickRedirect, false, 435, new Class[] {AppComponent.class}, Builder.class);
      if (result.isSupported) {
          return (Builder) result.result;
      }
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

    // m-zy part
    private FilterUseCase getFilterUseCase() {
        // Unlike the getters above, this has no PatchProxy check. It builds FilterUseCase with the
        // null-checked schedulers and passes it to injectFilterUseCase.
        FilterUseCase instance = com.belrilin.modules.zy.injection.FilterUseCaseFactory.newInstance(
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
        return injectFilterUseCase(instance);
    }

    /**
     * No proxy check; makes the zy.presenter ZyShopListPresenter and wires in a FilterUseCase.
     */
    private com.belrilin.modules.zy.presenter.ZyShopListPresenter getZyShopListPresenter() {
        return injectZyShopListPresenter(com.belrilin.modules.zy.presenter.ZyShopListPresenterFactory.newInstance());
    }

    /**
     * No proxy check; gives ZyShopListPresenter2 a ShopListUseCase through
     * ZyDetailFragmentMembersInjector.
     */
    private ZyShopListPresenter2 injectZyShopListPresenter2(ZyShopListPresenter2 instance) {
        com.belrilin.modules.zy.presenter.ZyDetailFragmentMembersInjector.injectRepository(instance, zyShopListApi());
        return instance;
    }
    // m-fx part
    private com.belrilin.modules.fx.presenter.TopCashPresenter getTopCashPresenter() {
        // No proxy check. Each of the three top-cash getters builds a new presenter whose injector
        // pulls a new FxIncomeFactoryHolder.
        return injectTopCashPresenter(com.belrilin.modules.fx.presenter.TopCashPresenterFactory.newInstance());
    }

    private com.belrilin.modules.fx.presenter.TopCashNumPresenter getTopCashNumPresenter() {
        // Same pattern for TopCashNumPresenter.
        return injectTopCashNumPresenter(com.belrilin.modules.fx.presenter.TopCashNumPresenterFactory.newInstance());
    }

    private com.belrilin.modules.fx.presenter.TopCashBindAliPresenter getTopCashBindAliPresenter() {
        // Same pattern for TopCashBindAliPresenter.
        return injectTopCashBindAliPresenter(com.belrilin.modules.fx.presenter.TopCashBindAliPresenterFactory.newInstance());
    }

    private com.belrilin.modules.fx.presenter.OverviewPresenter2 getOverViewPresenter() {
        // Constructor injection: OverviewPresenter2 takes a holder directly, without a
        // MembersInjector step.
        return new com.belrilin.modules.fx.presenter.OverviewPresenter2(fxIncomeFactoryHolder());
    }

    private com.belrilin.modules.fx.presenter.OverviewDetailPresenter getOverViewDetailPresenter() {
        // Constructor injection of a new holder into OverviewDetailPresenter.
        return new com.belrilin.modules.fx.presenter.OverviewDetailPresenter(fxIncomeFactoryHolder());
    }

    // coupon part

    private LifeCategoryPresenter injectLifeCategoryPresenter(LifeCategoryPresenter instance) {
        // Same wiring as injectLifeCouponPresenter, without the proxy check.
        com.belrilin.modules.coupon.presenter.LifeCategoryPresenterMembersInjector.setInteractor(instance, lifeCouponApi());
        return instance;
    }

    private BankCardOverviewPresenter injectBankCardOverviewPresenter(BankCardOverviewPresenter instance) {
        // Same wiring as injectBankCardPresenter, without the proxy check.
        com.belrilin.modules.coupon.presenter.CouponServiceMembersInjector.setRepository(instance, bankCardApi());
        return instance;
    }

    private SuperHotPresenter injectSuperHotPresenter(SuperHotPresenter instance) {
        // Forwards to injectCouponLoader.
        return injectCouponLoader(instance);
    }

    private CouponItemUseCase injectCouponItemUseCase(CouponItemUseCase instance) {
        // Overload taking CouponItemUseCase. It forwards to injectCouponFetcher, so it sets the
        // SuperHot repository, not a LifeCouponRepository.
        return injectCouponFetcher(instance);
    }

    private com.belrilin.modules.coupon.usecase.LifeCouponItemUseCase injectCouponItemUseCase2(com.belrilin.modules.coupon.usecase.LifeCouponItemUseCase instance) {
        // Passes a LifeCouponItemUseCase, so the call resolves to the LifeCouponItemUseCase
        // overload with the proxy check.
        return injectCouponItemUseCase(instance);
    }

    private HotKeyRepositoryImpl inject(HotKeyRepositoryImpl instance) {
        // The inject overloads from here on forward to their named helpers without adding wiring.
        return injectHotKeyRepositoryImpl(instance);
    }

    private com.belrilin.modules.coupon.usecase.HotWordsUseCase inject(com.belrilin.modules.coupon.usecase.HotWordsUseCase instance) {
        return injectHotKeyUseCase2(instance);
    }

    private HotKeyPresenter inject(HotKeyPresenter instance) {
        return injectHotKeyPresenter(instance);
    }

    private AbListPresenter inject(AbListPresenter instance) {
        return injectAbListPresenter(instance);
    }

    private SearchTabPresenter inject(SearchTabPresenter instance) {
        return injectSearchTabPresenter(instance);
    }

    private HotKeyUseCase inject(HotKeyUseCase instance) {
        return injectHotKeys(instance);
    }

    private SuggestKeyPresenter inject(SuggestKeyPresenter instance) {
        return injectCouponBinder(instance);
    }

    private CouponRepositoryImpl inject(CouponRepositoryImpl instance) {
        return checkNonNullCouponRepositoryD(instance);
    }

    private CouponUseCase inject(CouponUseCase instance) {
        return checkNonNullCouponServiceJ(instance);
    }

    private BaoKuanPresenter inject(BaoKuanPresenter instance) {
        return injectCouponPresenter(instance);
    }

    private SuperHotRepositoryImpl inject(SuperHotRepositoryImpl instance) {
        return injectCouponSettings(instance);
    }

    private SuperHotRepositoryImpl superHotRepository() {
        // Alias of superHotRepositoryImpl(); it builds a new implementation per call.
        return superHotRepositoryImpl();
    }

    private CouponItemUseCase getCouponService() {
        // Alias of getCouponItemUseCase().
        return getCouponItemUseCase();
    }

    private SuperHotPresenter getCouponFilter() {
        // Alias of getSuperHotPresenter().
        return getSuperHotPresenter();
    }

    private SearchTabPresenter searchResultPresenter() {
        // Alias of searchTabPresenter().
        return searchTabPresenter();
    }

    private com.belrilin.modules.coupon.presenter.LimitIndexPresenter getLimitIndexPresenter() {
        // Constructor injection with a new CouponUseCase, so each call builds its own coupon
        // chain.
        return new com.belrilin.modules.coupon.presenter.LimitIndexPresenter(couponUseCase());
    }

    private com.belrilin.modules.coupon.presenter.LimitListPresenter getLimitListPresenter() {
        // Same as getLimitIndexPresenter, for LimitListPresenter.
        return new com.belrilin.modules.coupon.presenter.LimitListPresenter(couponUseCase());
    }

    private MeituanLocationPresenter getLocationPresenter() {
        // Alias of getMeituanLocationPresenter().
        return getMeituanLocationPresenter();
    }

    private LifeCouponRepository getLifeCouponRepository() {
        // Alias of provideLifeCouponRepository().
        return provideLifeCouponRepository();
    }

    private BankCardRepository getBankCardRepository() {
        // Alias of provideBankCardRepository().
        return provideBankCardRepository();
    }

    private BankCardOverviewUseCase getBankCardUseCase() {
        // Alias of bankCardApi().
        return bankCardApi();
    }

    private BankCardOverviewPresenter getBankCardPresenter() {
        // Alias of couponDetailPresenter().
        return couponDetailPresenter();
    }

    private SearchCouponRepository getCouponSearchRepository() {
        // Alias of provideSearchCouponRepository().
        return provideSearchCouponRepository();
    }

    private SearchCouponUseCase getCouponSearchUseCase() {
        // Alias of couponDataApi().
        return couponDataApi();
    }

    private SearchCouponPresenter getJdNormalWebViewPresenter() {
        // Alias of couponSearchPresenter().
        return couponSearchPresenter();
    }

    // m-app part
    private BindPhoneByAliPresenter getAppDataSource() {
        // Despite its name, returns a BindPhoneByAliPresenter; it is used for UnbindByAliActivity.
        return injectAppBinder(com.belrilin.modules.app.presenter.BindPhoneByAliPresenterFactory.newInstance());
    }

    private CertificateDetailRepositoryImpl getCertificateDetailRepository() {
        // No proxy check; creates CertificateDetailRepositoryImpl and injects getRetrofit().
        return injectCertificateDetailRepositoryImpl(com.belrilin.modules.app.inject.CertificateDetailRepositoryImplFactory.newRepository());
    }

    private CertificateDetailUseCase getCertificateDetailUseCase() {
        // Builds CertificateDetailUseCase with the schedulers, then gives it a new implementation.
        return injectCertificateDetailUseCase(com.belrilin.modules.app.domain.CertificateDetailUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    private CertificatePresenter getCertificatePresenter() {
        // Builds CertificatePresenter and wires in a new CertificateDetailUseCase.
        return injectCertificatePresenter(com.belrilin.modules.app.presenter.CertificatePresenterFactory.newInstance());
    }

    private com.belrilin.modules.app.inject.SuningCouponRepositoryImpl getSuningCouponRepositoryImpl() {
        // Creates SuningCouponRepositoryImpl with retrofit() set.
        return injectSuningCouponRepositoryImpl(com.belrilin.modules.app.inject.SuningCouponRepositoryFactory.newInstance());
    }

    private com.belrilin.modules.app.domain.SuningDataUseCase getSuningDataUseCase() {
        // Builds SuningDataUseCase with the schedulers, then sets its service.
        return injectSuningDataUseCase(com.belrilin.modules.app.domain.SuningDataUseCaseFactory.newSuningDataUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    private com.belrilin.modules.app.presenter.SuningCouponPresenter getSuningCouponPresenter() {
        // Builds SuningCouponPresenter over a new SuningDataUseCase.
        return injectSuningCouponPresenter(com.belrilin.modules.app.presenter.SuningCouponPresenterFactory.newSuningCouponPresenter());
    }

    private com.belrilin.modules.app.inject.VipShopRepositoryImpl getVipShopRepositoryImpl() {
        // Creates VipShopRepositoryImpl with retrofit() set.
        return injectVipShopRepositoryImpl(com.belrilin.modules.app.inject.VipShopRepositoryFactory.newInstance());
    }

    private com.belrilin.modules.app.domain.VipShopUseCase getVipShopUseCase() {
        // Builds VipShopUseCase with the schedulers, then sets its service.
        return injectVipShopUseCase(com.belrilin.modules.app.domain.VipShopUseCaseFactory.newVipShopUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    private com.belrilin.modules.app.presenter.VipShopPresenter getVipShopPresenter() {
        // Builds VipShopPresenter through ModelHolderFactory over a new VipShopUseCase.
        return injectVipShopPresenter(com.belrilin.modules.app.presenter.ModelHolderFactory.newInstance());
    }

    private com.belrilin.modules.cloud.presenter.IndexPresenter getCloudIndexPresenter() {
        // Builds the cloud IndexPresenter for the cloud IndexActivity through
        // newPresenterInstance.
        return injectIndexPresenter(com.belrilin.modules.cloud.presenter.IndexPresenterFactory.newPresenterInstance());
    }

    private com.belrilin.modules.cloud.presenter.SingleRebatePresenter getSingleRebatePresenter() {
        // Builds SingleRebatePresenter over a new CloudUseCase.
        return injectSingleRebatePresenter(com.belrilin.modules.cloud.presenter.SingleRebatePresenterFactory.newInstance());
    }

    private com.belrilin.modules.cloud.presenter.PublicRebatePresenter getPublicRebatePresenter() {
        // Builds PublicRebatePresenter through newPresenterInstance over a new CloudUseCase.
        return injectPublicRebatePresenter(com.belrilin.modules.cloud.presenter.PublicRebatePresenterFactory.newPresenterInstance());
    }
}
