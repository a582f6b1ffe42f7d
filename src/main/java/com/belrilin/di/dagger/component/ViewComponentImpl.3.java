package com.belrilin.di.dagger.component;

import com.belrilin.di.dagger.factory.AppRepositoryFactory;
import com.belrilin.di.dagger.factory.CollectListRepositoryFactory;
import com.belrilin.di.dagger.factory.MeituanRepositoryFactory;
import com.belrilin.di.dagger.factory.RepositoryModule;
import com.belrilin.di.dagger.factory.WealCouponRepositoryFactory;
import com.belrilin.di.dagger.factory.ZyRepositoryFactory;
import com.belrilin.modules.app.domain.AppUseCase;
import com.belrilin.modules.app.domain.AppUseCaseFactory;
import com.belrilin.modules.app.domain.CollectListUseCase;
import com.belrilin.modules.app.domain.CollectListUseCaseFactory;
import com.belrilin.modules.app.domain.InviteCodeUseCase;
import com.belrilin.modules.app.domain.InviteCodeUseCaseFactory;
import com.belrilin.modules.app.domain.MemberUseCase;
import com.belrilin.modules.app.domain.MemberUseCaseFactory;
import com.belrilin.modules.app.domain.ThreePartUseCase;
import com.belrilin.modules.app.domain.ThreePartUseCaseFactory;
import com.belrilin.modules.app.inject.AppRepositoryImpl;
import com.belrilin.modules.app.inject.AppRepositoryImplFactory;
import com.belrilin.modules.app.inject.CollectListRepositoryImpl;
import com.belrilin.modules.app.inject.CollectListRepositoryImplFactory;
import com.belrilin.modules.app.impl.InviteCodeRepositoryImpl;
import com.belrilin.modules.app.impl.InviteCodeRepositoryImplFactory;
import com.belrilin.modules.app.impl.MemberRepositoryImpl;
import com.belrilin.modules.app.impl.MemberRepositoryImplFactory;
import com.belrilin.modules.app.impl.ThreePartRepositoryImpl;
import com.belrilin.modules.app.impl.ThreePartRepositoryImplFactory;
import com.belrilin.modules.app.presenter.ApplyCodePresenter;
import com.belrilin.modules.app.presenter.ApplyCodePresenterFactory;
import com.belrilin.modules.app.presenter.BindNewPhonePresenter;
import com.belrilin.modules.app.presenter.BindNewPhonePresenterFactory;
import com.belrilin.modules.app.presenter.BindPhonePresenter;
import com.belrilin.modules.app.presenter.BindPhonePresenterFactory;
import com.belrilin.modules.app.presenter.CollectListPresenter;
import com.belrilin.modules.app.presenter.CollectListPresenterFactory;
import com.belrilin.modules.app.presenter.InviteCodePresenter;
import com.belrilin.modules.app.presenter.InviteCodePresenterFactory;
import com.belrilin.modules.app.presenter.MemberPresenter;
import com.belrilin.modules.app.presenter.MemberPresenterFactory;
import com.belrilin.modules.app.presenter.PhoneFormPresenter;
import com.belrilin.modules.app.presenter.PhoneFormPresenterFactory;
import com.belrilin.modules.app.presenter.SettingPresenter;
import com.belrilin.modules.app.presenter.SettingPresenterFactory;
import com.belrilin.modules.app.presenter.ThreePartPresenter;
import com.belrilin.modules.app.presenter.ThreePartPresenterFactory;
import com.belrilin.modules.app.repository.AppRepository;
import com.belrilin.modules.app.repository.CollectListRepository;
import com.belrilin.modules.cloud.presenter.CloudCollectPresenter;
import com.belrilin.modules.cloud.presenter.CloudCollectPresenterFactory;
import com.belrilin.modules.cloud.presenter.CloudErrorPresenter;
import com.belrilin.modules.cloud.presenter.CloudErrorPresenterFactory;
import com.belrilin.modules.cloud.presenter.CloudSendPresenter;
import com.belrilin.modules.cloud.presenter.CloudSendPresenterFactory;
import com.belrilin.modules.cloud.presenter.CloudTitlesPresenter;
import com.belrilin.modules.cloud.presenter.CloudTitlesPresenterFactory;
import com.belrilin.modules.cloud.presenter.CloudWalletPresenter;
import com.belrilin.modules.cloud.presenter.CloudWalletPresenterFactory;
import com.belrilin.modules.coupon.impl.MeituanRepositoryImpl;
import com.belrilin.modules.coupon.impl.WealCouponRepositoryImpl;
import com.belrilin.modules.coupon.impl.WealCouponRepositoryImplFactory;
import com.belrilin.modules.coupon.presenter.LifeCouponListPresenter;
import com.belrilin.modules.coupon.presenter.LifeCouponPresenter;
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
import com.belrilin.modules.fx.presenter.FxIncomeDetailPresenter;
import com.belrilin.modules.fx.presenter.FxIncomeListPresenter;
import com.belrilin.modules.fx.presenter.FxIncomePresenter;
import com.belrilin.modules.fx.presenter.FxIncomePresenterFactory;
import com.belrilin.modules.fx.presenter.FxOrderPresenter;
import com.belrilin.modules.fx.presenter.FxOrderPresenterFactory;
import com.belrilin.modules.fx.presenter.FxOverviewPresenter;
import com.belrilin.modules.fx.presenter.FxOverviewPresenterFactory;
import com.belrilin.modules.zy.impl.ZyRepositoryImpl;
import com.belrilin.modules.zy.impl.ZyRepositoryImplFactory;
import com.belrilin.modules.zy.presenter.ZyIndexPresenter;
import com.belrilin.modules.zy.presenter.ZyIndexPresenterFactory;
import com.belrilin.modules.zy.repository.ZyRepository;
import com.belrilin.modules.zy.usecase.ZyUseCase;
import com.belrilin.modules.zy.usecase.ZyUseCaseFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Preconditions;

