/*
 * Dagger factory for LaunchRepositoryImpl. It keeps a Retrofit provider, and each get() builds a
 * fresh repository with the no-argument constructor and then writes the Retrofit into its field
 * through LaunchRepositoryImplMembersInjector.injectRetrofit. The create and newInstance methods
 * are also routed through the Robust patch hook, so a patch can replace what they return.
 */
package com.belrilin.modules.coupon.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LaunchRepositoryImplFactory implements Factory<LaunchRepositoryImpl> {
  public static ChangeQuickRedirect redirectTarget;

  /**
   * Queried once per newInstance call, not at construction, so the Retrofit is resolved lazily
   * each time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LaunchRepositoryImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LaunchRepositoryImpl get() {
    return newInstance();
  }

  /**
   * Construction comes first and injection second, because the field can only be written on an
   * existing object; skipping the injectRetrofit step would leave retrofit null and make
   * fetchLaunch fail.
   */
  public LaunchRepositoryImpl newInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, redirectTarget, false, 2503, new Class[0], LaunchRepositoryImpl.class);
    if (patchProxyResult.isSupported) {
      return (LaunchRepositoryImpl) patchProxyResult.result;
    }
    LaunchRepositoryImpl launchRepositoryImpl = new LaunchRepositoryImpl();
    LaunchRepositoryImplMembersInjector.injectRetrofit(launchRepositoryImpl, retrofitProvider.get());
    return launchRepositoryImpl;
  }

  /**
   * Static entry point used by generated component code; with no patch active it just wraps the
   * given provider.
   */
  public static LaunchRepositoryImplFactory create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, redirectTarget, true, 2504, new Class[]{Provider.class}, LaunchRepositoryImplFactory.class);
    return patchProxyResult.isSupported ? (LaunchRepositoryImplFactory) patchProxyResult.result : new LaunchRepositoryImplFactory(retrofitProvider);
  }

  /**
   * Static construction through the no-argument constructor alone; it takes no provider, so this
   * method sets no Retrofit itself.
   */
  public static LaunchRepositoryImpl provideInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, redirectTarget, true, 2505, new Class[0], LaunchRepositoryImpl.class);
    return patchProxyResult.isSupported ? (LaunchRepositoryImpl) patchProxyResult.result : new LaunchRepositoryImpl();
  }
}
