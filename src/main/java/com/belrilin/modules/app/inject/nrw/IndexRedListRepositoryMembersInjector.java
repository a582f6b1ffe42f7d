/*
 * Puts a Retrofit into an existing red-list repository. injectMembers takes one value from the
 * held provider and passes it to the static injectRetrofit, which the factory also calls right
 * after construction. create() wraps a provider in a new injector. Before doing their own work,
 * the instance methods and create() offer the call to the hot-patch proxy.
 */
package com.belrilin.modules.app.inject.nrw;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IndexRedListRepositoryMembersInjector implements MembersInjector<IndexRedListRepositoryImpl> {
  // Hot-patch redirect; when a patch is loaded, calls go to the patch instead.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Asked once per injectMembers call, with no caching.
   */
  private final Provider<Retrofit> retrofitProvider;

  public IndexRedListRepositoryMembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public void injectMembers(IndexRedListRepositoryImpl instance) {
    // For this void method only isSupported is read. A supported proxy call means no field write
    // happens.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 882,
        new Class[]{IndexRedListRepositoryImpl.class}, void.class).isSupported) {
      return;
    }
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static MembersInjector<IndexRedListRepositoryImpl> create(
      Provider<Retrofit> retrofitProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 881,
        new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector) result.result;
    }
    return new IndexRedListRepositoryMembersInjector(retrofitProvider);
  }

  /**
   * Writes the field with no null check, replacing any Retrofit set earlier.
   */
  public static void injectRetrofit(IndexRedListRepositoryImpl instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
