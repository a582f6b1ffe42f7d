package com.belrilin.di.dagger.component;

import com.belrilin.modules.app.domain.CollectListUseCaseMembersInjector;
import com.belrilin.modules.app.domain.SuningDataUseCaseMembersInjector;
import com.belrilin.modules.app.domain.VipShopUseCaseMembersInjector;
import com.belrilin.modules.app.inject.CollectListRepositoryImplMembersInjector;
import com.belrilin.modules.app.inject.SuningCouponRepositoryMembersInjector;
import com.belrilin.modules.app.inject.VipShopRepositoryMembersInjector;
import com.belrilin.modules.app.view.activity.ApplySelfCodeActivity;
import com.belrilin.modules.app.view.activity.SuningCouponActivity;
import com.belrilin.modules.app.view.activity.SuningCouponMembersInjector;
import com.belrilin.modules.app.view.activity.ThreePartWebActivity;
import com.belrilin.modules.app.view.activity.VipShopListActivity;
import com.belrilin.modules.app.view.activity.ThreePartWebMembersInjector;
import com.belrilin.modules.app.view.activity.VipShopListMembersInjector;
import com.belrilin.modules.app.view.fragment.CollectItemFragment;
import com.belrilin.modules.cloud.presenter.IndexPresenterMembersInjector;
import com.belrilin.modules.coupon.presenter.SuningSearchPresenter;
import com.belrilin.modules.coupon.presenter.SuningSearchMembersInjector;
import com.belrilin.modules.coupon.presenter.WphSearchPresenter;
import com.belrilin.modules.coupon.presenter.WphSearchPresenter_MembersInjector;
import com.belrilin.modules.coupon.view.fragment.SuningCouponFragment;
import com.belrilin.modules.coupon.view.fragment.SuningCouponFragmentMembersInjector;
import com.belrilin.modules.coupon.view.fragment.SuningSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.SuningSearchResultFragmentMembersInjector;
import com.belrilin.modules.coupon.view.fragment.WphSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.WphSearchResultMembersInjector;
import com.belrilin.modules.fx.presenter.TopCashBindAliPresenterMembersInjector;
import com.belrilin.modules.fx.view.activity.FxTopCashActivity;
import com.belrilin.modules.fx.view.activity.FxTopCashActivityInjector;
import com.belrilin.modules.fx.view.activity.TopBindAliAccountActivity;
import com.belrilin.modules.fx.view.activity.TopBindAliAccountActivityMembersInjector;
import com.belrilin.modules.fx.view.activity.TopCashNumActivity;
import com.belrilin.modules.fx.view.activity.TopCashNumActivityMembersInjector;
import com.belrilin.modules.zy.injection.FilterUseCase;
import com.belrilin.modules.zy.view.activity.ZySearchShopInjector;
import com.belrilin.modules.zy.view.activity.ZySearchShopResultActivity;
import com.belrilin.modules.zy.view.fragment.ZySearchResultFragment;
import com.belrilin.modules.zy.view.fragment.ZySearchResultInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Preconditions;

/**
 * Wires the view-layer classes. Each inject method fills one field of the instance it is given and
 * hands that same instance back. The chains run from view to presenter to use case to repository,
 * and each repository gets a Retrofit object from the app component. Every method first offers the
 * call to the Robust patch redirect, so a patch can replace any single step.
 */
public final class ViewComponentImpl implements ViewComponent {
  /**
   * Public and static so code outside this class can assign it. Every inject method passes it to
   * PatchProxy.proxy, and no method in this class writes it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The repository inject methods dereference this with no null check. It must be set before any
   * of them run, or they throw NullPointerException.
   */
  private AppComponent appComponent;

  private com.belrilin.modules.app.presenter.ApplyCodePresenter injectApplyCodePresenter(com.belrilin.modules.app.presenter.ApplyCodePresenter instance) {
    // The redirect receives the argument, this component, a per-method number, and the parameter
    // and return types. The numbers run from 369 to 401, one per method. Keep each method's number
    // and signature as they are, since these are all the redirect is given to tell the methods
    // apart.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 369, new Class[]{com.belrilin.modules.app.presenter.ApplyCodePresenter.class}, com.belrilin.modules.app.presenter.ApplyCodePresenter.class);
    // When a patch handles the call, its result is returned as is and the field below is never
    // injected. The patch then owns the whole step, including which instance comes back.
    if (result.isSupported) {
        return (com.belrilin.modules.app.presenter.ApplyCodePresenter) result.result;
    }

      // ThreePartPresenter also gets its dependency from getAppDomainService(). The value is
      // fetched when the presenter is injected, not when this component is built.
      com.belrilin.modules.app.presenter.ApplyCodePresenterMembersInjector.injectUseCase(instance, getAppDomainService());
    return instance;
  }

