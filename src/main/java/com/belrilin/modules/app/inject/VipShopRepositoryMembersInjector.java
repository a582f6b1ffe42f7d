/*
 * Writes the Retrofit dependency into an existing shop-list repository. injectMembers fetches
 * Retrofit from the held provider and delegates to the static injectRetrofit. The factory calls
 * that same setter after constructing a repository. create() wraps a provider in a new injector.
 * Calls go to the hot-patch proxy first.
 */
package com.belrilin.modules.app.inject;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VipShopRepositoryMembersInjector implements MembersInjector<VipShopRepositoryImpl> {
  // Hot-patch redirect; when a patch is loaded, calls go to the patch instead.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Retrofit> retrofitProvider;

  public VipShopRepositoryMembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public void injectMembers(VipShopRepositoryImpl instance) {
    // Only isSupported is checked, because the method returns nothing. A supported proxy call
    // skips the field write.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 867,
        new Class[]{VipShopRepositoryImpl.class}, void.class).isSupported) {
      return;
    }
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Returns the interface type, so a proxy result only needs to be some MembersInjector and not
   * this class.
   */
  public static MembersInjector<VipShopRepositoryImpl> create(
      Provider<Retrofit> retrofitProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 866,
        new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector) result.result;
    }
    return new VipShopRepositoryMembersInjector(retrofitProvider);
  }

  /**
   * Assigns without checks and overwrites any earlier value, so injecting twice keeps the last
   * Retrofit given.
   */
  public static void injectRetrofit(VipShopRepositoryImpl instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
