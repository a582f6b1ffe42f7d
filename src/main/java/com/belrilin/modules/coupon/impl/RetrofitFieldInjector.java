/*
 * Dagger members injector that writes a Retrofit from its provider into the retrofit field of an
 * InitRepositoryImpl instance. injectMembers forwards to injectFields, which a Robust patch can
 * intercept, and otherwise calls the static injectRetrofit that performs the assignment.
 */
package com.belrilin.modules.coupon.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFieldInjector implements MembersInjector<InitRepositoryImpl> {
  public static ChangeQuickRedirect redirectTarget;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitFieldInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Returns a patch-supplied injector when available, otherwise a new one wrapping the provider.
   */
  public static MembersInjector<InitRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, redirectTarget, true, 2500, new Class[]{Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector) proxyResult.result;
    }
    return new RetrofitFieldInjector(retrofitProvider);
  }

  /**
   * Delegates so the patch check in injectFields also covers this entry point.
   */
  @Override public void injectMembers(InitRepositoryImpl instance) {
    injectFields(instance);
  }

  /**
   * When a patch handles the call, this returns early without assigning anything.
   */
  public  void injectFields(InitRepositoryImpl instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, redirectTarget, false, 2501, new Class[]{InitRepositoryImpl.class}, Void.TYPE).isSupported) {
      return;
    }
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Static and same-package, so callers can set the field without an injector instance; this
   * overwrites any earlier value.
   */
  public static void injectRetrofit(InitRepositoryImpl instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
