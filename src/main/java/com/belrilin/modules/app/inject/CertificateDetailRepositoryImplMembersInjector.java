/*
 * Dagger members injector that assigns a Retrofit to the package-private retrofit field of
 * CertificateDetailRepositoryImpl, which that class's constructor leaves unset. injectMembers
 * takes a value from the provider each time it runs and passes it to the static setRetrofit. The
 * factory's get() also calls setRetrofit directly.
 */
package com.belrilin.modules.app.inject;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CertificateDetailRepositoryImplMembersInjector implements MembersInjector<CertificateDetailRepositoryImpl> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Retrofit> retrofitProvider;

  public CertificateDetailRepositoryImplMembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<CertificateDetailRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
    // Being static, create passes null and true to PatchProxy, and it returns the injector typed
    // as the MembersInjector interface.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 845, new Class[]{Provider.class}, MembersInjector.class);
    return patchProxyResult.isSupported ? (MembersInjector) patchProxyResult.result : new CertificateDetailRepositoryImplMembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(CertificateDetailRepositoryImpl instance) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 846, new Class[]{CertificateDetailRepositoryImpl.class}, Void.TYPE);
    if (patchProxyResult.isSupported) {
      return;
    }
    setRetrofit(instance, retrofitProvider.get());
  }

  /** Injects the {@code retrofit} dependency into {@code instance} at runtime. */
  public static void setRetrofit(CertificateDetailRepositoryImpl instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
