package com.belrilin.di.dagger.component;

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
import com.belrilin.modules.coupon.usecase.HotKeyUseCase2;
import com.belrilin.modules.coupon.usecase.HotKeyUseCaseFactory;
import com.belrilin.modules.coupon.usecase.HotKeyUseCase_Factory;
import com.belrilin.modules.fx.presenter.BindAliAccountPresenter;
import com.belrilin.modules.fx.presenter.BindAliAccountPresenterFactory;
import com.belrilin.modules.fx.presenter.OverviewPresenter;
import com.belrilin.modules.fx.presenter.OverviewPresenterFactory;
import com.belrilin.modules.fx.presenter.TeamDetailPresenter;
import com.belrilin.modules.fx.presenter.TeamDetailPresenterFactory;
import com.belrilin.modules.fx.repositoryimpl.AliPayRepositoryImpl;
import com.belrilin.modules.fx.repositoryimpl.AliPayRepositoryImplFactory;
import com.belrilin.modules.fx.repositoryimpl.FxIndexRepositoryImpl;
import com.belrilin.modules.fx.repositoryimpl.FxIndexRepositoryImplFactory;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Preconditions;

/**
 * Each binding is built by a private method, and no field keeps a built object. Every call
 * therefore constructs a new instance, plus a new chain of everything beneath it; a repository
 * provider, for example, also builds a new impl each time.
 */
