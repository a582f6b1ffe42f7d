/*
 * Dagger factory for LifeCouponRepositoryImpl. get() forwards to newInstance, which constructs a
 * repository and then sets its retrofit field through
 * LifeCouponRepositoryImplMembersInjector.injectRetrofit with a Retrofit taken from the stored
 * provider. Every public method except get and the constructor first passes through the Robust
 * patch hook, which can substitute its own result.
 */
package com.belrilin.modules.coupon.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LifeCouponRepositoryImplFactory implements Factory<LifeCouponRepositoryImpl> {
  public static ChangeQuickRedirect redirectTarget;

  /**
   * Read on every newInstance call, so each new repository gets whatever Retrofit the provider
   * returns at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LifeCouponRepositoryImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LifeCouponRepositoryImpl get() {
    // Returns a new repository on each call; this factory keeps no instance.
    return newInstance();
  }

  /**
   * Order matters: the object must exist before injectRetrofit can write to it, and returning it
   * uninjected would leave retrofit null for both fetch methods.
   */
  public LifeCouponRepositoryImpl newInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, redirectTarget, false, 2510, new Class[0], LifeCouponRepositoryImpl.class);
    if (patchProxyResult.isSupported) {
      return (LifeCouponRepositoryImpl) patchProxyResult.result;
    }
    LifeCouponRepositoryImpl lifeCouponRepositoryImpl = new LifeCouponRepositoryImpl();
    LifeCouponRepositoryImplMembersInjector.injectRetrofit(lifeCouponRepositoryImpl, retrofitProvider.get());
    return lifeCouponRepositoryImpl;
  }

  /**
   * With no patch active this only wraps the provider; it does not call it.
   */
  public static LifeCouponRepositoryImplFactory create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, redirectTarget, true, 2511, new Class[]{Provider.class}, LifeCouponRepositoryImplFactory.class);
    return patchProxyResult.isSupported ? (LifeCouponRepositoryImplFactory) patchProxyResult.result : new LifeCouponRepositoryImplFactory(retrofitProvider);
  }

  /**
   * Builds through the package-private constructor with no provider, so this method assigns no
   * Retrofit itself.
   */
  public static LifeCouponRepositoryImpl provideInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, redirectTarget, true, 2512, new Class[0], LifeCouponRepositoryImpl.class);
    return patchProxyResult.isSupported ? (LifeCouponRepositoryImpl) patchProxyResult.result : new LifeCouponRepositoryImpl();
  }
}