/**
 * Builds the presenters, use cases and repositories handed to views. Every getter first lets
 * PatchProxy offer a patched result and builds the object itself only when none is offered. No
 * getter keeps its result in a field, so every call goes back to the factories or constructors.
 */
public final class ViewComponentImpl implements ViewComponent {
    // Robust hot-fix hook: when a patch is loaded, it may supply a method's result instead
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies threadExecutor, postExecutionThread and apiService. It has to be set before any
     * getter that reads it runs unpatched, or that getter throws NullPointerException on the field
     * itself.
     */
    private AppComponent appComponent;
    /**
     * Passed with each Impl to the module's provide methods, which return the repository interface
     * type.
     */
    private RepositoryModule activityModule;

    /**
     * Both executors are checked before the use case exists. A null from appComponent throws
     * NullPointerException carrying the message below, so no use case is ever built with a missing
     * executor. The new instance then goes through injectCouponItemUseCase, and its return value
     * is what callers get.
     */
    private CouponItemUseCase getCouponItemUseCase() {
        // The empty arrays and false describe a call with no arguments on an instance method. The
        // number is distinct for each getter here, running in file order from 119 for this method
        // to 168 for getFxIncomeListPresenter. Giving two getters the same number would make them
        // indistinguishable to a patch.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119, new Class[0], CouponItemUseCase.class);
        // isSupported is true only when a patch handled the call. Its result is cast without a
        // check, so a patch returning another type throws ClassCastException here rather than
        // falling back.
        return result.isSupported ? (CouponItemUseCase) result.result
                : injectCouponItemUseCase(CouponItemUseCase_Factory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Built with no arguments. Anything else it needs comes through injectSuperHotPresenter, whose
     * return value replaces the bare instance.
     */
    private SuperHotPresenter getSuperHotPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 120, new Class[0], SuperHotPresenter.class);
        return result.isSupported ? (SuperHotPresenter) result.result : injectSuperHotPresenter(SuperHotPresenterFactory.newInstance());
    }

