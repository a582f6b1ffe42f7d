/*
 * Dagger members injector that sets the interactor field of an existing WechatOauthPresenter to a
 * WechatOauthUseCase taken from its provider. injectMembers delegates to the static setInteractor,
 * which WechatOauthPresenterFactory.get() also calls directly. A call supported by the
 * changeQuickRedirect hook returns before the field is written.
 */
package com.belrilin.modules.app.presenter.wechat;

import com.belrilin.modules.app.domain.wechat.WechatOauthUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatOauthPresenterMembersInjector implements MembersInjector<WechatOauthPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<WechatOauthUseCase> interactorProvider;

  public WechatOauthPresenterMembersInjector(Provider<WechatOauthUseCase> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<WechatOauthPresenter> create(Provider<WechatOauthUseCase> interactorProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{interactorProvider}, null, changeQuickRedirect, true, 823, new Class[]{Provider.class}, MembersInjector.class);
    return patchProxyResult.isSupported ? (MembersInjector) patchProxyResult.result : new WechatOauthPresenterMembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(WechatOauthPresenter instance) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 824, new Class[]{WechatOauthPresenter.class}, Void.TYPE);
    if (patchProxyResult.isSupported) {
      return;
    }
    // Takes a new value from the provider on every call and replaces any interactor already set.
    setInteractor(instance, interactorProvider.get());
  }

  /** Injects the {@code interactor} dependency into {@code instance} at runtime. */
  public static void setInteractor(WechatOauthPresenter instance, WechatOauthUseCase interactor) {
    instance.interactor = interactor;
  }
}
