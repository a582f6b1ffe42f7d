/*
 * Supplies coupon repository objects to the injection graph. get() builds a new repository on
 * every call and then sets its Retrofit field from the held provider through the members
 * injector's static setter. create() only wraps a provider, and newInstance() returns a repository
 * with no Retrofit set. Each method first offers the call to the hot-patch proxy and returns the
 * proxy's result instead when it reports support.
 */
package com.belrilin.modules.app.inject;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SuningCouponRepositoryFactory implements Factory<SuningCouponRepositoryImpl> {
  // Hot-patch redirect; when a patch is loaded, calls go to the patch instead.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Read again on every get() call, so each repository receives whatever Retrofit the provider
   * yields at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SuningCouponRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuningCouponRepositoryImpl get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 857, new Class[0],
        SuningCouponRepositoryImpl.class);
    if (result.isSupported) {
      return (SuningCouponRepositoryImpl) result.result;
    }
    // The repository's constructor takes no arguments, so Retrofit can only be supplied by a field
    // write after construction.
    SuningCouponRepositoryImpl instance = new SuningCouponRepositoryImpl();
    SuningCouponRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Static, so the proxy receives null as the receiver and true as the flag, unlike the instance
   * method get().
   */
  public static SuningCouponRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 858,
        new Class[]{Provider.class}, SuningCouponRepositoryFactory.class);
    if (result.isSupported) {
      return (SuningCouponRepositoryFactory) result.result;
    }
    return new SuningCouponRepositoryFactory(retrofitProvider);
  }

  /**
   * The returned repository still has a null retrofit field; injectRetrofit must run before any of
   * its fetch methods, because each one calls retrofit.create.
   */
  public static SuningCouponRepositoryImpl newInstance() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 859, new Class[0],
        SuningCouponRepositoryImpl.class);
    if (result.isSupported) {
      return (SuningCouponRepositoryImpl) result.result;
    }
    return new SuningCouponRepositoryImpl();
  }
}
