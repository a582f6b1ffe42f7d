/*
 * Assigns UnbindByPhoneActivity.presenter from a Dagger Provider of BindPhonePresenter. create
 * builds the injector unless a patch supplies one. injectMembers casts its argument and calls
 * injectActivity, which takes a presenter from the provider and passes it to the static
 * injectAppService to store.
 */
package com.belrilin.modules.app.view.activity;

import com.belrilin.modules.app.presenter.BindPhonePresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindByPhoneMembersInjector implements MembersInjector {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Called on every injectActivity call; whether the presenter is new or shared depends on the
   * provider.
   */
  private final Provider<BindPhonePresenter> provider;

  @Override
  public void injectMembers(Object activity) {
      // An argument that is not an UnbindByPhoneActivity makes this cast throw ClassCastException.
      injectActivity((UnbindByPhoneActivity) activity);
  }

  public UnbindByPhoneMembersInjector(Provider<BindPhonePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<UnbindByPhoneActivity> create(Provider<BindPhonePresenter> provider) {
    // The receiver is null because create is static; a patch that reports support supplies the
    // injector instead.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 1220, new Class[] {Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector<UnbindByPhoneActivity>) proxyResult.result;
    }
    return new UnbindByPhoneMembersInjector(provider); 
  }

  public void injectActivity(UnbindByPhoneActivity activity) {
    // If a patch handles injection, the provider is not called here and presenter is left as the
    // patch set it.
    if (PatchProxy.proxy(new Object[]{activity}, this, patchRedirect, false, 1221, new Class[] {UnbindByPhoneActivity.class}, void.class).isSupported) {
      return;
    }
    injectAppService(activity, provider.get());
  }

  public static void injectAppService(UnbindByPhoneActivity activity, BindPhonePresenter appService) {
    // This is a direct field write, so presenter cannot be private in the activity.
    activity.presenter = appService;
  }
}
