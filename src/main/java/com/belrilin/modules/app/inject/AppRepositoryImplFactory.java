/*
 * Dagger factory that supplies AppRepositoryImpl objects from a Retrofit provider. get() builds an
 * instance through the constructor and then assigns its field again through
 * AppRepositoryImplMembersInjector. create wraps a provider in a new factory. newRepository builds
 * an instance from a given Retrofit without touching any provider. Each method first lets the
 * changeQuickRedirect hook return its own result.
 */
package com.belrilin.modules.app.inject;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppRepositoryImplFactory implements Factory<AppRepositoryImpl> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Retrofit> retrofitProvider;

  public AppRepositoryImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppRepositoryImpl get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 836, new Class[0], AppRepositoryImpl.class);
    if (patchProxyResult.isSupported) {
      return (AppRepositoryImpl) patchProxyResult.result;
    }
    // retrofitProvider.get() is called twice, once here and once for setRetrofit, so the field
    // ends up holding the second value.
    AppRepositoryImpl instance = new AppRepositoryImpl(retrofitProvider.get());
    AppRepositoryImplMembersInjector.setRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static AppRepositoryImplFactory create(Provider<Retrofit> retrofitProvider) {
    // Static methods pass null as the target and true as the static flag, since there is no
    // instance to hand over.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 837, new Class[]{Provider.class}, AppRepositoryImplFactory.class);
    return patchProxyResult.isSupported ? (AppRepositoryImplFactory) patchProxyResult.result : new AppRepositoryImplFactory(retrofitProvider);
  }

  public static AppRepositoryImpl newRepository(Retrofit retrofit) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{retrofit}, null, changeQuickRedirect, true, 838, new Class[]{Retrofit.class}, AppRepositoryImpl.class);
    return patchProxyResult.isSupported ? (AppRepositoryImpl) patchProxyResult.result : new AppRepositoryImpl(retrofit);
  }
}
