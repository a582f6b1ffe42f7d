/*
 * Assigns ApplySelfCodeActivity.presenter from a Dagger Provider of ApplyCodePresenter. create
 * builds the injector unless a patch supplies one. injectMembers casts its argument and calls
 * injectActivity, which takes a presenter from the provider and passes it to the static
 * injectAppService to store.
 */
package com.belrilin.modules.app.view.activity;

import com.belrilin.modules.app.presenter.ApplyCodePresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplySelfCodeMembersInjector implements MembersInjector {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Called on every injectActivity call; whether each call gets a new presenter or a shared one is
   * up to the provider.
   */
  private final Provider<ApplyCodePresenter> provider;

  @Override
  public void injectMembers(Object activity) {
      // An argument that is not an ApplySelfCodeActivity makes this cast throw ClassCastException.
      injectActivity((ApplySelfCodeActivity) activity);
  }

  public ApplySelfCodeMembersInjector(Provider<ApplyCodePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ApplySelfCodeActivity> create(Provider<ApplyCodePresenter> provider) {
    // The receiver is null because create is static; a patch that reports support supplies the
    // injector instead.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 924, new Class[] {Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector<ApplySelfCodeActivity>) proxyResult.result;
    }
    return new ApplySelfCodeMembersInjector(provider); 
  }

  public void injectActivity(ApplySelfCodeActivity activity) {
    // If a patch handles injection, the provider is never called here and presenter keeps whatever
    // the patch set.
    if (PatchProxy.proxy(new Object[]{activity}, this, patchRedirect, false, 925, new Class[] {ApplySelfCodeActivity.class}, void.class).isSupported) {
      return;
    }
    injectAppService(activity, provider.get());
  }

  public static void injectAppService(ApplySelfCodeActivity activity, ApplyCodePresenter appService) {
    // This is a direct field write, so presenter cannot be private in the activity.
    activity.presenter = appService;
  }
}
