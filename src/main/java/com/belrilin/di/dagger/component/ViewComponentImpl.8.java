package com.belrilin.di.dagger.component;

import com.belrilin.modules.app.domain.AppUseCase;
import com.belrilin.modules.app.domain.AppUseCaseMembersInjector;
import com.belrilin.modules.app.inject.AppRepositoryImpl;
import com.belrilin.modules.app.inject.AppRepositoryImplMembersInjector;
import com.belrilin.modules.app.presenter.BindNewPhonePresenter;
import com.belrilin.modules.app.presenter.BindNewPhonePresenterMembersInjector;
import com.belrilin.modules.app.presenter.BindPhoneByAliPresenter;
import com.belrilin.modules.app.presenter.BindPhoneByAliPresenterMembersInjector;
import com.belrilin.modules.app.presenter.BindPhonePresenter;
import com.belrilin.modules.app.presenter.BindPhonePresenterMembersInjector;
import com.belrilin.modules.app.view.activity.BindNewPhoneActivity;
import com.belrilin.modules.app.view.activity.BindNewPhoneMembersInjector;
import com.belrilin.modules.app.view.activity.UnbindByAliActivity;
import com.belrilin.modules.app.view.activity.UnbindByAliActivityInjector;
import com.belrilin.modules.app.view.activity.UnbindByPhoneActivity;
import com.belrilin.modules.app.view.activity.UnbindByPhoneMembersInjector;
import com.belrilin.modules.cloud.repository.CloudRepositoryImpl;
import com.belrilin.modules.cloud.repository.CloudRepositoryMembersInjector;
import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.belrilin.modules.cloud.interactor2.CloudUseCaseMembersInjector;
import com.belrilin.modules.cloud.presenter.ChargePresenter;
import com.belrilin.modules.cloud.presenter.ChargePresenterMembersInjector;
import com.belrilin.modules.cloud.presenter.CloudIndexPresenter;
import com.belrilin.modules.cloud.presenter.CloudIndexPresenterMembersInjector;
import com.belrilin.modules.cloud.presenter.CloudLoginPresenter;
import com.belrilin.modules.cloud.presenter.CloudLoginPresenterMembersInjector;
import com.belrilin.modules.cloud.presenter.CloudRecordPresenter;
import com.belrilin.modules.cloud.presenter.CloudRecordPresenterMembersInjector;
import com.belrilin.modules.cloud.view.activity.ChargeRecordActivity;
import com.belrilin.modules.cloud.view.activity.CloudChargeActivity;
import com.belrilin.modules.cloud.view.activity.CloudChargeActivityMembersInjector;
import com.belrilin.modules.cloud.view.activity.CloudIndexActivity;
import com.belrilin.modules.cloud.view.activity.CloudIndexActivityMembersInjector;
import com.belrilin.modules.cloud.view.activity.CloudLoginActivity;
import com.belrilin.modules.cloud.view.activity.CloudLoginActivityInjector;
import com.belrilin.modules.cloud.view.activity.CloudRecordActivityInjector;
import com.belrilin.modules.coupon.impl.CouponRepositoryImpl;
import com.belrilin.modules.coupon.impl.CouponRepositoryImpl_MembersInjector;
import com.belrilin.modules.coupon.impl.SuperHotRepositoryImpl;
import com.belrilin.modules.coupon.impl.SuperHotRepositoryImpl_MembersInjector;
import com.belrilin.modules.coupon.presenter.BaoKuanPresenter;
import com.belrilin.modules.coupon.presenter.BaoKuanPresenterMembersInjector;
import com.belrilin.modules.coupon.presenter.SuggestKeyPresenter;
import com.belrilin.modules.coupon.presenter.SuggestMembersInjector;
import com.belrilin.modules.coupon.presenter.SuperHotMembersInjector;
import com.belrilin.modules.coupon.presenter.SuperHotPresenter;
import com.belrilin.modules.coupon.usecase.CouponItemUseCase;
import com.belrilin.modules.coupon.usecase.CouponPageMembersInjector;
import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.belrilin.modules.coupon.usecase.CouponUseCaseMembersInjector;
import com.belrilin.modules.coupon.usecase.HotKeyMembersInjector;
import com.belrilin.modules.coupon.usecase.HotKeyUseCase;
import com.belrilin.modules.coupon.view.activity.BkChatRoomActivity;
import com.belrilin.modules.coupon.view.activity.BkChatRoomActivity_MembersInjector;
import com.belrilin.modules.coupon.view.activity.SearchAllResultActivity;
import com.belrilin.modules.coupon.view.activity.SearchAllResultActivityInjector;
import com.belrilin.modules.coupon.view.activity.SuperHotActivity;
import com.belrilin.modules.coupon.view.activity.SuperHotActivityInjector;
import com.belrilin.modules.zy.di.SeckillListRepositoryImpl;
import com.belrilin.modules.zy.di.SeckillListRepositoryMembersInjector;
import com.belrilin.modules.zy.injection.FlashSaleUseCase;
import com.belrilin.modules.zy.injection.FlashSaleUseCaseMembersInjector;
import com.belrilin.modules.zy.presenter.ZySeckillListPresenter;
import com.belrilin.modules.zy.presenter.ZyShopListMembersInjector;
import com.belrilin.modules.zy.view.activity.ZySeckillInjector;
import com.belrilin.modules.zy.view.activity.ZySeckillListActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Preconditions;

