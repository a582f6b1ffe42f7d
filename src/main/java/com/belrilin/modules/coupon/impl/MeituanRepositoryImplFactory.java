/*
 * Dagger factory for MeituanRepositoryImpl. Because the repository takes Retrofit in its
 * constructor, newInstance does the whole job in one step by calling the provider and passing the
 * result in, and get() forwards to it. Both newInstance and create are routed through the Robust
 * patch hook.
 */
package com.belrilin.modules.coupon.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeituanRepositoryImplFactory implements Factory<MeituanRepositoryImpl> {
  public static ChangeQuickRedirect redirectTarget;

  /**
   * Queried on each newInstance call rather than stored as a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MeituanRepositoryImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeituanRepositoryImpl get() {
    return newInstance();
  }

  /**
   * No separate injection step is needed, since the constructor fully initialises the repository.
   */
  public MeituanRepositoryImpl newInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, redirectTarget, false, 2523, new Class[0], MeituanRepositoryImpl.class);
    return patchProxyResult.isSupported ? (MeituanRepositoryImpl) patchProxyResult.result : new MeituanRepositoryImpl(retrofitProvider.get());
  }

  /**
   * Static entry for generated component code; it only wraps the provider when no patch handles
   * the call.
   */
  public static MeituanRepositoryImplFactory create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, redirectTarget, true, 2524, new Class[]{Provider.class}, MeituanRepositoryImplFactory.class);
    return patchProxyResult.isSupported ? (MeituanRepositoryImplFactory) patchProxyResult.result : new MeituanRepositoryImplFactory(retrofitProvider);
  }
}
