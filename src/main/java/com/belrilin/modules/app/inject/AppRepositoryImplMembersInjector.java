/*
 * Dagger members injector that fills the package-private retrofit field of an existing
 * AppRepositoryImpl. injectMembers pulls a Retrofit from the provider and hands it to the static
 * setRetrofit, which AppRepositoryImplFactory also calls directly. Unless the changeQuickRedirect
 * hook handles the call, injectMembers overwrites whatever value the field held before.
 */
package com.belrilin.modules.app.inject;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppRepositoryImplMembersInjector implements MembersInjector<AppRepositoryImpl> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Retrofit> retrofitProvider;

  public AppRepositoryImplMembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AppRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 839, new Class[]{Provider.class}, MembersInjector.class);
    return patchProxyResult.isSupported ? (MembersInjector) patchProxyResult.result : new AppRepositoryImplMembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(AppRepositoryImpl instance) {
    // Void.TYPE tells the hook this method returns nothing, so a supported result only ends the
    // call early.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 840, new Class[]{AppRepositoryImpl.class}, Void.TYPE);
    if (patchProxyResult.isSupported) {
      return;
    }
    setRetrofit(instance, retrofitProvider.get());
  }

  /** Injects the {@code retrofit} dependency into {@code instance} at runtime. */
  public static void setRetrofit(AppRepositoryImpl instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
