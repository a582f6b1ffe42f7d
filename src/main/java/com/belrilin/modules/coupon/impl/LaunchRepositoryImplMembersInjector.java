/*
 * Dagger members injector that writes a Retrofit into the package-private retrofit field of an
 * existing LaunchRepositoryImpl. injectMembers delegates to injectFields, which pulls a Retrofit
 * from the provider and hands it to the static injectRetrofit; that static helper is also what the
 * factory calls directly.
 */
package com.belrilin.modules.coupon.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LaunchRepositoryImplMembersInjector implements MembersInjector<LaunchRepositoryImpl> {
  public static ChangeQuickRedirect redirectTarget;

  private final Provider<Retrofit> retrofitProvider;

  public LaunchRepositoryImplMembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Returns the patch's injector if one handles the call, otherwise a new injector bound to the
   * given provider.
   */
  public static MembersInjector<LaunchRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, redirectTarget, true, 2506, new Class[]{Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector) proxyResult.result;
    }
    return new LaunchRepositoryImplMembersInjector(retrofitProvider);
  }

  /**
   * Delegation keeps the patch check in injectFields, so a patch there also governs injectMembers.
   */
  @Override public void injectMembers(LaunchRepositoryImpl instance) {
    injectFields(instance);
  }

  /**
   * A supported patch returns early, and then this method leaves the field untouched.
   */
  public  void injectFields(LaunchRepositoryImpl instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, redirectTarget, false, 2507, new Class[]{LaunchRepositoryImpl.class}, Void.TYPE).isSupported) {
      return;
    }
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Direct assignment works only because this class shares the package with LaunchRepositoryImpl;
   * the field has no setter. Passing null simply stores null.
   */
  public static void injectRetrofit(LaunchRepositoryImpl instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
