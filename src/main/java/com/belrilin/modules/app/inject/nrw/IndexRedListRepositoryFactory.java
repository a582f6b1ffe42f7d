/*
 * Builds red-list repository objects for dependency injection. get() constructs a new repository
 * and fills its Retrofit field through the members injector's static setter, with a value from the
 * held provider. create() returns a new factory around a provider, and newInstance() returns a
 * repository without Retrofit. Each method consults the hot-patch proxy first and returns its
 * result when the proxy reports support.
 */
package com.belrilin.modules.app.inject.nrw;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IndexRedListRepositoryFactory implements Factory<IndexRedListRepositoryImpl> {
  // Hot-patch redirect; when a patch is loaded, calls go to the patch instead.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Queried on every get(), so this factory keeps no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public IndexRedListRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IndexRedListRepositoryImpl get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 878, new Class[0],
        IndexRedListRepositoryImpl.class);
    if (result.isSupported) {
      return (IndexRedListRepositoryImpl) result.result;
    }
    // Construction first, then the setter: the injector writes into the new instance's field, so
    // the order cannot be reversed.
    IndexRedListRepositoryImpl instance = new IndexRedListRepositoryImpl();
    IndexRedListRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static IndexRedListRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 879,
        new Class[]{Provider.class}, IndexRedListRepositoryFactory.class);
    if (result.isSupported) {
      return (IndexRedListRepositoryFactory) result.result;
    }
    return new IndexRedListRepositoryFactory(retrofitProvider);
  }

  /**
   * The repository returned here has a null retrofit. Any of its four request methods fails unless
   * Retrofit is injected first.
   */
  public static IndexRedListRepositoryImpl newInstance() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 880, new Class[0],
        IndexRedListRepositoryImpl.class);
    if (result.isSupported) {
      return (IndexRedListRepositoryImpl) result.result;
    }
    return new IndexRedListRepositoryImpl();
  }
}
