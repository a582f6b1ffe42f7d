/*
 * Dagger members injector for SearchCouponRepositoryImpl that fills its package-private retrofit
 * field. injectMembers forwards to injectFields; unless a Robust patch handles that call, it takes
 * a Retrofit from the provider and hands it to the static injectRetrofit, which the factory also
 * calls directly.
 */
package com.belrilin.modules.coupon.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchCouponRepositoryImplMembersInjector implements MembersInjector<SearchCouponRepositoryImpl> {
  public static ChangeQuickRedirect redirectTarget;

  private final Provider<Retrofit> retrofitProvider;

  public SearchCouponRepositoryImplMembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Returns the patch's injector when one handles this call, otherwise a new injector around the
   * provider.
   */
  public static MembersInjector<SearchCouponRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{retrofitProvider}, null, redirectTarget, true, 2532, new Class[]{Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector) proxyResult.result;
    }
    return new SearchCouponRepositoryImplMembersInjector(retrofitProvider);
  }

  /**
   * Keeps the patch check in one place by forwarding to injectFields.
   */
  @Override public void injectMembers(SearchCouponRepositoryImpl instance) {
    injectFields(instance);
  }

  /**
   * An early return on a supported patch leaves the field as it was.
   */
  public  void injectFields(SearchCouponRepositoryImpl instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, redirectTarget, false, 2533, new Class[]{SearchCouponRepositoryImpl.class}, Void.TYPE).isSupported) {
      return;
    }
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Same-package access to the field makes this direct write possible; a null argument is stored
   * as is.
   */
  public static void injectRetrofit(SearchCouponRepositoryImpl instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
