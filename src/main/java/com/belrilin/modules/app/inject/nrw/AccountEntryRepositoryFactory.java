/*
 * Creates account-entry repository objects for the injection graph. get() builds a new repository
 * and then sets its Retrofit field via the members injector's static setter, using a value drawn
 * from the held provider. create() wraps a provider, and newInstance() returns a repository with
 * Retrofit still unset. Every method first asks the hot-patch proxy and returns the proxy's result
 * when it reports support.
 */
package com.belrilin.modules.app.inject.nrw;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountEntryRepositoryFactory implements Factory<AccountEntryRepositoryImpl> {
  // Hot-patch redirect; when a patch is loaded, calls go to the patch instead.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Asked for a Retrofit on each get(), never cached by this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AccountEntryRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountEntryRepositoryImpl get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 869, new Class[0],
        AccountEntryRepositoryImpl.class);
    if (result.isSupported) {
      return (AccountEntryRepositoryImpl) result.result;
    }
    // The no-argument constructor cannot receive Retrofit, so the setter call on the next line is
    // what makes the instance usable.
    AccountEntryRepositoryImpl instance = new AccountEntryRepositoryImpl();
    AccountEntryRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static AccountEntryRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 870,
        new Class[]{Provider.class}, AccountEntryRepositoryFactory.class);
    if (result.isSupported) {
      return (AccountEntryRepositoryFactory) result.result;
    }
    return new AccountEntryRepositoryFactory(retrofitProvider);
  }

  /**
   * Leaves retrofit null. A caller must inject it before fetchAccountEntries, which dereferences
   * it immediately.
   */
  public static AccountEntryRepositoryImpl newInstance() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 871, new Class[0],
        AccountEntryRepositoryImpl.class);
    if (result.isSupported) {
      return (AccountEntryRepositoryImpl) result.result;
    }
    return new AccountEntryRepositoryImpl();
  }
}
