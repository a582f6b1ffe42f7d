/*
 * Dagger factory for CertificateDetailRepositoryImpl, whose constructor takes no arguments. get()
 * creates the object and then injects a Retrofit from the provider through
 * CertificateDetailRepositoryImplMembersInjector.setRetrofit, so an instance from get() is ready
 * to load. create wraps a provider in a new factory. Every method first consults the
 * changeQuickRedirect hook and returns its result when supported.
 */
package com.belrilin.modules.app.inject;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CertificateDetailRepositoryImplFactory implements Factory<CertificateDetailRepositoryImpl> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Retrofit> retrofitProvider;

  public CertificateDetailRepositoryImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CertificateDetailRepositoryImpl get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 842, new Class[0], CertificateDetailRepositoryImpl.class);
    if (patchProxyResult.isSupported) {
      return (CertificateDetailRepositoryImpl) patchProxyResult.result;
    }
    // Construction and injection are two separate steps because retrofit is a field, not a
    // constructor argument.
    CertificateDetailRepositoryImpl instance = new CertificateDetailRepositoryImpl();
    CertificateDetailRepositoryImplMembersInjector.setRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static CertificateDetailRepositoryImplFactory create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 843, new Class[]{Provider.class}, CertificateDetailRepositoryImplFactory.class);
    return patchProxyResult.isSupported ? (CertificateDetailRepositoryImplFactory) patchProxyResult.result : new CertificateDetailRepositoryImplFactory(retrofitProvider);
  }

  /**
   * Returns an instance whose retrofit is still null; a caller must inject it before
   * loadCertificateDetail runs.
   */
  public static CertificateDetailRepositoryImpl newRepository() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 844, new Class[0], CertificateDetailRepositoryImpl.class);
    return patchProxyResult.isSupported ? (CertificateDetailRepositoryImpl) patchProxyResult.result : new CertificateDetailRepositoryImpl();
  }
}
