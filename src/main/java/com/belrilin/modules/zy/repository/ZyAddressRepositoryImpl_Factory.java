/*
 * Supplies ZyAddressRepositoryImpl instances for dependency injection. Each get() builds a new
 * repository with the no-argument constructor, then sets its Retrofit.Builder from the held
 * provider through the members injector's static setter. create wraps a provider in a new factory.
 * newInstance returns a bare repository whose builder is still unset, so the caller must inject
 * one before calling fetchDefAddress. Each method first offers the call to PatchProxy.
 */
package com.belrilin.modules.zy.repository;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZyAddressRepositoryImpl_Factory implements Factory<ZyAddressRepositoryImpl> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Asked for a value on every get(), so the provider's own scope decides whether repositories
   * share one builder.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ZyAddressRepositoryImpl_Factory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ZyAddressRepositoryImpl get() {
    // A registered patch supplies the instance instead, and the construction below is skipped.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4333, new Class[0], ZyAddressRepositoryImpl.class)) {
            return (ZyAddressRepositoryImpl)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4333, new Class[0], ZyAddressRepositoryImpl.class);
        }
    // The constructor takes no arguments, so the builder must be filled in right after
    // construction, before the instance is handed out.
    ZyAddressRepositoryImpl instance = new ZyAddressRepositoryImpl();
    ZyAddressRepositoryImpl_MembersInjector.injectRetrofitBuilder(instance, retrofitBuilderProvider.get());
    return instance;
  }

  public static ZyAddressRepositoryImpl_Factory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
      // Static methods pass null as the target to PatchProxy because there is no instance.
      if (PatchProxy.isSupport(new Object[]{retrofitBuilderProvider}, null, changeQuickRedirect, true, 4334, new Class[]{Provider.class}, ZyAddressRepositoryImpl_Factory.class)) {
            return (ZyAddressRepositoryImpl_Factory)PatchProxy.accessDispatch(new Object[]{retrofitBuilderProvider}, null, changeQuickRedirect, true, 4334, new Class[]{Provider.class}, ZyAddressRepositoryImpl_Factory.class);
        }
    return new ZyAddressRepositoryImpl_Factory(retrofitBuilderProvider);
  }

  /**
   * Returns without injection; retrofitBuilder stays at its default until someone sets it.
   */
  public static ZyAddressRepositoryImpl newInstance() {
      if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4335, new Class[0], ZyAddressRepositoryImpl.class)) {
            return (ZyAddressRepositoryImpl)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4335, new Class[0], ZyAddressRepositoryImpl.class);
        }
    return new ZyAddressRepositoryImpl();
  }
}
