/*
 * Assigns UnbindByAliActivity.presenter from a Dagger Provider of BindPhoneByAliPresenter. create
 * builds the injector unless a patch supplies one. injectMembers casts its argument and calls
 * injectActivity, which takes a presenter from the provider and passes it to the static
 * injectAppService to store.
 */
package com.belrilin.modules.app.view.activity;

import com.belrilin.modules.app.presenter.BindPhoneByAliPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindByAliMembersInjector implements MembersInjector {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Called on every injectActivity call; whether the presenter is new or shared depends on the
   * provider.
   */
  private final Provider<BindPhoneByAliPresenter> provider;

  @Override
  public void injectMembers(Object activity) {
      // An argument that is not an UnbindByAliActivity makes this cast throw ClassCastException.
      injectActivity((UnbindByAliActivity) activity);
  }

  public UnbindByAliMembersInjector(Provider<BindPhoneByAliPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<UnbindByAliActivity> create(Provider<BindPhoneByAliPresenter> provider) {
    // The receiver is null because create is static; a patch that reports support supplies the
    // injector instead.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 1206, new Class[] {Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector<UnbindByAliActivity>) proxyResult.result;
    }
    return new UnbindByAliMembersInjector(provider); 
  }

  public void injectActivity(UnbindByAliActivity activity) {
    // If a patch handles injection, the provider is not called here and presenter is left as the
    // patch set it.
    if (PatchProxy.proxy(new Object[]{activity}, this, patchRedirect, false, 1207, new Class[] {UnbindByAliActivity.class}, void.class).isSupported) {
      return;
    }
    injectAppService(activity, provider.get());
  }

  public static void injectAppService(UnbindByAliActivity activity, BindPhoneByAliPresenter appService) {
    // This is a direct field write, so presenter cannot be private in the activity.
    activity.presenter = appService;
  }
}
