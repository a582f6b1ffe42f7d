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
import com.belrilin.modules.app.impl.nrw.AccountEntryRepositoryImplFactory;
import com.belrilin.modules.app.inject.nrw.IndexRedListRepositoryImpl;
import com.belrilin.modules.app.impl.nrw.IndexRedListRepositoryImplFactory;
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
import com.belrilin.modules.coupon.usecase.CouponItemUseCase2;
import com.belrilin.modules.coupon.usecase.LaunchUseCase;
import com.belrilin.modules.coupon.usecase.LaunchUseCaseFactory;
import com.belrilin.modules.coupon.usecase.LifeCategoryUseCase;
import com.belrilin.modules.coupon.usecase.LifeCategoryUseCaseFactory;
import com.belrilin.modules.coupon.usecase.LifeCouponInteractorFactory;
import com.belrilin.modules.coupon.usecase.SearchCouponUseCase;
import com.belrilin.modules.coupon.usecase.SearchCouponUseCase_Factory;
import com.belrilin.modules.fx.presenter.IncomeDetailPresenter;
import com.belrilin.modules.fx.presenter.IncomeDetailPresenterFactory;
import com.belrilin.modules.fx.repository.FxIncomeDetailRepository;
import com.belrilin.modules.fx.repositoryimpl.FxIncomeDetailRepositoryImpl;
import com.belrilin.modules.fx.repositoryimpl.FxIncomeDetailRepositoryImplFactory;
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

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for a view scope. Each private method below builds one object per call and keeps no
 * reference to it, so two calls give two separate construction runs. Every method checks the
 * hot-patch redirect first and only builds normally when no patched result is supplied.
 */
public final class ViewComponentImpl implements ViewComponent {
    /**
     * Shared by every instance. The methods below hand it to PatchProxy on each call, so assigning
     * it switches all of them at once to whatever the redirect supports.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The methods below read this and activityModule without a null check, so both must be set
     * before any of them is called.
     */
    private AppComponent appComponent;
    private ActivityModule activityModule;
    /**
     * Held here but not read by any method in this class.
     */
    private Provider<BaseActivity> activityProvider;

    /**
     * Private, so instances only come from Builder; all field setup is left to initialize.
     */
    private ViewComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Static entry point. The receiver passed to PatchProxy is null and the static flag is true,
     * unlike the instance methods below, which pass this and false.
     */
    public static Builder builder() {
        // An empty argument array and an empty type array match the no-argument signature; a
        // supported redirect's result replaces the new Builder.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18, new Class[0], Builder.class);
        return proxy.isSupported ? (Builder) proxy.result : new Builder();
    }