  private ApplySelfCodeActivity injectApplySelfCodeActivity(ApplySelfCodeActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 370, new Class[]{ApplySelfCodeActivity.class}, ApplySelfCodeActivity.class);
    if (result.isSupported) {
        return (ApplySelfCodeActivity) result.result;
    }

      // The presenter comes from getApplyCodePresenter(). Any change to how that presenter is
      // filled reaches this activity through the getter.
      com.belrilin.modules.app.view.activity.ApplySelfCodeMembersInjector.injectPresenter(instance, getApplyCodePresenter());
    return instance;
  }

  private com.belrilin.modules.zy.di.FilterRepositoryImpl injectFilterRepositoryImpl(com.belrilin.modules.zy.di.FilterRepositoryImpl instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 371, new Class[]{com.belrilin.modules.zy.di.FilterRepositoryImpl.class}, com.belrilin.modules.zy.di.FilterRepositoryImpl.class);
    if (result.isSupported) {
        return (com.belrilin.modules.zy.di.FilterRepositoryImpl) result.result;
    }

      // If appComponent hands back null, checkNotNull throws NullPointerException with this
      // message. A repository never keeps a null builder, and the failure shows at injection time
      // rather than on the first request. The other repositories in this class take retrofit()
      // instead of retrofitBuilder().
      com.belrilin.modules.zy.di.FilterRepositoryImplMembersInjector.injectRetrofitBuilder(instance, Preconditions.checkNotNull(appComponent.retrofitBuilder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FilterUseCase injectFilterUseCase(FilterUseCase instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 372, new Class[]{FilterUseCase.class}, FilterUseCase.class);
    if (result.isSupported) {
        return (FilterUseCase) result.result;
    }

      com.belrilin.modules.zy.injection.FilterUseCaseMembersInjector.injectRepository(instance, getZyRepository());
    return instance;
  }

  private com.belrilin.modules.zy.presenter.ZyShopListPresenter injectZyShopListPresenter(com.belrilin.modules.zy.presenter.ZyShopListPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 373, new Class[]{com.belrilin.modules.zy.presenter.ZyShopListPresenter.class}, com.belrilin.modules.zy.presenter.ZyShopListPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.zy.presenter.ZyShopListPresenter) result.result;
    }

      // The zy shop list chain is FilterUseCase from getZyRepository(), this presenter from
      // getFilterUseCase(), and ZySearchShopResultActivity from getZyShopListPresenter().
      com.belrilin.modules.zy.presenter.ZyShopListPresenterMembersInjector.injectModel(instance, getFilterUseCase());
    return instance;
  }

  private ZySearchShopResultActivity injectZySearchShopResultActivity(ZySearchShopResultActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 374, new Class[]{ZySearchShopResultActivity.class}, ZySearchShopResultActivity.class);
    if (result.isSupported) {
        return (ZySearchShopResultActivity) result.result;
    }

      ZySearchShopInjector.injectPresenter(instance, getZyShopListPresenter());
    return instance;
  }

  private com.belrilin.modules.app.presenter.ThreePartPresenter injectThreePartPresenter(com.belrilin.modules.app.presenter.ThreePartPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 375, new Class[]{com.belrilin.modules.app.presenter.ThreePartPresenter.class}, com.belrilin.modules.app.presenter.ThreePartPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.presenter.ThreePartPresenter) result.result;
    }

      com.belrilin.modules.app.presenter.ThreePartPresenterMembersInjector.injectDomain(instance, getAppDomainService());
    return instance;
  }

  private ThreePartWebActivity injectThreePartWebActivity(ThreePartWebActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 376, new Class[]{ThreePartWebActivity.class}, ThreePartWebActivity.class);
    if (result.isSupported) {
        return (ThreePartWebActivity) result.result;
    }

      ThreePartWebMembersInjector.injectPresenter(instance, getThreePartPresenter());
    return instance;
  }

  private ZySearchResultFragment injectZySearchResultFragment(ZySearchResultFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 377, new Class[]{ZySearchResultFragment.class}, ZySearchResultFragment.class);
    if (result.isSupported) {
        return (ZySearchResultFragment) result.result;
    }

      // This fragment takes its presenter from zySearchResultPresenter(), not from an inject
      // method in this class.
      ZySearchResultInjector.injectPresent(instance, zySearchResultPresenter());
    return instance;
  }

  private WphSearchPresenter injectWphSearchPresenter(WphSearchPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 378, new Class[]{WphSearchPresenter.class}, WphSearchPresenter.class);
    if (result.isSupported) {
        return (WphSearchPresenter) result.result;
    }

      // couponUseCase() also feeds SuningSearchPresenter, so both search presenters get their use
      // case from the same call.
      WphSearchPresenter_MembersInjector.injectWphSearchUseCase(instance, couponUseCase());
    return instance;
  }

  private WphSearchResultFragment injectWphSearchResultFragment(WphSearchResultFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 379, new Class[]{WphSearchResultFragment.class}, WphSearchResultFragment.class);
    if (result.isSupported) {
        return (WphSearchResultFragment) result.result;
    }

      // This injector calls its method setPresent. The value is still the presenter from
      // getWphSearchPresenter().
      WphSearchResultMembersInjector.setPresent(instance, getWphSearchPresenter());
    return instance;
  }

  private com.belrilin.modules.app.inject.VipShopRepositoryImpl injectVipShopRepositoryImpl(com.belrilin.modules.app.inject.VipShopRepositoryImpl instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 380, new Class[]{com.belrilin.modules.app.inject.VipShopRepositoryImpl.class}, com.belrilin.modules.app.inject.VipShopRepositoryImpl.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.inject.VipShopRepositoryImpl) result.result;
    }

      // The same null rule as the filter repository applies. A null retrofit() from appComponent
      // throws here, and the same holds for the SuningCoupon and CollectList repositories.
      VipShopRepositoryMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private com.belrilin.modules.app.domain.VipShopUseCase injectVipShopUseCase(com.belrilin.modules.app.domain.VipShopUseCase instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 381, new Class[]{com.belrilin.modules.app.domain.VipShopUseCase.class}, com.belrilin.modules.app.domain.VipShopUseCase.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.domain.VipShopUseCase) result.result;
    }

      // The vip shop chain is this repository, this use case, VipShopPresenter, then
      // VipShopListActivity. Each link is fetched through its getter at the moment the next one is
      // injected.
      VipShopUseCaseMembersInjector.injectService(instance, getVipShopRepositoryImpl());
    return instance;
  }

  private com.belrilin.modules.app.presenter.VipShopPresenter injectVipShopPresenter(com.belrilin.modules.app.presenter.VipShopPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 382, new Class[]{com.belrilin.modules.app.presenter.VipShopPresenter.class}, com.belrilin.modules.app.presenter.VipShopPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.presenter.VipShopPresenter) result.result;
    }

      com.belrilin.modules.app.presenter.VipShopPresenterMembersInjector.injectUseCase(instance, getVipShopUseCase());
    return instance;
  }

  private VipShopListActivity injectVipShopListActivity(VipShopListActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 383, new Class[]{VipShopListActivity.class}, VipShopListActivity.class);
    if (result.isSupported) {
        return (VipShopListActivity) result.result;
    }

      VipShopListMembersInjector.injectPresenter(instance, getVipShopPresenter());
    return instance;
  }

  private com.belrilin.modules.fx.presenter.TopCashPresenter injectTopCashPresenter(com.belrilin.modules.fx.presenter.TopCashPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 384, new Class[]{com.belrilin.modules.fx.presenter.TopCashPresenter.class}, com.belrilin.modules.fx.presenter.TopCashPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.fx.presenter.TopCashPresenter) result.result;
    }

      // fxUseCase() feeds TopCashPresenter, TopCashNumPresenter and TopCashBindAliPresenter. A
      // change to what it returns reaches all three screens.
      com.belrilin.modules.fx.presenter.TopCashPresenterInjector.injectUseCase(instance, fxUseCase());
    return instance;
  }

  private FxTopCashActivity injectFxTopCashActivity(FxTopCashActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 385, new Class[]{FxTopCashActivity.class}, FxTopCashActivity.class);
    if (result.isSupported) {
        return (FxTopCashActivity) result.result;
    }

      FxTopCashActivityInjector.injectPresenter(instance, getTopCashPresenter());
    return instance;
  }

  private com.belrilin.modules.fx.presenter.TopCashNumPresenter injectTopCashNumPresenter(com.belrilin.modules.fx.presenter.TopCashNumPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 386, new Class[]{com.belrilin.modules.fx.presenter.TopCashNumPresenter.class}, com.belrilin.modules.fx.presenter.TopCashNumPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.fx.presenter.TopCashNumPresenter) result.result;
    }

      com.belrilin.modules.fx.presenter.TopCashNumPresenterInjector.injectUseCase(instance, fxUseCase());
    return instance;
  }

  private TopCashNumActivity injectTopCashNumActivity(TopCashNumActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 387, new Class[]{TopCashNumActivity.class}, TopCashNumActivity.class);
    if (result.isSupported) {
        return (TopCashNumActivity) result.result;
    }

      TopCashNumActivityMembersInjector.injectPresenter(instance, getTopCashNumPresenter());
    return instance;
  }

  private com.belrilin.modules.fx.presenter.TopCashBindAliPresenter injectTopCashBindAliPresenter(com.belrilin.modules.fx.presenter.TopCashBindAliPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 388, new Class[]{com.belrilin.modules.fx.presenter.TopCashBindAliPresenter.class}, com.belrilin.modules.fx.presenter.TopCashBindAliPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.fx.presenter.TopCashBindAliPresenter) result.result;
    }

      // This injector names its method setInteractor, not injectUseCase. The value is still the fx
      // use case.
      TopCashBindAliPresenterMembersInjector.setInteractor(instance, fxUseCase());
    return instance;
  }

  private TopBindAliAccountActivity injectTopBindAliAccountActivity(TopBindAliAccountActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 389, new Class[]{TopBindAliAccountActivity.class}, TopBindAliAccountActivity.class);
    if (result.isSupported) {
        return (TopBindAliAccountActivity) result.result;
    }

      TopBindAliAccountActivityMembersInjector.injectPresenter(instance, getTopCashBindAliPresenter());
    return instance;
  }

  private SuningSearchPresenter injectSuningSearchPresenter(SuningSearchPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 390, new Class[]{SuningSearchPresenter.class}, SuningSearchPresenter.class);
    if (result.isSupported) {
        return (SuningSearchPresenter) result.result;
    }

      // The interactor here is couponUseCase(), the same call WphSearchPresenter uses.
      SuningSearchMembersInjector.setInteractor(instance, couponUseCase());
    return instance;
  }

  private SuningSearchResultFragment injectSuningSearchResultFragment(SuningSearchResultFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 391, new Class[]{SuningSearchResultFragment.class}, SuningSearchResultFragment.class);
    if (result.isSupported) {
        return (SuningSearchResultFragment) result.result;
    }

      SuningSearchResultFragmentMembersInjector.injectPresent(instance, getSuningSearchPresenter());
    return instance;
  }

  private com.belrilin.modules.app.inject.SuningCouponRepositoryImpl injectSuningCouponRepositoryImpl(com.belrilin.modules.app.inject.SuningCouponRepositoryImpl instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 392, new Class[]{com.belrilin.modules.app.inject.SuningCouponRepositoryImpl.class}, com.belrilin.modules.app.inject.SuningCouponRepositoryImpl.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.inject.SuningCouponRepositoryImpl) result.result;
    }

      SuningCouponRepositoryMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private com.belrilin.modules.app.domain.SuningDataUseCase injectSuningDataUseCase(com.belrilin.modules.app.domain.SuningDataUseCase instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 393, new Class[]{com.belrilin.modules.app.domain.SuningDataUseCase.class}, com.belrilin.modules.app.domain.SuningDataUseCase.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.domain.SuningDataUseCase) result.result;
    }

      // The Suning chain is SuningCouponRepositoryImpl, then this use case, then
      // SuningCouponPresenter. The presenter is then handed to both SuningCouponActivity and
      // SuningCouponFragment.
      SuningDataUseCaseMembersInjector.injectService(instance, getSuningCouponRepositoryImpl());
    return instance;
  }

  private com.belrilin.modules.app.presenter.SuningCouponPresenter injectSuningCouponPresenter(com.belrilin.modules.app.presenter.SuningCouponPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 394, new Class[]{com.belrilin.modules.app.presenter.SuningCouponPresenter.class}, com.belrilin.modules.app.presenter.SuningCouponPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.presenter.SuningCouponPresenter) result.result;
    }

      com.belrilin.modules.app.presenter.SuningCouponPresenterMembersInjector.injectUseCase(instance, getSuningDataUseCase());
    return instance;
  }

  private SuningCouponActivity injectSuningCouponActivity(SuningCouponActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 395, new Class[]{SuningCouponActivity.class}, SuningCouponActivity.class);
    if (result.isSupported) {
        return (SuningCouponActivity) result.result;
    }

      // getSuningCouponPresenter() feeds this activity and SuningCouponFragment alike. Changing
      // what it returns affects both screens.
      SuningCouponMembersInjector.injectPresenter(instance, getSuningCouponPresenter());
    return instance;
  }

  private SuningCouponFragment injectSuningCouponFragment(SuningCouponFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 396, new Class[]{SuningCouponFragment.class}, SuningCouponFragment.class);
    if (result.isSupported) {
        return (SuningCouponFragment) result.result;
    }

      SuningCouponFragmentMembersInjector.injectPresent(instance, getSuningCouponPresenter());
    return instance;
  }

  private com.belrilin.modules.app.inject.CollectListRepositoryImpl injectCollectListRepositoryImpl(com.belrilin.modules.app.inject.CollectListRepositoryImpl instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 397, new Class[]{com.belrilin.modules.app.inject.CollectListRepositoryImpl.class}, com.belrilin.modules.app.inject.CollectListRepositoryImpl.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.inject.CollectListRepositoryImpl) result.result;
    }

      CollectListRepositoryImplMembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private com.belrilin.modules.app.domain.CollectListUseCase injectCollectListUseCase(com.belrilin.modules.app.domain.CollectListUseCase instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 398, new Class[]{com.belrilin.modules.app.domain.CollectListUseCase.class}, com.belrilin.modules.app.domain.CollectListUseCase.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.domain.CollectListUseCase) result.result;
    }

      // The repository comes from getCollectListRepository(). The retrofit it needs is injected by
      // injectCollectListRepositoryImpl.
      CollectListUseCaseMembersInjector.setRepository(instance, getCollectListRepository());
    return instance;
  }

  private com.belrilin.modules.app.presenter.CollectListPresenter injectCollectListPresenter(com.belrilin.modules.app.presenter.CollectListPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 399, new Class[]{com.belrilin.modules.app.presenter.CollectListPresenter.class}, com.belrilin.modules.app.presenter.CollectListPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.app.presenter.CollectListPresenter) result.result;
    }

      com.belrilin.modules.app.presenter.CollectListPresenterMembersInjector.injectUseCase(instance, getCollectListUseCase());
    return instance;
  }

  private CollectItemFragment injectCollectItemFragment(CollectItemFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 400, new Class[]{CollectItemFragment.class}, CollectItemFragment.class);
    if (result.isSupported) {
        return (CollectItemFragment) result.result;
    }

      // For the collect list, CollectListRepositoryImpl gets retrofit and CollectListUseCase gets
      // the repository. The presenter gets the use case, and this fragment gets the presenter.
      com.belrilin.modules.app.view.fragment.CollectItemFragment_MembersInjector.injectPresent(instance, getCollectListPresenter());
    return instance;
  }

  private com.belrilin.modules.cloud.presenter.IndexPresenter injectIndexPresenter(com.belrilin.modules.cloud.presenter.IndexPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 401, new Class[]{com.belrilin.modules.cloud.presenter.IndexPresenter.class}, com.belrilin.modules.cloud.presenter.IndexPresenter.class);
    if (result.isSupported) {
        return (com.belrilin.modules.cloud.presenter.IndexPresenter) result.result;
    }

      // cloudUseCase() is used only here in this class, so IndexPresenter is its one consumer
      // within this component.
      IndexPresenterMembersInjector.injectUseCase(instance, cloudUseCase());
    return instance;
  }

}