public final class ViewComponentImpl implements ViewComponent {
  // Every provider below first lets an installed Robust patch supply the instance.
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * This field supplies the thread executor and post-execution thread to every use case. It is
   * dereferenced without a check, so it must be set before any use-case provider runs. The
   * Preconditions calls only guard the values it returns, not the field itself.
   */
  private AppComponent appComponent;
  /**
   * This module is the first argument to every repository provide method, and the providers never
   * check it for null.
   */
  private RepositoryModule activityModule;
    private RedUseCase redUseCase() {
        // The empty argument and type arrays match a provider with no parameters. The last
        // argument names the expected return type, and the cast on a supported result depends on
        // the patch returning that type. Each provider passes its own number, 70 through 118 in
        // file order, and no two share one.
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        70,
                        new Class[0],
                        RedUseCase.class);
        // A patch that supports this method replaces the whole body, including the inject call, so
        // its instance is returned exactly as the patch built it. The same holds in every provider
        // below.
        if (result.isSupported) {
            return (RedUseCase) result.result;
        }
        // The arguments follow the factory's order: thread executor first, then post-execution
        // thread. If AppComponent returns null for either, checkNotNull throws
        // NullPointerException with this message, so no use case is built with a null dependency.
        RedUseCase instance =
                RedUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        // Java picks the inject overload from the declared type of instance, so changing this
        // variable's type changes which overload runs. The same applies at every inject call in
        // this file.
        return inject(instance);
    }

    private ZyRedListPresenter zyRedListPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 71, new Class[0], ZyRedListPresenter.class);
        if (result.isSupported) {
            return (ZyRedListPresenter) result.result;
        }
        // The factory takes no arguments, so anything else this presenter needs has to come from
        // the inject call.
        ZyRedListPresenter instance = ZyRedListPresenterFactory.newInstance();

        return inject(instance);
    }

    private CartRepositoryImpl cartRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 72, new Class[0], CartRepositoryImpl.class);
        if (result.isSupported) {
            return (CartRepositoryImpl) result.result;
        }
        // This impl uses provideInstance rather than newInstance. Keep each factory's own method
        // name when editing, because the factories in this file are not uniform.
        CartRepositoryImpl instance = CartRepositoryImpl_Factory.provideInstance();

        return inject(instance);
    }

    /**
     * This provider binds the ZyCartRepository interface. The module decides which object stands
     * behind the interface, given an impl that has already passed its own patch check and inject.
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
        // The module's result is returned without an inject call, unlike the concrete providers. A
        // new CartRepositoryImpl is built on each call.
        return ZyCartRepositoryFactory.provideRepository(this.activityModule, cartRepositoryImpl());
    }

    private CartUseCase cartUseCase() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 74, new Class[0], CartUseCase.class);
        if (result.isSupported) {
            return (CartUseCase) result.result;
        }
        // This uses the same two AppComponent values, in the same order, as the other use cases.
        CartUseCase instance =
                CartUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return inject(instance);
    }

    private CartPresenter cartPresenter() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 75, new Class[0], CartPresenter.class);
        if (result.isSupported) {
            return (CartPresenter) result.result;
        }
        // This presenter takes nothing from the factory; its setup rests on the inject call that
        // follows.
        CartPresenter instance = CartPresenterFactory.newInstance();

        return inject(instance);
    }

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

        return inject(instance);
    }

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
        // A fresh ZyAddressRepositoryImpl is built on each call and handed to the module. Only
        // that impl goes through inject, not the returned interface.
        return ZyAddressRepositoryFactory.provideRepository(this.activityModule, zyAddressRepositoryImpl());
    }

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
        // The arguments go in the usual order: executor, then post-execution thread. Each is
        // checked for null separately, so the message does not say which one was null.
        DefaultAddressUseCase instance =
                DefaultAddressUseCaseFactory.newInstance(
                        Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return inject(instance);
    }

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

        return inject(instance);
    }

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
        FxIndexRepositoryImpl instance = FxIndexRepositoryImplFactory.newInstance();

        return inject(instance);
    }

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
        // Like the other interface providers, this returns the module's object without injecting
        // it here.
        return FxIndexRepositoryFactory.provideFxIndexRepository(this.activityModule, fxIndexRepositoryImpl());
    }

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
        // FxIncomeFactoryHolder is produced by FxIndexUseCaseFactory. Because the names do not
        // line up, look the factory up from this line rather than from the type name.
        FxIncomeFactoryHolder instance =
                FxIndexUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return inject(instance);
    }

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
        // This factory's method is newPresenter, not newInstance.
        OverviewPresenter instance = OverviewPresenterFactory.newPresenter();

        return inject(instance);
    }

    private IndexRepositoryImpl indexRepositoryImpl() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 84, new Class[0], IndexRepositoryImpl.class);
        if (result.isSupported) {
            return (IndexRepositoryImpl) result.result;
        }
        IndexRepositoryImpl instance = IndexRepositoryImpl_Factory.provideInstance();

        return inject(instance);
    }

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
        // Each call builds a new IndexRepositoryImpl, since nothing in this component keeps one.
        return ZyIndexRepositoryFactory.provideRepository(this.activityModule, indexRepositoryImpl());
    }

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

        return inject(instance);
    }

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
        // ZyCategoryPresenter comes from CategoryPresenterFactory, whose name lacks the Zy prefix.
        ZyCategoryPresenter instance = CategoryPresenterFactory.newInstance();

        return inject(instance);
    }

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

        return inject(instance);
    }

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
        // FxTeamDetailRepositoryImpl is built by FxTeamDetailRepositoryFactory. No provider here
        // passes it through activityModule, so it is only available as the concrete type.
        FxTeamDetailRepositoryImpl instance = FxTeamDetailRepositoryFactory.newInstance();

        return inject(instance);
    }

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
        // The arguments are the executor and the post-execution thread, in that order, and both
        // are checked for null before the factory is called.
        AgentDetailUseCase instance =
                AgentDetailUseCaseFactory.newInstance(
                        Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return inject(instance);
    }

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
        // The factory's method is newPresenter; the presenter gets nothing through its
        // constructor.
        TeamDetailPresenter instance = TeamDetailPresenterFactory.newPresenter();

        return inject(instance);
    }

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
        AliPayRepositoryImpl instance = AliPayRepositoryImplFactory.newInstance();

        return inject(instance);
    }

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
        // A new AliPayRepositoryImpl is built on each call and wrapped by the module without a
        // further inject.
        return AliPayRepositoryFactory.provideAliPayRepository(this.activityModule, aliPayRepositoryImpl());
    }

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
        // AliPayFactoryHolder is produced by AliPayFactoryHolderFactory with the same executor
        // pair as the other use cases.
        AliPayFactoryHolder instance =
                AliPayFactoryHolderFactory.newInstance(
                        Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return inject(instance);
    }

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

        return inject(instance);
    }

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

        return inject(instance);
    }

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
        // Like the other interface providers, this builds a fresh impl on every call.
        return HotKeyRepositoryFactory.provideHotKeyRepository(this.activityModule, hotKeyRepositoryImpl());
    }

    private HotKeyUseCase2 hotKeyUseCase2() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        98,
                        new Class[0],
                        HotKeyUseCase2.class);
        if (result.isSupported) {
            return (HotKeyUseCase2) result.result;
        }
        // HotKeyUseCase2 comes from HotKeyUseCaseFactory, while HotKeyUseCase below comes from
        // HotKeyUseCase_Factory. The two factory names differ only by an underscore, so choose
        // between them by the return type.
        HotKeyUseCase2 instance =
                HotKeyUseCaseFactory.newInstance(
                        Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return inject(instance);
    }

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

        return inject(instance);
    }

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
        // AbListPresenter is produced by ObserverFactory, whose name does not follow the
        // presenter's name.
        AbListPresenter instance = ObserverFactory.newInstance();

        return inject(instance);
    }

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
        // This uses newDetachedInstance rather than newInstance. SuggestKeyPresenter below does
        // the same.
        SearchTabPresenter instance = SearchTabPresenterFactory.newDetachedInstance();

        return inject(instance);
    }

    private HotKeyUseCase hotKeyUseCase() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 102, new Class[0], HotKeyUseCase.class);
        if (result.isSupported) {
            return (HotKeyUseCase) result.result;
        }
        // HotKeyUseCase_Factory, not HotKeyUseCaseFactory. The latter returns HotKeyUseCase2.
        HotKeyUseCase instance =
                HotKeyUseCase_Factory.newInstance(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return inject(instance);
    }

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
        // SuggestKeyPresenter comes from SuggestPresenterFactory, whose name drops "Key".
        SuggestKeyPresenter instance = SuggestPresenterFactory.newDetachedInstance();

        return inject(instance);
    }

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

        return inject(instance);
    }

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
        // This is the module's CloudRepository, backed by a CloudRepositoryImpl built and injected
        // on this call.
        return CloudRepositoryFactory.provideCloudRepository(this.activityModule, cloudRepositoryImpl());
    }

    private CloudUseCase cloudUseCase() {
        PatchProxyResult result =
                PatchProxy.proxy(
                        new Object[0], this, changeQuickRedirect, false, 106, new Class[0], CloudUseCase.class);
        if (result.isSupported) {
            return (CloudUseCase) result.result;
        }
        // CloudUseCaseFactory exposes create instead of newInstance, but it takes the same two
        // arguments in the same order.
        CloudUseCase instance =
                CloudUseCaseFactory.create(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return inject(instance);
    }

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

        return inject(instance);
    }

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

        return inject(instance);
    }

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

        return inject(instance);
    }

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

        return inject(instance);
    }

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
        // SeckillListRepositoryImpl comes from
        // SeckillListRepositoryFactory.provideSeckillListRepository. Unlike most repositories
        // here, no provider passes it through activityModule.
        SeckillListRepositoryImpl instance = SeckillListRepositoryFactory.provideSeckillListRepository();

        return inject(instance);
    }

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
        // The arguments are the executor, then the post-execution thread, checked the same way as
        // in the other use cases.
        FlashSaleUseCase instance =
                FlashSaleUseCaseFactory.newInstance(
                        Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));

        return inject(instance);
    }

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

        return inject(instance);
    }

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

        return inject(instance);
    }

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
        // This returns the module's CouponRepository over a new CouponRepositoryImpl, without
        // injecting the returned object here.
        return CouponRepositoryFactory.provideCouponRepository(this.activityModule, couponRepositoryImpl());
    }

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

        return inject(instance);
    }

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
        // The factory's method is newPresenter; as with the other no-argument presenters, its
        // setup comes through inject.
        BaoKuanPresenter instance = BaoKuanPresenterFactory.newPresenter();

        return inject(instance);
    }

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
        // SuperHotRepositoryImpl uses provideInstance. No provider here passes it through
        // activityModule, so it is only available as the concrete type.
        SuperHotRepositoryImpl instance = SuperHotRepositoryImplFactory.provideInstance();

        return inject(instance);
    }
}