// Generated view component: each helper sets the injected dependencies of one screen,
// presenter, use case or repository and returns it.
public final class ViewComponentImpl implements ViewComponent {
  // Set by the Robust hotfix runtime to redirect patched methods.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Parent component that supplies retrofit, retrofitBuilder and app to the repository helpers. It
   * must be non-null before any of those helpers runs. Otherwise the dereference throws
   * NullPointerException before checkNotNull is reached.
   */
  private AppComponent appComponent;

  /**
   * Gives a HotKeyUseCase its repository. Like every helper here, it first offers the call to a
   * loaded Robust patch and runs the generated body only when no patch handles it.
   */
  private HotKeyUseCase injectHotKeys(HotKeyUseCase instance) {
    // The Object array and the Class array list the same parameters in the same order, and the
    // last argument is the return type. false tells Robust this is an instance method with this as
    // the receiver. Changing the method's signature means updating all three together.
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 336,
        new Class[]{HotKeyUseCase.class}, HotKeyUseCase.class);
    // When a patch handles the method, its result is returned as is and the setter below is
    // skipped, so the patch owns the whole injection. The cast throws ClassCastException unless
    // the patch returns a HotKeyUseCase.
    if (patchResult.isSupported) {
      return (HotKeyUseCase) patchResult.result;
    }

