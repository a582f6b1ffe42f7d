/*
 * Produces shop-list repository objects for dependency injection. get() constructs a new
 * repository each time and fills its Retrofit field through the members injector's static setter,
 * using the held provider. create() wraps a provider in a new factory, while newInstance() skips
 * injection entirely. Each entry point tries the hot-patch proxy first and returns its result when
 * the proxy reports support.
 */
package com.belrilin.modules.app.inject;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VipShopRepositoryFactory implements Factory<VipShopRepositoryImpl> {
  // Hot-patch redirect; when a patch is loaded, calls go to the patch instead.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Consulted on each get(), so repositories built at different times may receive different
   * Retrofit instances if the provider returns new ones.
   */
  private final Provider<Retrofit> retrofitProvider;

  public VipShopRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VipShopRepositoryImpl get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 863, new Class[0],
        VipShopRepositoryImpl.class);
    if (result.isSupported) {
      return (VipShopRepositoryImpl) result.result;
    }
    // Construction must come before the setter call, because injection writes into this instance's
    // field.
    VipShopRepositoryImpl instance = new VipShopRepositoryImpl();
    VipShopRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static VipShopRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 864,
        new Class[]{Provider.class}, VipShopRepositoryFactory.class);
    if (result.isSupported) {
      return (VipShopRepositoryFactory) result.result;
    }
    return new VipShopRepositoryFactory(retrofitProvider);
  }

  /**
   * No injection happens here, so retrofit stays null until injectRetrofit or injectMembers runs.
   * Calling fetchVipShops before that fails at retrofit.create.
   */
  public static VipShopRepositoryImpl newInstance() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 865, new Class[0],
        VipShopRepositoryImpl.class);
    if (result.isSupported) {
      return (VipShopRepositoryImpl) result.result;
    }
    return new VipShopRepositoryImpl();
  }
}
