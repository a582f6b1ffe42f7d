/*
 * Dagger factory for SuperHotRepositoryImpl. get() forwards to newInstance, which constructs the
 * repository and then assigns a Retrofit from the stored provider through
 * SuperHotRepositoryImplMembersInjector.injectRetrofit. The create, newInstance and
 * provideInstance methods each start with a Robust patch check that can substitute the returned
 * object.
 */
package com.belrilin.modules.coupon.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SuperHotRepositoryImplFactory implements Factory<SuperHotRepositoryImpl> {
  public static ChangeQuickRedirect redirectTarget;

  /**
   * Queried once for each repository built, not at factory construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SuperHotRepositoryImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuperHotRepositoryImpl get() {
    return newInstance();
  }

  /**
   * Injection must follow construction, since it writes to the new object; without it
   * fetchSuperHotCoupons would run against a null retrofit.
   */
  public SuperHotRepositoryImpl newInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, redirectTarget, false, 2535, new Class[0], SuperHotRepositoryImpl.class);
    if (patchProxyResult.isSupported) {
      return (SuperHotRepositoryImpl) patchProxyResult.result;
    }
    SuperHotRepositoryImpl superHotRepositoryImpl = new SuperHotRepositoryImpl();
    SuperHotRepositoryImplMembersInjector.injectRetrofit(superHotRepositoryImpl, retrofitProvider.get());
    return superHotRepositoryImpl;
  }

  /**
   * Used by generated component code; with no patch this only wraps the provider.
   */
  public static SuperHotRepositoryImplFactory create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, redirectTarget, true, 2536, new Class[]{Provider.class}, SuperHotRepositoryImplFactory.class);
    return patchProxyResult.isSupported ? (SuperHotRepositoryImplFactory) patchProxyResult.result : new SuperHotRepositoryImplFactory(retrofitProvider);
  }

  /**
   * Static construction with no provider, so this method assigns no Retrofit itself.
   */
  public static SuperHotRepositoryImpl provideInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, redirectTarget, true, 2537, new Class[0], SuperHotRepositoryImpl.class);
    return patchProxyResult.isSupported ? (SuperHotRepositoryImpl) patchProxyResult.result : new SuperHotRepositoryImpl();
  }
}