    /**
     * apiService is the only dependency this Impl takes through its constructor. It is
     * null-checked first, so a missing service fails here and not on the first request.
     */
    private AppRepositoryImpl getAppRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 121, new Class[0],
                AppRepositoryImpl.class);
        return result.isSupported ? (AppRepositoryImpl) result.result
                : injectAppRepositoryImpl(AppRepositoryImplFactory.newInstance(Preconditions.checkNotNull(appComponent.apiService(),
                "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Each call builds a new AppRepositoryImpl and hands it, with activityModule, to the module's
     * provider. The module decides what object stands behind AppRepository.
     */
    private AppRepository getAppRepository() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 122, new Class[0],
                AppRepository.class);
        return result.isSupported ? (AppRepository) result.result : AppRepositoryFactory.provideAppRepository(activityModule, getAppRepositoryImpl());
    }

    /**
     * Same shape as getCouponItemUseCase: both executors checked non-null, then the instance
     * passes through injectAppUseCase.
     */
    private AppUseCase getAppUseCase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123, new Class[0],
                AppUseCase.class);
        return result.isSupported ? (AppUseCase) result.result
                : injectAppUseCase(AppUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * One of several presenters created with no constructor arguments and finished by their inject
     * method. PhoneFormPresenter, BindNewPhonePresenter and ApplyCodePresenter below follow the
     * same pattern.
     */
    private BindPhonePresenter getBindPhonePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 124, new Class[0],
                BindPhonePresenter.class);
        return result.isSupported ? (BindPhonePresenter) result.result : injectBindPhonePresenter(BindPhonePresenterFactory.newInstance());
    }

    private PhoneFormPresenter getPhoneFormPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 125, new Class[0],
                PhoneFormPresenter.class);
        return result.isSupported ? (PhoneFormPresenter) result.result : injectPhoneFormPresenter(PhoneFormPresenterFactory.newInstance());
    }

    private BindNewPhonePresenter getBindNewPhonePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 126, new Class[0],
                BindNewPhonePresenter.class);
        return result.isSupported ? (BindNewPhonePresenter) result.result : injectBindNewPhonePresenter(BindNewPhonePresenterFactory.newInstance());
    }

    private ApplyCodePresenter getApplyCodePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 127, new Class[0],
                ApplyCodePresenter.class);
        return result.isSupported ? (ApplyCodePresenter) result.result
                : injectApplyCodePresenter(ApplyCodePresenterFactory.newInstance());
    }

    /**
     * The Impl takes no constructor arguments here. Its dependencies, if any, arrive through
     * injectZyRepositoryImpl.
     */
    private ZyRepositoryImpl getZyRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 128, new Class[0],
                ZyRepositoryImpl.class);
        return result.isSupported ? (ZyRepositoryImpl) result.result : injectZyRepositoryImpl(ZyRepositoryImplFactory.newInstance());
    }

    /**
     * A fresh ZyRepositoryImpl is created on every call before the provider sees it, so two calls
     * never hand the provider the same Impl.
     */
    private ZyRepository getZyRepository() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 129, new Class[0], ZyRepository.class);
        return result.isSupported ? (ZyRepository) result.result : ZyRepositoryFactory.provideZyRepository(activityModule, getZyRepositoryImpl());
    }

    /**
     * The use case gets only the two executors at construction. The repository is not passed here,
     * so anything beyond the executors is left to injectZyUseCase.
     */
    private ZyUseCase getZyUseCase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 130, new Class[0],
                ZyUseCase.class);
        return result.isSupported ? (ZyUseCase) result.result
                : injectZyUseCase(ZyUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    private ZyIndexPresenter getZyIndexPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 131, new Class[0],
                ZyIndexPresenter.class);
        return result.isSupported ? (ZyIndexPresenter) result.result : injectZyIndexPresenter(ZyIndexPresenterFactory.newInstance());
    }

    private SettingPresenter getSettingPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132, new Class[0],
                SettingPresenter.class);
        return result.isSupported ? (SettingPresenter) result.result : injectSettingPresenter(SettingPresenterFactory.newInstance());
    }

    private WphSearchPresenter getWphSearchPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 133, new Class[0], WphSearchPresenter.class);
        return result.isSupported ? (WphSearchPresenter) result.result : injectWphSearchPresenter(WphSearchPresenter_Factory.newInstance());
    }

    /**
     * Unlike the App, Zy, CollectList, WealCoupon and Meituan chains, this Impl is not routed
     * through a module provider. The Impl type itself is what this getter returns.
     */
    private InviteCodeRepositoryImpl getInviteCodeRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134, new Class[0],
                InviteCodeRepositoryImpl.class);
        return result.isSupported ? (InviteCodeRepositoryImpl) result.result : injectInviteCodeRepositoryImpl(InviteCodeRepositoryImplFactory.newInstance());
    }

    /**
     * Executors are checked in argument order, threadExecutor first, so a null threadExecutor is
     * reported even when postExecutionThread is also null.
     */
    private InviteCodeUseCase getInviteCodeUseCase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135, new Class[0],
                InviteCodeUseCase.class);
        return result.isSupported ? (InviteCodeUseCase) result.result
                : injectInviteCodeUseCase(InviteCodeUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    private InviteCodePresenter getInviteCodePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 136, new Class[0],
                InviteCodePresenter.class);
        return result.isSupported ? (InviteCodePresenter) result.result : injectInviteCodePresenter(InviteCodePresenterFactory.newInstance());
    }

    private FxOverviewPresenter getFxOverviewPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137, new Class[0],
                FxOverviewPresenter.class);
        return result.isSupported ? (FxOverviewPresenter) result.result : injectFxOverviewPresenter(FxOverviewPresenterFactory.newInstance());
    }

    private FxIncomePresenter getFxIncomePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138, new Class[0],
                FxIncomePresenter.class);
        return result.isSupported ? (FxIncomePresenter) result.result : injectFxIncomePresenter(FxIncomePresenterFactory.newInstance());
    }

    private FxOrderPresenter getFxOrderPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139, new Class[0],
                FxOrderPresenter.class);
        return result.isSupported ? (FxOrderPresenter) result.result : injectFxOrderPresenter(FxOrderPresenterFactory.newInstance());
    }

    private SuningSearchPresenter getSuningSearchPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 140, new Class[0], SuningSearchPresenter.class);
        return result.isSupported ? (SuningSearchPresenter) result.result : injectSuningSearchPresenter(SuningSearchPresenterFactory.newInstance());
    }

    /**
     * Returned as the concrete Impl with no provider step, like InviteCodeRepositoryImpl and
     * MemberRepositoryImpl.
     */
    private ThreePartRepositoryImpl getThreePartRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 141, new Class[0],
                ThreePartRepositoryImpl.class);
        return result.isSupported ? (ThreePartRepositoryImpl) result.result : injectThreePartRepositoryImpl(ThreePartRepositoryImplFactory.newInstance());
    }

    private ThreePartUseCase getThreePartUseCase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 142, new Class[0],
                ThreePartUseCase.class);
        return result.isSupported ? (ThreePartUseCase) result.result
                : injectThreePartUseCase(ThreePartUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    private ThreePartPresenter getThreePartPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 143, new Class[0],
                ThreePartPresenter.class);
        return result.isSupported ? (ThreePartPresenter) result.result : injectThreePartPresenter(ThreePartPresenterFactory.newInstance());
    }

    private CollectListRepositoryImpl getCollectListRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 144, new Class[0],
                CollectListRepositoryImpl.class);
        return result.isSupported ? (CollectListRepositoryImpl) result.result : injectCollectListRepositoryImpl(CollectListRepositoryImplFactory.newInstance());
    }

    /**
     * Builds a new CollectListRepositoryImpl on each call and lets the module's provider expose it
     * as CollectListRepository.
     */
    private CollectListRepository getCollectListRepository() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 145, new Class[0],
                CollectListRepository.class);
        return result.isSupported ? (CollectListRepository) result.result : CollectListRepositoryFactory.provideCollectListRepository(activityModule, getCollectListRepositoryImpl());
    }

    private CollectListUseCase getCollectListUseCase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 146, new Class[0],
                CollectListUseCase.class);
        return result.isSupported ? (CollectListUseCase) result.result
                : injectCollectListUseCase(CollectListUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    private CollectListPresenter getCollectListPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 147, new Class[0],
                CollectListPresenter.class);
        return result.isSupported ? (CollectListPresenter) result.result : injectCollectListPresenter(CollectListPresenterFactory.newInstance());
    }

    /**
     * The cloud presenters below are all created with no arguments and completed by their own
     * inject methods. None of them reads appComponent, so they work even before that field is set.
     */
    private CloudSendPresenter getCloudSendPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 148, new Class[0],
                CloudSendPresenter.class);
        return result.isSupported ? (CloudSendPresenter) result.result
                : injectCloudSendPresenter(CloudSendPresenterFactory.newInstance());
    }

    private CloudWalletPresenter getCloudWalletPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 149, new Class[0],
                CloudWalletPresenter.class);
        return result.isSupported ? (CloudWalletPresenter) result.result
                : injectCloudWalletPresenter(CloudWalletPresenterFactory.newInstance());
    }

    private CloudErrorPresenter getCloudErrorPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 150, new Class[0],
                CloudErrorPresenter.class);
        return result.isSupported ? (CloudErrorPresenter) result.result
                : injectCloudErrorPresenter(CloudErrorPresenterFactory.newInstance());
    }

    private CloudTitlesPresenter getCloudTitlesPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 151, new Class[0],
                CloudTitlesPresenter.class);
        return result.isSupported ? (CloudTitlesPresenter) result.result
                : injectCloudTitlesPresenter(CloudTitlesPresenterFactory.newInstance());
    }

    private CloudCollectPresenter getCloudCollectPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 152, new Class[0],
                CloudCollectPresenter.class);
        return result.isSupported ? (CloudCollectPresenter) result.result
                : injectCloudCollectPresenter(CloudCollectPresenterFactory.newInstance());
    }

    /**
     * Created with new, with the use case passed straight to the constructor. No inject step
     * follows, unlike the factory-built presenters above.
     */
    private LifeCouponPresenter getLifeCouponPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 153, new Class[0],
                LifeCouponPresenter.class);
        return result.isSupported ? (LifeCouponPresenter) result.result
                : new LifeCouponPresenter(getLifeCouponUseCase());
    }

    /**
     * Calls getLifeCouponUseCase itself rather than reusing one from getLifeCouponPresenter.
     */
    private LifeCouponListPresenter getLifeCouponListPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 154, new Class[0],
                LifeCouponListPresenter.class);
        return result.isSupported ? (LifeCouponListPresenter) result.result
                : new LifeCouponListPresenter(getLifeCouponUseCase());
    }

    /**
     * Starts the WealCoupon chain: Impl, then the provider in getWealCouponRepository, then the
     * use case and presenter below, each built again on every call.
     */
    private WealCouponRepositoryImpl getWealCouponRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 155, new Class[0],
                WealCouponRepositoryImpl.class);
        return result.isSupported ? (WealCouponRepositoryImpl) result.result
                : injectWealCouponRepositoryImpl(WealCouponRepositoryImplFactory.newInstance());
    }

    private WealCouponRepository getWealCouponRepository() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 156, new Class[0],
                WealCouponRepository.class);
        return result.isSupported ? (WealCouponRepository) result.result : WealCouponRepositoryFactory.provideWealCouponRepository(activityModule, getWealCouponRepositoryImpl());
    }

    /**
     * Only the executors go into the factory. Null from either throws before
     * injectWealCouponUseCase runs.
     */
    private WealCouponUseCase getWealCouponUseCase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 157, new Class[0], WealCouponUseCase.class);
        return result.isSupported ? (WealCouponUseCase) result.result
                : injectWealCouponUseCase(WealCouponUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    private WealCouponPresenter getWealCouponPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 158, new Class[0], WealCouponPresenter.class);
        return result.isSupported ? (WealCouponPresenter) result.result : injectWealCouponPresenter(WealCouponPresenter_Factory.newInstance());
    }

    /**
     * Created with new rather than a factory, and no inject step follows. apiService is
     * null-checked before the constructor runs.
     */
    private MeituanRepositoryImpl getMeituanRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 159, new Class[0],
                MeituanRepositoryImpl.class);
        return result.isSupported ? (MeituanRepositoryImpl) result.result
                : new MeituanRepositoryImpl(Preconditions.checkNotNull(appComponent.apiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Every call creates a new MeituanRepositoryImpl, which the module's provider exposes as
     * MeituanRepository.
     */
    private MeituanRepository getMeituanRepository() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 160, new Class[0],
                MeituanRepository.class);
        return result.isSupported ? (MeituanRepository) result.result : MeituanRepositoryFactory.provideMeituanRepository(activityModule, getMeituanRepositoryImpl());
    }

    /**
     * The only use case here that receives its repository in the constructor. Java evaluates the
     * arguments left to right, so a null executor throws before getMeituanRepository builds any
     * repository.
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
     * Each call runs the whole Meituan chain: a new MeituanUseCase, a repository from the provider
     * and a new MeituanRepositoryImpl.
     */
    private MeituanSearchPresenter getMeituanSearchPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 162, new Class[0],
                MeituanSearchPresenter.class);
        return result.isSupported ? (MeituanSearchPresenter) result.result
                : new MeituanSearchPresenter(getMeituanUseCase());
    }

    /**
     * Builds its own MeituanUseCase through getMeituanUseCase and does not share the one made for
     * the search presenter.
     */
    private MeituanLocationPresenter getMeituanLocationPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 163, new Class[0],
                MeituanLocationPresenter.class);
        return result.isSupported ? (MeituanLocationPresenter) result.result
                : new MeituanLocationPresenter(getMeituanUseCase());
    }

    /**
     * Like the other two Meituan presenters, so opening all three builds three separate
     * MeituanUseCase instances.
     */
    private MeituanDetailPresenter getMeituanDetailPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 164, new Class[0], MeituanDetailPresenter.class);
        return result.isSupported ? (MeituanDetailPresenter) result.result : new MeituanDetailPresenter(getMeituanUseCase());
    }

    /**
     * Takes no constructor arguments and passes through injectMemberRepositoryImpl. It is returned
     * as the concrete Impl, with no provider step.
     */
    private MemberRepositoryImpl getMemberRepositoryImpl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 165, new Class[0],
                MemberRepositoryImpl.class);
        return result.isSupported ? (MemberRepositoryImpl) result.result : injectMemberRepositoryImpl(MemberRepositoryImplFactory.newInstance());
    }

    /**
     * The use case receives only the executors. A null from either stops construction with
     * NullPointerException.
     */
    private MemberUseCase getMemberUseCase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 166, new Class[0],
                MemberUseCase.class);
        return result.isSupported ? (MemberUseCase) result.result
                : injectMemberUseCase(MemberUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method")));
    }

    private MemberPresenter getMemberPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 167, new Class[0],
                MemberPresenter.class);
        return result.isSupported ? (MemberPresenter) result.result : injectMemberPresenter(MemberPresenterFactory.newInstance());
    }

    /**
     * Created with new and the use case from getFxIncomeUseCase. No inject step follows.
     */
    private FxIncomeDetailPresenter getFxIncomeDetailPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 168, new Class[0],
                FxIncomeDetailPresenter.class);
        return result.isSupported ? (FxIncomeDetailPresenter) result.result : new FxIncomeDetailPresenter(getFxIncomeUseCase());
    }

    /**
     * Calls getFxIncomeUseCase on its own rather than sharing the detail presenter's use case.
     */
    private FxIncomeListPresenter getFxIncomeListPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 169, new Class[0],
                FxIncomeListPresenter.class);
        return result.isSupported ? (FxIncomeListPresenter) result.result : new FxIncomeListPresenter(getFxIncomeUseCase());
    }
}
