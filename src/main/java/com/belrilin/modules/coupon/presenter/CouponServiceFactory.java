/*
 * Dagger factory that builds BankCardOverviewPresenter instances. Each get or createService call
 * constructs one and sets its bankCardUseCase field through
 * CouponServiceMembersInjector.setRepository, using the value the provider returns at that moment.
 * create wraps a provider in a new factory, and newService returns a presenter without injection.
 * Any of these runs a patch instead of its body when one is installed in patchRedirect.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.BankCardOverviewUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponServiceFactory implements Factory<BankCardOverviewPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<BankCardOverviewUseCase> repositoryProvider;

  public CouponServiceFactory(Provider<BankCardOverviewUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override public BankCardOverviewPresenter get() {
    return createService();
  }

  /**
   * The provider is consulted once per call, so whether two presenters share one use case depends
   * on how the provider is bound.
   */
  public BankCardOverviewPresenter createService() {
    if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 2240, new Class[0], BankCardOverviewPresenter.class)) {
      return (BankCardOverviewPresenter)PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 2240, new Class[0], BankCardOverviewPresenter.class);
    } else {
      BankCardOverviewPresenter instance = new BankCardOverviewPresenter();
      CouponServiceMembersInjector.setRepository(instance, repositoryProvider.get());
      return instance;
    }
  }

  public static CouponServiceFactory create(Provider<BankCardOverviewUseCase> repositoryProvider) {
    return PatchProxy.isSupport(new Object[]{repositoryProvider}, null, patchRedirect, true, 2241, new Class[]{Provider.class}, CouponServiceFactory.class) ? (CouponServiceFactory)PatchProxy.accessDispatch(new Object[]{repositoryProvider}, null, patchRedirect, true, 2241, new Class[]{Provider.class}, CouponServiceFactory.class) : new CouponServiceFactory(repositoryProvider);
  }

  /**
   * bankCardUseCase is left unset on the returned presenter; CouponServiceMembersInjector can fill
   * it before use.
   */
  public static BankCardOverviewPresenter newService() {
    return PatchProxy.isSupport(new Object[0], null, patchRedirect, true, 2242, new Class[0], BankCardOverviewPresenter.class) ? (BankCardOverviewPresenter)PatchProxy.accessDispatch(new Object[0], null, patchRedirect, true, 2242, new Class[0], BankCardOverviewPresenter.class) : new BankCardOverviewPresenter();
  }
}
