package com.belrilin.di.dagger.component;

import com.belrilin.di.dagger.factory.ActivityModule;
import com.belrilin.di.dagger.factory.RepositoryModule;
import com.belrilin.modules.app.domain.CertificateDetailUseCase;
import com.belrilin.modules.app.domain.EntityMembersInjector;
import com.belrilin.modules.app.presenter.CertificatePresenter;
import com.belrilin.modules.app.presenter.CertificatePresenter_MembersInjector;
import com.belrilin.modules.app.inject.CertificateDetailRepositoryImpl;
import com.belrilin.modules.app.repository.CertificateDetailRepositoryImpl_MembersInjector;
import com.belrilin.modules.app.view.activity.CertificationActivity;
import com.belrilin.modules.app.view.activity.CertificationActivity_MembersInjector;
import com.belrilin.modules.app.view.activity.CtripWebActivity;
import com.belrilin.modules.app.view.activity.CtripWebActivity_MembersInjector;
import com.belrilin.modules.cloud.presenter.ChargePresenterModelInjector;
import com.belrilin.modules.cloud.presenter.CloudSendPresenter;
import com.belrilin.modules.cloud.presenter.CloudSendPresenter_MembersInjector;
import com.belrilin.modules.cloud.presenter.CloudWalletPresenter;
import com.belrilin.modules.cloud.presenter.CloudWalletPresenter_MembersInjector;
import com.belrilin.modules.cloud.presenter.PublicRebatePresenter;
import com.belrilin.modules.cloud.presenter.PublicRebatePresenter_MembersInjector;
import com.belrilin.modules.cloud.presenter.SingleRebatePresenter;
import com.belrilin.modules.cloud.view.activity.IndexActivity;
import com.belrilin.modules.cloud.view.activity.IndexActivity_Injector;
import com.belrilin.modules.cloud.view.fragment.CloudWalletFragment;
import com.belrilin.modules.cloud.view.fragment.CloudWalletFragment_MembersInjector;
import com.belrilin.modules.cloud.view.fragment.PublicRebateFragment;
import com.belrilin.modules.cloud.view.fragment.PublicRebateFragment_MembersInjector;
import com.belrilin.modules.cloud.view.fragment.SendFragment;
import com.belrilin.modules.cloud.view.fragment.SendFragment_MembersInjector;
import com.belrilin.modules.cloud.view.fragment.SingleRebateFragment;
import com.belrilin.modules.cloud.view.fragment.SingleRebateFragment_MembersInjector;
import com.belrilin.modules.coupon.presenter.WealCouponPresenter;
import com.belrilin.modules.coupon.presenter.WealCouponPresenter_MembersInjector;
import com.belrilin.modules.coupon.impl.WealCouponRepositoryImpl;
import com.belrilin.modules.coupon.impl.WealCouponRepositoryImpl_MembersInjector;
import com.belrilin.modules.coupon.usecase.WealCouponUseCase;
import com.belrilin.modules.coupon.usecase.WealCouponUseCase_MembersInjector;
import com.belrilin.modules.coupon.view.activity.LimitIndexActivity;
import com.belrilin.modules.coupon.view.activity.LimitIndexActivity_MembersInjector;
import com.belrilin.modules.coupon.view.activity.LocationActivity;
import com.belrilin.modules.coupon.view.activity.LocationActivity_MembersInjector;
import com.belrilin.modules.coupon.view.activity.MeituanDetailActivity;
import com.belrilin.modules.coupon.view.activity.MeituanDetailActivity_Injector;
import com.belrilin.modules.coupon.view.activity.WealCouponActivity;
import com.belrilin.modules.coupon.view.activity.WealCouponActivity_Injector;
import com.belrilin.modules.coupon.view.fragment.LimitListFragment;
import com.belrilin.modules.coupon.view.fragment.LimitListFragment_MembersInjector;
import com.belrilin.modules.coupon.view.fragment.MeituanSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.MeituanSearchResultFragment_MembersInjector;
import com.belrilin.modules.coupon.view.fragment.WealCouponFragment;
import com.belrilin.modules.coupon.view.fragment.WealCouponFragment_MembersInjector;
import com.belrilin.modules.fx.view.activity.OverViewActivity;
import com.belrilin.modules.fx.view.activity.OverViewActivity_Injector;
import com.belrilin.modules.fx.view.activity.OverViewDetailActivity;
import com.belrilin.modules.fx.view.activity.OverViewDetailActivity_Injector;
import com.belrilin.modules.fx.view.activity.OverviewHistoryActivity;
import com.belrilin.modules.fx.view.activity.OverviewHistoryActivity_MembersInjector;
import com.belrilin.modules.zy.view.activity.ZyCategoryActivity;
import com.belrilin.modules.zy.view.activity.ZyCategoryInjector;
import com.belrilin.modules.zy.view.fragment.ZyActCatFragment;
import com.belrilin.modules.zy.view.fragment.ZyActCatFragmentInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.activity.JdNormalWebViewActivity;
import com.lorridor.activity.JdNormalWebViewActivity_Injector;

