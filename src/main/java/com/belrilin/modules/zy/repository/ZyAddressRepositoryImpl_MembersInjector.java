/*
 * Fills the Retrofit.Builder field of an already-constructed ZyAddressRepositoryImpl.
 * injectMembers takes a value from the provider and hands it to the static injectRetrofitBuilder,
 * which the factory also calls directly, so both routes set the field the same way. create wraps a
 * provider in a new injector. Each method except the static setter first offers the call to
 * PatchProxy.
 */
package com.belrilin.modules.zy.repository;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZyAddressRepositoryImpl_MembersInjector
    implements MembersInjector<ZyAddressRepositoryImpl> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Read only by injectMembers, once per call.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ZyAddressRepositoryImpl_MembersInjector(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  public static MembersInjector<ZyAddressRepositoryImpl> create(Provider<Retrofit.Builder> retrofitBuilderProvider) {
      if (PatchProxy.isSupport(new Object[]{retrofitBuilderProvider}, null, changeQuickRedirect, true, 4336, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector)PatchProxy.accessDispatch(new Object[]{retrofitBuilderProvider}, null, changeQuickRedirect, true, 4336, new Class[]{Provider.class}, MembersInjector.class);
        }
    return new ZyAddressRepositoryImpl_MembersInjector(retrofitBuilderProvider);
  }

  @Override
  public void injectMembers(ZyAddressRepositoryImpl instance) {
    // When a patch handles the call, only the patch runs, and the field is not set by this method.
    if(PatchProxy.isSupport(new Object[]{instance}, this, changeQuickRedirect, false, 4337, new Class[]{ZyAddressRepositoryImpl.class}, Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{instance}, this, changeQuickRedirect, false, 4337, new Class[]{ZyAddressRepositoryImpl.class}, Void.TYPE);
        }else {
            injectRetrofitBuilder(instance, retrofitBuilderProvider.get());
        }
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the repository's
   * package. It overwrites any builder already present and stores whatever value it is given.
   */
  public static void injectRetrofitBuilder(ZyAddressRepositoryImpl instance,
      Retrofit.Builder retrofitBuilder) {
    instance.retrofitBuilder = retrofitBuilder;
  }
}
