/*
 * Dagger members injector that writes a Retrofit into the package-private retrofit field of
 * CollectListRepositoryImpl. injectMembers gets the value from its provider and delegates to the
 * static setRetrofit, which the factory's get() also calls directly. A call supported by the
 * changeQuickRedirect hook returns before any field is written.
 */
package com.belrilin.modules.app.inject;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CollectListRepositoryImplMembersInjector implements MembersInjector<CollectListRepositoryImpl> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Retrofit> retrofitProvider;

  public CollectListRepositoryImplMembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<CollectListRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 851, new Class[]{Provider.class}, MembersInjector.class);
    return patchProxyResult.isSupported ? (MembersInjector) patchProxyResult.result : new CollectListRepositoryImplMembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(CollectListRepositoryImpl instance) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 852, new Class[]{CollectListRepositoryImpl.class}, Void.TYPE);
    if (patchProxyResult.isSupported) {
      return;
    }
    // Each call asks the provider again, so the injected Retrofit is whatever the provider yields
    // at that moment.
    setRetrofit(instance, retrofitProvider.get());
  }

  /** Injects the {@code retrofit} dependency into {@code instance} at runtime. */
  public static void setRetrofit(CollectListRepositoryImpl instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