import dagger.internal.Preconditions;

/**
 * Fills the injected fields of activities, fragments, presenters, use cases and repositories.
 * Every method here first lets a loaded Robust patch run in its place. The original body runs only
 * when no patch handles the call.
 */
public final class ViewComponentImpl implements ViewComponent {
  // Set by the Robust hotfix runtime when a patch replaces methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  private IndexActivity injectIndexActivity(IndexActivity instance) {
    // Hands the call to the hotfix runtime. The arguments are, in order: this call's parameters,
    // the receiver, the redirect, false because this is an instance method, a method number, the
    // parameter types and the return type. The number identifies the method to a patch. Each
    // method in this class uses its own number, from 402 to 431 here and 432 to 435 in the
    // builder. Keep each number with the method it belongs to.
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 402, new Class[] {IndexActivity.class}, IndexActivity.class);
    // When a patch handled the call, its result replaces the whole body and no injection happens
    // here. The cast relies on the patch returning an IndexActivity.
    if (result.isSupported) {
        return (IndexActivity) result.result;
    }
    // Returns the same instance it was given, so a caller can inject and use it in one expression.
    IndexActivity_Injector.injectService(instance, getCloudIndexPresenter());
    return instance;
  }

  /**
   * CloudSendPresenter, SingleRebatePresenter, CloudWalletPresenter and PublicRebatePresenter all
   * receive what getCloudUseCase() returns, each through its own injector method.
   */
  private CloudSendPresenter injectCloudSendPresenter(CloudSendPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 403, new Class[] {CloudSendPresenter.class}, CloudSendPresenter.class);
    if (result.isSupported) {
        return (CloudSendPresenter) result.result;
    }
    CloudSendPresenter_MembersInjector.injectService(instance, getCloudUseCase());
    return instance;
  }

  private SendFragment injectSendFragment(SendFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 404, new Class[] {SendFragment.class}, SendFragment.class);
    if (result.isSupported) {
        return (SendFragment) result.result;
    }
    SendFragment_MembersInjector.injectPresent(instance, getCloudSendPresenter());
    return instance;
  }

  private SingleRebatePresenter injectSingleRebatePresenter(SingleRebatePresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 405, new Class[] {SingleRebatePresenter.class}, SingleRebatePresenter.class);
    if (result.isSupported) {
        return (SingleRebatePresenter) result.result;
    }
    // The use case goes in through ChargePresenterModelInjector, not an injector named after
    // SingleRebatePresenter.
    ChargePresenterModelInjector.injectModel(instance, getCloudUseCase());
    return instance;
  }

  private SingleRebateFragment injectSingleRebateFragment(SingleRebateFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 406, new Class[] {SingleRebateFragment.class}, SingleRebateFragment.class);
    if (result.isSupported) {
        return (SingleRebateFragment) result.result;
    }
    SingleRebateFragment_MembersInjector.injectPresent(instance, getSingleRebatePresenter());
    return instance;
  }

  private CloudWalletPresenter injectCloudWalletPresenter(CloudWalletPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 407, new Class[] {CloudWalletPresenter.class}, CloudWalletPresenter.class);
    if (result.isSupported) {
        return (CloudWalletPresenter) result.result;
    }
    CloudWalletPresenter_MembersInjector.injectRepository(instance, getCloudUseCase());
    return instance;
  }

  private CloudWalletFragment injectCloudWalletFragment(CloudWalletFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 408, new Class[] {CloudWalletFragment.class}, CloudWalletFragment.class);
    if (result.isSupported) {
        return (CloudWalletFragment) result.result;
    }
    CloudWalletFragment_MembersInjector.injectPresent(instance, getCloudWalletPresenter());
    return instance;
  }

  private PublicRebatePresenter injectPublicRebatePresenter(PublicRebatePresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 409, new Class[] {PublicRebatePresenter.class}, PublicRebatePresenter.class);
    if (result.isSupported) {
        return (PublicRebatePresenter) result.result;
    }
    PublicRebatePresenter_MembersInjector.injectRepository(instance, getCloudUseCase());
    return instance;
  }

  private PublicRebateFragment injectPublicRebateFragment(PublicRebateFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 410, new Class[] {PublicRebateFragment.class}, PublicRebateFragment.class);
    if (result.isSupported) {
        return (PublicRebateFragment) result.result;
    }
    PublicRebateFragment_MembersInjector.injectPresent(instance, getPublicRebatePresenter());
    return instance;
  }

  private LimitListFragment injectLimitListFragment(LimitListFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 411, new Class[] {LimitListFragment.class}, LimitListFragment.class);
    if (result.isSupported) {
        return (LimitListFragment) result.result;
    }
    // The list presenter is set through a method named injectFragment.
    LimitListFragment_MembersInjector.injectFragment(instance, getLimitListPresenter());
    return instance;
  }

  private LimitIndexActivity injectLimitIndexActivity(LimitIndexActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 412, new Class[] {LimitIndexActivity.class}, LimitIndexActivity.class);
    if (result.isSupported) {
        return (LimitIndexActivity) result.result;
    }
    LimitIndexActivity_MembersInjector.injectPresenter(instance, getLimitIndexPresenter());
    return instance;
  }

  private JdNormalWebViewActivity injectJdNormalWebViewActivity(JdNormalWebViewActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 413, new Class[] {JdNormalWebViewActivity.class}, JdNormalWebViewActivity.class);
    if (result.isSupported) {
        return (JdNormalWebViewActivity) result.result;
    }
    JdNormalWebViewActivity_Injector.injectCouponService(instance, getJdNormalWebViewPresenter());
    return instance;
  }

  private WealCouponRepositoryImpl injectWealCouponRepositoryImpl(WealCouponRepositoryImpl instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 414, new Class[] {WealCouponRepositoryImpl.class}, WealCouponRepositoryImpl.class);
    if (result.isSupported) {
        return (WealCouponRepositoryImpl) result.result;
    }
    // checkNotNull makes a null Retrofit from AppComponent fail here, with a NullPointerException
    // carrying this message. Without it the failure would come later, when the repository first
    // uses the field.
    WealCouponRepositoryImpl_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Coupon chain: the repository gets Retrofit, the use case gets the repository, the presenter
   * gets the use case, and the fragment and activity get the presenter.
   */
  private WealCouponUseCase injectWealCouponUseCase(WealCouponUseCase instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 415, new Class[] {WealCouponUseCase.class}, WealCouponUseCase.class);
    if (result.isSupported) {
        return (WealCouponUseCase) result.result;
    }
    WealCouponUseCase_MembersInjector.injectWealCouponRepository(instance, getWealCouponRepository());
    return instance;
  }

  private WealCouponPresenter injectWealCouponPresenter(WealCouponPresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 416, new Class[] {WealCouponPresenter.class}, WealCouponPresenter.class);
    if (result.isSupported) {
        return (WealCouponPresenter) result.result;
    }
    WealCouponPresenter_MembersInjector.injectWealCouponUseCase(instance, getWealCouponUseCase());
    return instance;
  }

  private WealCouponFragment injectWealCouponFragment(WealCouponFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 417, new Class[] {WealCouponFragment.class}, WealCouponFragment.class);
    if (result.isSupported) {
        return (WealCouponFragment) result.result;
    }
    // This fragment takes its presenter through setPresent, where the other injectors use inject
    // methods.
    WealCouponFragment_MembersInjector.setPresent(instance, getWealCouponPresenter());
    return instance;
  }

  private WealCouponActivity injectWealCouponActivity(WealCouponActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 418, new Class[] {WealCouponActivity.class}, WealCouponActivity.class);
    if (result.isSupported) {
        return (WealCouponActivity) result.result;
    }
    // WealCouponActivity and WealCouponFragment both take their presenter from
    // getWealCouponPresenter().
    WealCouponActivity_Injector.injectData(instance, getWealCouponPresenter());
    return instance;
  }

  private CtripWebActivity injectCtripWebActivity(CtripWebActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 419, new Class[] {CtripWebActivity.class}, CtripWebActivity.class);
    if (result.isSupported) {
        return (CtripWebActivity) result.result;
    }
    CtripWebActivity_MembersInjector.injectActivity(instance, getCtripWebPresenter());
    return instance;
  }

  private MeituanSearchResultFragment injectMeituanSearchResultFragment(MeituanSearchResultFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 420, new Class[] {MeituanSearchResultFragment.class}, MeituanSearchResultFragment.class);
    if (result.isSupported) {
        return (MeituanSearchResultFragment) result.result;
    }
    MeituanSearchResultFragment_MembersInjector.injectFragment(instance, getMeituanSearchPresenter());
    return instance;
  }

  private LocationActivity injectLocationActivity(LocationActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 421, new Class[] {LocationActivity.class}, LocationActivity.class);
    if (result.isSupported) {
        return (LocationActivity) result.result;
    }
    LocationActivity_MembersInjector.injectPresenter(instance, getLocationPresenter());
    return instance;
  }

  private MeituanDetailActivity injectMeituanDetailActivity(MeituanDetailActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 422, new Class[] {MeituanDetailActivity.class}, MeituanDetailActivity.class);
    if (result.isSupported) {
        return (MeituanDetailActivity) result.result;
    }
    MeituanDetailActivity_Injector.injectPresenter(instance, getMeituanDetailPresenter());
    return instance;
  }

  /**
   * Certificate chain: the repository gets Retrofit, the use case gets the repository, the
   * presenter gets the use case, and CertificationActivity gets the presenter.
   */
  private CertificateDetailRepositoryImpl injectCertificateDetailRepositoryImpl(CertificateDetailRepositoryImpl instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 423, new Class[] {CertificateDetailRepositoryImpl.class}, CertificateDetailRepositoryImpl.class);
    if (result.isSupported) {
        return (CertificateDetailRepositoryImpl) result.result;
    }
    // Same fail-fast null check on Retrofit as the coupon repository.
    CertificateDetailRepositoryImpl_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CertificateDetailUseCase injectCertificateDetailUseCase(CertificateDetailUseCase instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 424, new Class[] {CertificateDetailUseCase.class}, CertificateDetailUseCase.class);
    if (result.isSupported) {
        return (CertificateDetailUseCase) result.result;
    }
    // The repository is stored through EntityMembersInjector.injectEntity.
    EntityMembersInjector.injectEntity(instance, getCertificateDetailRepository());
    return instance;
  }

  private CertificatePresenter injectCertificatePresenter(CertificatePresenter instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 425, new Class[] {CertificatePresenter.class}, CertificatePresenter.class);
    if (result.isSupported) {
        return (CertificatePresenter) result.result;
    }
    CertificatePresenter_MembersInjector.injectInteractor(instance, getCertificateDetailUseCase());
    return instance;
  }

  private CertificationActivity injectCertificationActivity(CertificationActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 426, new Class[] {CertificationActivity.class}, CertificationActivity.class);
    if (result.isSupported) {
        return (CertificationActivity) result.result;
    }
    CertificationActivity_MembersInjector.injectService(instance, getCertificatePresenter());
    return instance;
  }

  private OverViewActivity injectOverViewActivity(OverViewActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 427, new Class[] {OverViewActivity.class}, OverViewActivity.class);
    if (result.isSupported) {
        return (OverViewActivity) result.result;
    }
    OverViewActivity_Injector.injectPresenter(instance, getOverViewPresenter());
    return instance;
  }

  private OverViewDetailActivity injectOverViewDetailActivity(OverViewDetailActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 428, new Class[] {OverViewDetailActivity.class}, OverViewDetailActivity.class);
    if (result.isSupported) {
        return (OverViewDetailActivity) result.result;
    }
    OverViewDetailActivity_Injector.injectPresenter(instance, getOverViewDetailPresenter());
    return instance;
  }

  private OverviewHistoryActivity injectOverviewHistoryActivity(OverviewHistoryActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 429, new Class[] {OverviewHistoryActivity.class}, OverviewHistoryActivity.class);
    if (result.isSupported) {
        return (OverviewHistoryActivity) result.result;
    }
    OverviewHistoryActivity_MembersInjector.injectPresenter(instance, getOverviewHistoryPresenter());
    return instance;
  }

  private ZyCategoryActivity injectZyCategoryActivity(ZyCategoryActivity instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 430, new Class[] {ZyCategoryActivity.class}, ZyCategoryActivity.class);
    if (result.isSupported) {
        return (ZyCategoryActivity) result.result;
    }
    // ZyCategoryActivity is the only target here that gets two presenters. The second comes from
    // the same getter that ZyActCatFragment uses.
    ZyCategoryInjector.injectActCatPresenter(instance, getActCatPresenter());
    ZyCategoryInjector.injectActCatListPresenter(instance, getActCatListPresenter());
    return instance;
  }

  private ZyActCatFragment injectZyActCatFragment(ZyActCatFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 431, new Class[] {ZyActCatFragment.class}, ZyActCatFragment.class);
    if (result.isSupported) {
        return (ZyActCatFragment) result.result;
    }
    // Uses getActCatListPresenter(), the same getter that supplies ZyCategoryActivity's second
    // presenter.
    ZyActCatFragmentInjector.injectPresent(instance, getActCatListPresenter());
    return instance;
  }

  /**
   * Parent component, read each time a repository needs its Retrofit instance.
   */
  private AppComponent appComponent;

  /**
   * Collects the modules and the parent component before build. The constructor is private, so
   * instances are created only inside ViewComponentImpl.
   */
  public static final class Builder {
    /**
     * This redirect is separate from the outer class's, so builder methods are patched apart from
     * the injector methods.
     */
    public static ChangeQuickRedirect _ChangeQuickRedirect;
    private ActivityModule module;

    private RepositoryModule helperModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * ActivityModule and AppComponent must have been set, or this throws IllegalStateException
     * naming the missing class. RepositoryModule is optional and falls back to a default instance.
     */
    public ViewComponent build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, _ChangeQuickRedirect, false, 432, new Class[0], ViewComponent.class);
      if (result.isSupported) {
          return (ViewComponent) result.result;
      }
      // Checked first, so a builder missing both ActivityModule and AppComponent reports
      // ActivityModule.
      if (module == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (helperModule == null) {
        // The default stays on the builder even if the AppComponent check below then throws. A
        // later build reuses it.
        this.helperModule = new RepositoryModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, so the checked fields are read when the component is
      // constructed.
      return new ViewComponentImpl(this);
    }

    /**
     * Required. A null argument fails here with a NullPointerException, so a null field at build
     * time only means the setter was never called. Calling it again replaces the earlier value.
     * Returns this for chaining.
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
     * Optional: build creates a RepositoryModule when none was set. A null argument is rejected at
     * once rather than being treated as unset.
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
     * Required, because the repository injectors read Retrofit from it. A null argument fails
     * here, and a second call replaces the first value.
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
}
