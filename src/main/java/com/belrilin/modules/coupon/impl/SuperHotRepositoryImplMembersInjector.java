/*
 * Dagger members injector for SuperHotRepositoryImpl that sets its package-private retrofit field.
 * injectMembers forwards to injectFields, which can be intercepted by a Robust patch and otherwise
 * takes a Retrofit from the provider and passes it to the static injectRetrofit used by the
 * factory too.
 */
package com.belrilin.modules.coupon.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SuperHotRepositoryImplMembersInjector implements MembersInjector<SuperHotRepositoryImpl> {
  public static ChangeQuickRedirect redirectTarget;

  private final Provider<Retrofit> retrofitProvider;

  public SuperHotRepositoryImplMembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A patch that handles this call supplies the injector; otherwise the provider is wrapped
   * without being called.
   */
  public static MembersInjector<SuperHotRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, redirectTarget, true, 2538, new Class[]{Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector) proxyResult.result;
    }
    return new SuperHotRepositoryImplMembersInjector(retrofitProvider);
  }

  /**
   * Forwarding keeps the one patch check in injectFields.
   */
  @Override public void injectMembers(SuperHotRepositoryImpl instance) {
    injectFields(instance);
  }

  /**
   * Returns early on a supported patch, leaving the field unassigned by this call.
   */
  public  void injectFields(SuperHotRepositoryImpl instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, redirectTarget, false, 2539, new Class[]{SuperHotRepositoryImpl.class}, Void.TYPE).isSupported) {
      return;
    }
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Direct write relying on shared package access; any previous value is replaced.
   */
  public static void injectRetrofit(SuperHotRepositoryImpl instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
