/*
 * Dagger factory that builds BankPayRecPresenter instances with their use case already set. get
 * and createPresenter construct a new presenter on every call and fill its repository field
 * through BankPayRecPresenterMembersInjector.setRepository, using whatever the provider returns at
 * that moment. create wraps a provider in a new factory. Each method runs a patch instead of its
 * body when one is installed in patchRedirect.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.usecase.BankPayRecListUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankPayRecPresenterFactory implements Factory<BankPayRecPresenter> {
  public static ChangeQuickRedirect patchRedirect;

  private final Provider<BankPayRecListUseCase> repositoryProvider;

  public BankPayRecPresenterFactory(Provider<BankPayRecListUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override public BankPayRecPresenter get() {
    return createPresenter();

  }

  /**
   * The presenter's constructor does nothing, so this field assignment is what makes refresh and
   * loadMore able to reach the use case.
   */
  public BankPayRecPresenter createPresenter() {
    if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 2252, new Class[0], BankPayRecPresenter.class)) {
      return (BankPayRecPresenter)PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 2252, new Class[0], BankPayRecPresenter.class);
    } else {
      BankPayRecPresenter instance = new BankPayRecPresenter();
      BankPayRecPresenterMembersInjector.setRepository(instance, repositoryProvider.get());
      return instance;
    }
  }

  public static BankPayRecPresenterFactory create(Provider<BankPayRecListUseCase> repositoryProvider) {
    return PatchProxy.isSupport(new Object[]{repositoryProvider}, null, patchRedirect, true, 2253, new Class[]{Provider.class}, BankPayRecPresenterFactory.class) ? (BankPayRecPresenterFactory)PatchProxy.accessDispatch(new Object[]{repositoryProvider}, null, patchRedirect, true, 2253, new Class[]{Provider.class}, BankPayRecPresenterFactory.class) : new BankPayRecPresenterFactory(repositoryProvider);
  }

  /**
   * Returns a presenter whose repository is still null; it must be injected, e.g. by
   * BankPayRecPresenterMembersInjector, before refresh or loadMore.
   */
  public static BankPayRecPresenter newPresenter() {
    return PatchProxy.isSupport(new Object[0], null, patchRedirect, true, 2254, new Class[0], BankPayRecPresenter.class) ? (BankPayRecPresenter)PatchProxy.accessDispatch(new Object[0], null, patchRedirect, true, 2254, new Class[0], BankPayRecPresenter.class) : new BankPayRecPresenter();
  }
}
