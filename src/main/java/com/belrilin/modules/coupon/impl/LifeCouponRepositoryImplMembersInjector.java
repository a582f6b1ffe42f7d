/*
 * Dagger members injector for LifeCouponRepositoryImpl that fills its package-private retrofit
 * field from a Retrofit provider. injectMembers routes to injectFields, which can be intercepted
 * by a Robust patch and otherwise calls the static injectRetrofit, the same helper the factory
 * uses after construction.
 */
package com.belrilin.modules.coupon.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LifeCouponRepositoryImplMembersInjector implements MembersInjector<LifeCouponRepositoryImpl> {
  public static ChangeQuickRedirect redirectTarget;

  private final Provider<Retrofit> retrofitProvider;

  public LifeCouponRepositoryImplMembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A patch that handles this call returns its own injector; otherwise the provider is wrapped,
   * not yet queried.
   */
  public static MembersInjector<LifeCouponRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, redirectTarget, true, 2513, new Class[]{Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector) proxyResult.result;
    }
    return new LifeCouponRepositoryImplMembersInjector(retrofitProvider);
  }

  /**
   * Routing through injectFields keeps a single patch check for both entry points.
   */
  @Override public void injectMembers(LifeCouponRepositoryImpl instance) {
    injectFields(instance);
  }

  /**
   * Returns without assigning anything when a patch handles the call; otherwise the provider is
   * queried once per call.
   */
  public  void injectFields(LifeCouponRepositoryImpl instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, redirectTarget, false, 2514, new Class[]{LifeCouponRepositoryImpl.class}, Void.TYPE).isSupported) {
      return;
    }
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Works only within this package, since the target field is package-private; it overwrites any
   * earlier value.
   */
  public static void injectRetrofit(LifeCouponRepositoryImpl instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