    HotKeyMembersInjector.setRepository(instance, hotKeyRepository());
    return instance;
  }

  /**
   * Gives SuggestKeyPresenter its interactor, which is the hot-key use case, so this presenter
   * sits on top of that chain.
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
   * Injects three presenters into the search screen, one provider call per setter. If a later
   * provider throws, the fields set before it stay set on the passed instance.
   */
  private SearchAllResultActivity injectSearchAllResult(SearchAllResultActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 338,
        new Class[]{SearchAllResultActivity.class}, SearchAllResultActivity.class);
    if (patchResult.isSupported) {
      return (SearchAllResultActivity) patchResult.result;
    }
    SearchAllResultActivityInjector.injectSearchResultPresenter(instance, searchResultPresenter());
    SearchAllResultActivityInjector.injectSuggestKeyPresenter(instance, suggestKeyPresenter());
    SearchAllResultActivityInjector.injectCouponSearchPresenter(instance, couponSearchPresenter());
    return instance;
  }

  /**
   * Fills a CloudRepositoryImpl with the retrofit builder and then the app, both taken from
   * appComponent.
   */
  private CloudRepositoryImpl checkNonNullCouponServiceA2(CloudRepositoryImpl instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 339,
        new Class[]{CloudRepositoryImpl.class}, CloudRepositoryImpl.class);
    if (patchResult.isSupported) {
      return (CloudRepositoryImpl) patchResult.result;
    }
    // checkNotNull throws NullPointerException with this message when appComponent returns null. A
    // missing parent binding therefore fails here at injection rather than on first use inside the
    // repository. If the builder check throws, app is never set.
    CloudRepositoryMembersInjector.setRetrofitBuilder(instance, Preconditions.checkNotNull(
        appComponent.retrofitBuilder(), "Cannot return null from a non-@Nullable component method"));
    CloudRepositoryMembersInjector.setApp(instance, Preconditions.checkNotNull(
        appComponent.app(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gives CloudUseCase its repository. The index, login, record and charge presenters below all
   * receive their use case through cloudUseCase().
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
   * Gives the cloud index presenter its use case. The screen below receives only this presenter,
   * not the use case directly.
   */
  private CloudIndexPresenter injectCloudIndexPresenter(CloudIndexPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 341,
        new Class[]{CloudIndexPresenter.class}, CloudIndexPresenter.class);
    if (patchResult.isSupported) {
      return (CloudIndexPresenter) patchResult.result;
    }
    CloudIndexPresenterMembersInjector.injectUseCase(instance, cloudUseCase());
    return instance;
  }

  private CloudIndexActivity injectCloudIndex(CloudIndexActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 342,
        new Class[]{CloudIndexActivity.class}, CloudIndexActivity.class);
    if (patchResult.isSupported) {
      return (CloudIndexActivity) patchResult.result;
    }
    CloudIndexActivityMembersInjector.injectPresenter(instance, cloudIndexPresenter());
    return instance;
  }

  /**
   * The login presenter takes the same kind of use case as the index presenter.
   */
  private CloudLoginPresenter injectCloudLoginPresenter(CloudLoginPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 343,
        new Class[]{CloudLoginPresenter.class}, CloudLoginPresenter.class);
    if (patchResult.isSupported) {
      return (CloudLoginPresenter) patchResult.result;
    }
    CloudLoginPresenterMembersInjector.injectUseCase(instance, cloudUseCase());
    return instance;
  }

  /**
   * The login screen receives two dependencies, the repository first and then the presenter, which
   * its injector names a gateway.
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
   * The record presenter also takes its use case from cloudUseCase().
   */
  private CloudRecordPresenter injectCloudRecordPresenter(CloudRecordPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 345,
        new Class[]{CloudRecordPresenter.class}, CloudRecordPresenter.class);
    if (patchResult.isSupported) {
      return (CloudRecordPresenter) patchResult.result;
    }
    CloudRecordPresenterMembersInjector.injectUseCase(instance, cloudUseCase());
    return instance;
  }

  /**
   * ChargeRecordActivity is injected through CloudRecordActivityInjector, whose gateway field
   * takes the record presenter.
   */
  private ChargeRecordActivity injectCloudRecord(ChargeRecordActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 346,
        new Class[]{ChargeRecordActivity.class}, ChargeRecordActivity.class);
    if (patchResult.isSupported) {
      return (ChargeRecordActivity) patchResult.result;
    }
    CloudRecordActivityInjector.injectGateway(instance, cloudRecordPresenter());
    return instance;
  }

  /**
   * The charge presenter takes its use case from the same provider as the other cloud presenters.
   */
  private ChargePresenter injectChargePresenter(ChargePresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 347,
        new Class[]{ChargePresenter.class}, ChargePresenter.class);
    if (patchResult.isSupported) {
      return (ChargePresenter) patchResult.result;
    }
    ChargePresenterMembersInjector.injectUseCase(instance, cloudUseCase());
    return instance;
  }

  /**
   * The charge screen's setter is named injectService but receives the charge presenter.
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
   * SeckillListRepositoryImpl needs only the retrofit builder. A null from appComponent throws
   * here, as it does for the cloud repository.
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
   * FlashSaleUseCase takes the seckill list repository, which completes the seckill chain from
   * repository to use case to presenter to screen.
   */
  private FlashSaleUseCase checkNonNullCouponRepositoryS(FlashSaleUseCase instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 350,
        new Class[]{FlashSaleUseCase.class}, FlashSaleUseCase.class);
    if (patchResult.isSupported) {
      return (FlashSaleUseCase) patchResult.result;
    }
    FlashSaleUseCaseMembersInjector.injectRepository(instance, seckillListRepository());
    return instance;
  }

  /**
   * ZySeckillListPresenter receives flashSaleUseCase() through
   * ZyShopListMembersInjector.injectDependency.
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
   * The seckill screen takes only its presenter.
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
   * CouponRepositoryImpl takes a built retrofit from appComponent, not the builder that the cloud
   * and seckill repositories take. SuperHotRepositoryImpl and AppRepositoryImpl also take the
   * built retrofit.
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
   * CouponUseCase gets couponRepository(). BaoKuanPresenter then receives couponUseCase() through
   * a setter named setRepository.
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
   * The setter is named setRepository, but the value passed is the coupon use case.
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
   * BkChatRoomActivity takes baoKuanPresenter() as its presenter.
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
   * SuperHotRepositoryImpl takes the built retrofit. A null from appComponent throws
   * NullPointerException here.
   */
  private SuperHotRepositoryImpl injectCouponSettings(SuperHotRepositoryImpl instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 357,
        new Class[]{SuperHotRepositoryImpl.class}, SuperHotRepositoryImpl.class);
    if (patchResult.isSupported) {
      return (SuperHotRepositoryImpl) patchResult.result;
    }
    SuperHotRepositoryImpl_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(
        appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * CouponItemUseCase's coupon service is filled from superHotRepository().
   */
  private CouponItemUseCase injectCouponFetcher(CouponItemUseCase instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 358,
        new Class[]{CouponItemUseCase.class}, CouponItemUseCase.class);
    if (patchResult.isSupported) {
      return (CouponItemUseCase) patchResult.result;
    }
    CouponPageMembersInjector.injectCouponService(instance, superHotRepository());
    return instance;
  }

  /**
   * SuperHotPresenter's interactor comes from getCouponService().
   */
  private SuperHotPresenter injectCouponLoader(SuperHotPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 359,
        new Class[]{SuperHotPresenter.class}, SuperHotPresenter.class);
    if (patchResult.isSupported) {
      return (SuperHotPresenter) patchResult.result;
    }
    SuperHotMembersInjector.setInteractor(instance, getCouponService());
    return instance;
  }

  /**
   * SuperHotActivity's injectData setter receives getCouponFilter().
   */
  private SuperHotActivity injectSuperHot(SuperHotActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 360,
        new Class[]{SuperHotActivity.class}, SuperHotActivity.class);
    if (patchResult.isSupported) {
      return (SuperHotActivity) patchResult.result;
    }
    SuperHotActivityInjector.injectData(instance, getCouponFilter());
    return instance;
  }

  /**
   * AppRepositoryImpl takes the built retrofit. As in the other repositories, a null from
   * appComponent stops injection with NullPointerException.
   */
  private AppRepositoryImpl injectAppRepositoryImpl(AppRepositoryImpl instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 361,
        new Class[]{AppRepositoryImpl.class}, AppRepositoryImpl.class);
    if (patchResult.isSupported) {
      return (AppRepositoryImpl) patchResult.result;
    }
    AppRepositoryImplMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(
        appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * AppUseCase gets its repository from getAppRepository().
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
   * interactor from getAppDomainService().
   */
  private BindPhonePresenter injectAppPresenter(BindPhonePresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 363,
        new Class[]{BindPhonePresenter.class}, BindPhonePresenter.class);
    if (patchResult.isSupported) {
      return (BindPhonePresenter) patchResult.result;
    }
    BindPhonePresenterMembersInjector.injectInteractor(instance, getAppDomainService());
    return instance;
  }

  /**
   * UnbindByPhoneActivity's app service comes from getAppNetworkService().
   */
  private UnbindByPhoneActivity injectUnbindPhone(UnbindByPhoneActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 364,
        new Class[]{UnbindByPhoneActivity.class}, UnbindByPhoneActivity.class);
    if (patchResult.isSupported) {
      return (UnbindByPhoneActivity) patchResult.result;
    }
    UnbindByPhoneMembersInjector.injectAppService(instance, getAppNetworkService());
    return instance;
  }

  private BindPhoneByAliPresenter injectAppBinder(BindPhoneByAliPresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 365,
        new Class[]{BindPhoneByAliPresenter.class}, BindPhoneByAliPresenter.class);
    if (patchResult.isSupported) {
      return (BindPhoneByAliPresenter) patchResult.result;
    }
    BindPhoneByAliPresenterMembersInjector.injectInteractor(instance, getAppDomainService());
    return instance;
  }

  /**
   * UnbindByAliActivity's app service comes from getAppDataSource(), a different provider from the
   * one the phone unbind screen uses.
   */
  private UnbindByAliActivity injectUnbindAli(UnbindByAliActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 366,
        new Class[]{UnbindByAliActivity.class}, UnbindByAliActivity.class);
    if (patchResult.isSupported) {
      return (UnbindByAliActivity) patchResult.result;
    }
    UnbindByAliActivityInjector.injectAppService(instance, getAppDataSource());
    return instance;
  }

  private BindNewPhonePresenter injectBindNewPhonePresenter(BindNewPhonePresenter instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 367,
        new Class[]{BindNewPhonePresenter.class}, BindNewPhonePresenter.class);
    if (patchResult.isSupported) {
      return (BindNewPhonePresenter) patchResult.result;
    }
    BindNewPhonePresenterMembersInjector.injectInteractor(instance, getAppDomainService());
    return instance;
  }

  /**
   * BindNewPhoneActivity's service comes from getAppConfig().
   */
  private BindNewPhoneActivity injectBindNewPhone(BindNewPhoneActivity instance) {
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 368,
        new Class[]{BindNewPhoneActivity.class}, BindNewPhoneActivity.class);
    if (patchResult.isSupported) {
      return (BindNewPhoneActivity) patchResult.result;
    }
    BindNewPhoneMembersInjector.injectService(instance, getAppConfig());
    return instance;
  }
}