    /**
     * The normal path creates a fresh FxIncomeDetailRepositoryImpl and returns whatever
     * injectFxIncomeDetailRepositoryImpl gives back for it.
     */
    private FxIncomeDetailRepositoryImpl fxDetailPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19, new Class[0], FxIncomeDetailRepositoryImpl.class);

        return proxy.isSupported ? (FxIncomeDetailRepositoryImpl) proxy.result : injectFxIncomeDetailRepositoryImpl(FxIncomeDetailRepositoryImplFactory.newInstance());
    }

    /**
     * Binds the FxIncomeDetailRepository interface through the module. The implementation from
     * fxDetailPresenter is built first, as an argument, and then handed to the factory together
     * with activityModule.
     */
    private FxIncomeDetailRepository provideFxIncomeDetailRepository() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20, new Class[0], FxIncomeDetailRepository.class);
        return proxy.isSupported ? (FxIncomeDetailRepository) proxy.result : FxIncomeDetailRepositoryFactory.provideFxIncomeDetailRepository(activityModule, fxDetailPresenter());

    }

    /**
     * Use cases take both schedulers from appComponent. Java evaluates arguments left to right, so
     * a null threadExecutor fails before postExecutionThread is even asked for.
     */
    private FxApi fxApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21, new Class[0], FxApi.class);
        // checkNotNull throws NullPointerException with the given message when the component
        // method returns null, so a missing executor stops construction here instead of inside the
        // use case.
        return proxy.isSupported ? (FxApi) proxy.result : injectFxApi(
                FxApiFactory.newInstance(
                        Preconditions.checkNotNull(appComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method")));

    }

    /**
     * Presenters need no constructor arguments here; whatever they depend on comes from the inject
     * step that follows.
     */
    private IncomeDetailPresenter fxDataSource() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22, new Class[0], IncomeDetailPresenter.class);
        return proxy.isSupported ? (IncomeDetailPresenter) proxy.result : injectIncomeDetailPresenter(IncomeDetailPresenterFactory.newPresenter());
    }


    /**
     * Data source for the shop-list repository below; each call makes a new one.
     */
    private ShopListRepositoryImpl zyShopListDataSource() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23, new Class[0], ShopListRepositoryImpl.class);
        return proxy.isSupported ? (ShopListRepositoryImpl) proxy.result : injectShopListRepositoryImpl(ShopListRepositoryFactory.provideShopListRepository());
    }

    /**
     * Calls zyShopListDataSource on every invocation, so each repository gets its own data-source
     * instance.
     */
    private ZyShopListRepository provideZyShopListRepository() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24, new Class[0], ZyShopListRepository.class);
        return proxy.isSupported ? (ZyShopListRepository) proxy.result : ZyShopListRepositoryFactory.provideZyShopListRepository(activityModule, zyShopListDataSource());
    }

    /**
     * Same scheduler rule as fxApi: both values come from appComponent and must not be null.
     */
    private ShopListUseCase zyShopListApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25, new Class[0], ShopListUseCase.class);
        return proxy.isSupported ? (ShopListUseCase) proxy.result : injectShopListUseCase(ShopListUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));

    }

    /**
     * The presenter is created empty and completed by injectZyShopListPresenter2.
     */
    private ZyShopListPresenter2 zyDetailPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26, new Class[0], ZyShopListPresenter2.class);
        return proxy.isSupported ? (ZyShopListPresenter2) proxy.result : injectZyShopListPresenter2(ZyShopListPresenter_Factory.provideInstance());
    }


    /**
     * Data source consumed only by provideZySearchResultRepository.
     */
    private SearchResultRepositoryImpl zySearchResultDataSource() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27, new Class[0], SearchResultRepositoryImpl.class);
        return proxy.isSupported ? (SearchResultRepositoryImpl) proxy.result : injectSearchResultRepositoryImpl(SearchResultRepositoryFactory.provideSearchResultRepository());

    }


    /**
     * Wraps a new zySearchResultDataSource through the module. The order is data source first,
     * then the factory call.
     */
    private ZySearchResultRepository provideZySearchResultRepository() {


        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28, new Class[0], ZySearchResultRepository.class);
        return proxy.isSupported ? (ZySearchResultRepository) proxy.result : ZySearchResultRepositoryFactory.provideZySearchResultRepository(activityModule, zySearchResultDataSource());
    }

    /**
     * Needs a non-null threadExecutor and postExecutionThread from appComponent, checked in that
     * order.
     */
    private SearchResultUseCase zySearchResultApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29, new Class[0], SearchResultUseCase.class);
        return proxy.isSupported ? (SearchResultUseCase) proxy.result : injectSearchResultUseCase(SearchResultUseCaseFactory.newInstance(
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));

    }


    private ZySearchResultPresenter zySearchResultPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30, new Class[0], ZySearchResultPresenter.class);
        return proxy.isSupported ? (ZySearchResultPresenter) proxy.result : injectZySearchResultPresenter(ZySearchResultPresenterFactory.newInstance());
    }


    /**
     * Built fresh for each provideLifeCouponRepository call.
     */
    private LifeCouponRepositoryImpl lifeCouponDataSource() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31, new Class[0], LifeCouponRepositoryImpl.class);
        return proxy.isSupported ? (LifeCouponRepositoryImpl) proxy.result : injectLifeCouponRepositoryImpl(LifeCouponRepositoryImplFactory.provideInstance());
    }

    /**
     * The repository interface comes from the module factory. The concrete type from
     * lifeCouponDataSource is not exposed past this point.
     */
    private LifeCouponRepository provideLifeCouponRepository() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32, new Class[0], LifeCouponRepository.class);
        return proxy.isSupported ? (LifeCouponRepository) proxy.result : LifeCouponRepositoryFactory.provideRepository(activityModule, lifeCouponDataSource());

    }

    /**
     * Same two-scheduler requirement as the other use cases; either one being null throws before
     * the use case exists.
     */
    private LifeCategoryUseCase lifeCouponApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33, new Class[0], LifeCategoryUseCase.class);
        return proxy.isSupported ? (LifeCategoryUseCase) proxy.result : injectLifeCategoryUseCase(LifeCategoryUseCaseFactory.newInstance(Preconditions.checkNotNull(
                appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }


    /**
     * Returns a LifeCategoryPresenter; the presenter starts from createEmpty and is finished by
     * injection.
     */
    private LifeCategoryPresenter bankCardPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34, new Class[0], LifeCategoryPresenter.class);
        return proxy.isSupported ? (LifeCategoryPresenter) proxy.result : injectLifeCategoryPresenter(LifeCategoryPresenterFactory.createEmpty());
    }

    /**
     * Data source passed only to provideBankCardRepository.
     */
    private BankCardRepositoryImpl bankCardDataSource() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35, new Class[0], BankCardRepositoryImpl.class);
        return proxy.isSupported ? (BankCardRepositoryImpl) proxy.result : injectBankCardRepositoryImpl(BankCardRepositoryImpl_Factory.newInstance());

    }

    /**
     * Module-bound bank-card repository. A null activityModule reaches the factory unchecked from
     * this side.
     */
    private BankCardRepository provideBankCardRepository() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36, new Class[0], BankCardRepository.class);
        return proxy.isSupported ? (BankCardRepository) proxy.result : BankCardRepositoryFactory.provideBankCardRepository(activityModule, bankCardDataSource());

    }

    /**
     * Scheduler values are null-checked before the factory sees them.
     */
    private BankCardOverviewUseCase bankCardApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37, new Class[0], BankCardOverviewUseCase.class);
        return proxy.isSupported ? (BankCardOverviewUseCase) proxy.result : injectBankCardOverviewUseCase(BankCardOverviewUseCaseFactory.provideBankCardOverviewUseCase(Preconditions.checkNotNull(
                appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));


    }


    /**
     * Built through CouponServiceFactory.newService, yet typed and injected as a
     * BankCardOverviewPresenter.
     */
    private BankCardOverviewPresenter couponDetailPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38, new Class[0], BankCardOverviewPresenter.class);
        return proxy.isSupported ? (BankCardOverviewPresenter) proxy.result : injectBankCardOverviewPresenter(CouponServiceFactory.newService());
    }


    /**
     * Creates an InitRepositoryImpl and injects it; no interface binding through activityModule is
     * made for it here.
     */
    private InitRepositoryImpl couponDataSource() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39, new Class[0], InitRepositoryImpl.class);
        return proxy.isSupported ? (InitRepositoryImpl) proxy.result : injectInitRepositoryImpl(InitRepositoryImpl_Factory.newInstance());

    }

    /**
     * Both schedulers are required non-null, threadExecutor checked first.
     */
    private ConfigUseCase couponApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40, new Class[0], ConfigUseCase.class);
        return proxy.isSupported ? (ConfigUseCase) proxy.result : injectConfigUseCase(ConfigUseCaseFactory.newInstance(
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));

    }

    /**
     * No-argument creation followed by member injection.
     */
    private CouponHomePresenter couponPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 41, new Class[0], CouponHomePresenter.class);
        return proxy.isSupported ? (CouponHomePresenter) proxy.result : injectCouponHomePresenter(CouponHomePresenterFactory.newInstance());
    }

    /**
     * Returns a LaunchRepositoryImpl; like couponDataSource it is not wrapped by a module call.
     */
    private LaunchRepositoryImpl couponSearchDataSource() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42, new Class[0], LaunchRepositoryImpl.class);

        return proxy.isSupported ? (LaunchRepositoryImpl) proxy.result : injectLaunchRepositoryImpl(LaunchRepositoryImplFactory.provideInstance());
    }

    /**
     * Requires both schedulers from appComponent; a null either way stops with the
     * component-method message.
     */
    private LaunchUseCase couponApiService() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 43, new Class[0], LaunchUseCase.class);

        return proxy.isSupported ? (LaunchUseCase) proxy.result : injectLaunchUseCase(LaunchUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Splash presenter, created bare and then injected.
     */
    private SplashPresenter couponModelPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 44, new Class[0], SplashPresenter.class);
        return proxy.isSupported ? (SplashPresenter) proxy.result : injectSplashPresenter(SplashPresenterFactory.newInstance());
    }


    /**
     * Source for provideSearchCouponRepository; a new instance per call.
     */
    private SearchCouponRepositoryImpl couponRemoteSource() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45, new Class[0], SearchCouponRepositoryImpl.class);
        return proxy.isSupported ? (SearchCouponRepositoryImpl) proxy.result : injectSearchCouponRepositoryImpl(SearchCouponRepositoryImplFactory.provideInstance());

    }

    /**
     * Interface binding via the module; the implementation is built before the factory runs.
     */
    private SearchCouponRepository provideSearchCouponRepository() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46, new Class[0], SearchCouponRepository.class);
        return proxy.isSupported ? (SearchCouponRepository) proxy.result : SearchCouponRepositoryFactory.provideRepository(activityModule, couponRemoteSource());

    }


    /**
     * Takes the two appComponent schedulers, each null-checked in argument order.
     */
    private SearchCouponUseCase couponDataApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47, new Class[0], SearchCouponUseCase.class);
        return proxy.isSupported ? (SearchCouponUseCase) proxy.result : injectSearchCouponUseCase(SearchCouponUseCase_Factory.newInstance(
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));


    }

    /**
     * Created through newDetachedInstance before injection.
     */
    private SearchCouponPresenter couponSearchPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48, new Class[0], SearchCouponPresenter.class);

        return proxy.isSupported ? (SearchCouponPresenter) proxy.result : injectSearchCouponPresenter(SearchCouponPresenterFactory.newDetachedInstance());
    }

    /**
     * Built by LifeCouponInteractorFactory.createInstance but typed and injected as
     * CouponItemUseCase2; same scheduler checks as the other use cases.
     */
    private CouponItemUseCase2 couponCardApi() {


        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49, new Class[0], CouponItemUseCase2.class);

        return proxy.isSupported ? (CouponItemUseCase2) proxy.result : injectCouponItemUseCase2(LifeCouponInteractorFactory.createInstance(
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));


    }

    /**
     * Presenter created with no arguments and completed by injectLifeCouponItemsPresenter.
     */
    private LifeCouponItemsPresenter couponCardPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50, new Class[0], LifeCouponItemsPresenter.class);

        return proxy.isSupported ? (LifeCouponItemsPresenter) proxy.result : injectLifeCouponItemsPresenter(LifeCouponItemsPresenterFactory.newInstance());
    }


    /**
     * The list use case needs both schedulers; the executor is checked before the post-execution
     * thread.
     */
    private BankPayRecListUseCase couponDetailApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51, new Class[0], BankPayRecListUseCase.class);

        return proxy.isSupported ? (BankPayRecListUseCase) proxy.result : injectBankPayRecListUseCase(BankPayRecListUseCaseFactory.provideBankPayRecListUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));

    }


    /**
     * New BankPayRecPresenter per call, then injected.
     */
    private BankPayRecPresenter couponLifePresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52, new Class[0], BankPayRecPresenter.class);

        return proxy.isSupported ? (BankPayRecPresenter) proxy.result : injectBankPayRecPresenter(BankPayRecPresenterFactory.newPresenter());
    }


    /**
     * Built through BankPayRecUseCaseFactory.providePayRecUseCase yet typed as BankFeeRecUseCase;
     * both scheduler values must be non-null.
     */
    private BankFeeRecUseCase couponLifeDetailApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53, new Class[0], BankFeeRecUseCase.class);

        return proxy.isSupported ? (BankFeeRecUseCase) proxy.result : injectBankFeeRecUseCase(BankPayRecUseCaseFactory.providePayRecUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }


    /**
     * No-argument creation, then member injection.
     */
    private BankFeeRecPresenter couponDetailDataPresenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54, new Class[0], BankFeeRecPresenter.class);

        return proxy.isSupported ? (BankFeeRecPresenter) proxy.result : injectBankFeeRecPresenter(BankFeeRecPresenter_Factory.newInstance());

    }


    /**
     * Source used by provideIndexRedListRepository.
     */
    private IndexRedListRepositoryImpl appDataSource() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55, new Class[0], IndexRedListRepositoryImpl.class);

        return proxy.isSupported ? (IndexRedListRepositoryImpl) proxy.result : injectIndexRedListRepositoryImpl(IndexRedListRepositoryImplFactory.newInstance());

    }


    /**
     * Module binding for the index red list repository; each call also builds a new appDataSource.
     */
    private IndexRedListRepository provideIndexRedListRepository() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56, new Class[0], IndexRedListRepository.class);

        return proxy.isSupported ? (IndexRedListRepository) proxy.result : IndexRedListRepositoryFactory.provideIndexRedListRepository(activityModule, appDataSource());

    }

    /**
     * Same ordered null checks on threadExecutor and postExecutionThread.
     */
    private IndexRedListUseCase appDomainApi() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57, new Class[0], IndexRedListUseCase.class);

        return proxy.isSupported ? (IndexRedListUseCase) proxy.result : injectIndexRedListUseCase(IndexRedListUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));

    }

    /**
     * Starts from createEmpty and relies on injectIndexRedPresenter for the rest.
     */
    private IndexRedPresenter appPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58, new Class[0], IndexRedPresenter.class);

        return proxy.isSupported ? (IndexRedPresenter) proxy.result : injectIndexRedPresenter(IndexRedPresenter_Factory.createEmpty());

    }


    /**
     * Implementation consumed by provideWechatOauthRepository.
     */
    private WechatOauthRepositoryImpl appModel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59, new Class[0], WechatOauthRepositoryImpl.class);

        return proxy.isSupported ? (WechatOauthRepositoryImpl) proxy.result : injectWechatOauthRepositoryImpl(WechatOauthRepositoryImplFactory.newInstance());
    }

    /**
     * Binds the WechatOauthrepository interface through the module with a freshly built appModel.
     */
    private WechatOauthrepository provideWechatOauthRepository() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60, new Class[0], WechatOauthrepository.class);
        return proxy.isSupported ? (WechatOauthrepository) proxy.result : WechatOauthRepositoryFactory.provideRepository(activityModule, appModel());
    }


    /**
     * Needs the two appComponent schedulers, each required non-null.
     */
    private WechatOauthUseCase appDomainService() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61, new Class[0], WechatOauthUseCase.class);

        return proxy.isSupported ? (WechatOauthUseCase) proxy.result : injectWechatOauthUseCase(WechatOauthUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));

    }


    /**
     * Returns a WechatOauthPresenter created by newPresenter and then injected.
     */
    private WechatOauthPresenter appRepositoryModule() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62, new Class[0], WechatOauthPresenter.class);
        return proxy.isSupported ? (WechatOauthPresenter) proxy.result : injectWechatOauthPresenter(WechatOauthPresenterFactory.newPresenter());
    }

    /**
     * Built by AppInteractorFactory.newInteractor but typed and injected as a UserRedPresenter.
     */
    private UserRedPresenter appAccountModule() {


        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63, new Class[0], UserRedPresenter.class);

        return proxy.isSupported ? (UserRedPresenter) proxy.result : injectUserRedPresenter(AppInteractorFactory.newInteractor());
    }


    /**
     * Source for provideAccountEntryRepository; new on each call.
     */
    private AccountEntryRepositoryImpl appAccountDataSource() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64, new Class[0], AccountEntryRepositoryImpl.class);

        return proxy.isSupported ? (AccountEntryRepositoryImpl) proxy.result : injectAccountEntryRepositoryImpl(AccountEntryRepositoryImplFactory.newInstance());

    }


    /**
     * Module binding for the account entry repository, fed a new appAccountDataSource.
     */
    private AccountEntryRepository provideAccountEntryRepository() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65, new Class[0], AccountEntryRepository.class);
        return proxy.isSupported ? (AccountEntryRepository) proxy.result : AccountEntryRepositoryFactory.provideAccountEntryRepository(activityModule, appAccountDataSource());
    }


    /**
     * Requires non-null threadExecutor and postExecutionThread, checked left to right.
     */
    private AccountEntryUseCase appDomainRepositoryApi() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 66, new Class[0], AccountEntryUseCase.class);

        return proxy.isSupported ? (AccountEntryUseCase) proxy.result : injectAccountEntryUseCase(AccountEntryUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Empty presenter completed by injectAccountEntryPresenter.
     */
    private AccountEntryPresenter appPresenterModule() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67, new Class[0], AccountEntryPresenter.class);

        return proxy.isSupported ? (AccountEntryPresenter) proxy.result : injectAccountEntryPresenter(AccountEntryPresenter_Factory.createEmpty());
    }

    /**
     * Data source passed only to provideZyRedRepository.
     */
    private RedRepositoryImpl zyRedDataSource() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68, new Class[0], RedRepositoryImpl.class);

        return proxy.isSupported ? (RedRepositoryImpl) proxy.result : injectRedRepositoryImpl(RedRepositoryImpl_Factory.provideInstance());
    }


    /**
     * Module binding for the red repository. The data source is built first and then handed over
     * with activityModule.
     */
    private ZyRedRepository provideZyRedRepository() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69, new Class[0], ZyRedRepository.class);
        return proxy.isSupported ? (ZyRedRepository) proxy.result : ZyRedRepositoryFactory.provideRepository(activityModule, zyRedDataSource());
    }

}
