/*
 * Dagger factory for WechatOauthPresenter. get() creates a presenter with its no-argument
 * constructor and then sets its interactor field from the provider through
 * WechatOauthPresenterMembersInjector.setInteractor. create wraps a provider in a new factory.
 * newPresenter returns a presenter whose interactor is left null. Each method first offers its
 * call to the changeQuickRedirect hook.
 */
package com.belrilin.modules.app.presenter.wechat;

import com.belrilin.modules.app.domain.wechat.WechatOauthUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatOauthPresenterFactory implements Factory<WechatOauthPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<WechatOauthUseCase> interactorProvider;

  public WechatOauthPresenterFactory(Provider<WechatOauthUseCase> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WechatOauthPresenter get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 820, new Class[0], WechatOauthPresenter.class);
    if (patchProxyResult.isSupported) {
      return (WechatOauthPresenter) patchProxyResult.result;
    }
    // Injection follows construction because interactor is a field, not a constructor argument;
    // the view must still be attached later with setView.
    WechatOauthPresenter instance = new WechatOauthPresenter();
    WechatOauthPresenterMembersInjector.setInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static WechatOauthPresenterFactory create(Provider<WechatOauthUseCase> interactorProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{interactorProvider}, null, changeQuickRedirect, true, 821, new Class[]{Provider.class}, WechatOauthPresenterFactory.class);
    return patchProxyResult.isSupported ? (WechatOauthPresenterFactory) patchProxyResult.result : new WechatOauthPresenterFactory(interactorProvider);
  }

  /**
   * The returned presenter has no interactor, so its request methods need injection first, while
   * cancel simply does nothing.
   */
  public static WechatOauthPresenter newPresenter() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 822, new Class[0], WechatOauthPresenter.class);
    return patchProxyResult.isSupported ? (WechatOauthPresenter) patchProxyResult.result : new WechatOauthPresenter();
  }
}
