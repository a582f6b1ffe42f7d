/*
 * Dagger factory for CollectListRepositoryImpl. get() creates the object with its no-argument
 * constructor and then sets its retrofit field through
 * CollectListRepositoryImplMembersInjector.setRetrofit, so the instance it returns can load
 * immediately. create wraps a provider in a new factory. newRepository returns an uninjected
 * instance. Each method first consults the changeQuickRedirect hook.
 */
package com.belrilin.modules.app.inject;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CollectListRepositoryImplFactory implements Factory<CollectListRepositoryImpl> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Retrofit> retrofitProvider;

  public CollectListRepositoryImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectListRepositoryImpl get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 848, new Class[0], CollectListRepositoryImpl.class);
    if (patchProxyResult.isSupported) {
      return (CollectListRepositoryImpl) patchProxyResult.result;
    }
    // The instance is injected here because the constructor leaves retrofit unset.
    CollectListRepositoryImpl instance = new CollectListRepositoryImpl();
    CollectListRepositoryImplMembersInjector.setRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static CollectListRepositoryImplFactory create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 849, new Class[]{Provider.class}, CollectListRepositoryImplFactory.class);
    return patchProxyResult.isSupported ? (CollectListRepositoryImplFactory) patchProxyResult.result : new CollectListRepositoryImplFactory(retrofitProvider);
  }

  /**
   * The returned object has a null retrofit until setRetrofit or injectMembers runs on it.
   */
  public static CollectListRepositoryImpl newRepository() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 850, new Class[0], CollectListRepositoryImpl.class);
    return patchProxyResult.isSupported ? (CollectListRepositoryImpl) patchProxyResult.result : new CollectListRepositoryImpl();
  }
}
