/*
 * Builds FxIncomeDetailRepositoryImpl instances for Dagger. get() creates the repository and
 * immediately stores a Retrofit from the held provider into it via
 * FxIncomeDetailRepositoryMembersInjector.setRetrofit, so the result is ready to use. create()
 * wraps a provider in a new factory, and newFxIncomeDetailRepositoryImpl() returns an instance
 * with no Retrofit. Each method first lets a Robust patch answer the call and returns that answer
 * when the patch reports it as supported.
 */
package com.belrilin.modules.fx.repositoryimpl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FxIncomeDetailRepositoryFactory implements Factory<FxIncomeDetailRepositoryImpl> {
	public static ChangeQuickRedirect patchRedirect;
	private final Provider<Retrofit> retrofitProvider;

	public FxIncomeDetailRepositoryFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public FxIncomeDetailRepositoryImpl get() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3433, new Class[0], FxIncomeDetailRepositoryImpl.class);
		if (result.isSupported) {
			return (FxIncomeDetailRepositoryImpl) result.result;
		} else {
			// Allowed here because this factory shares the package with the package-private
			// constructor; the provider is asked again on every get().
			FxIncomeDetailRepositoryImpl instance = new FxIncomeDetailRepositoryImpl();
			FxIncomeDetailRepositoryMembersInjector.setRetrofit(instance, this.retrofitProvider.get());
			return instance;
		}
	}

	public static FxIncomeDetailRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, patchRedirect, true, 3434, new Class[]{Provider.class}, FxIncomeDetailRepositoryFactory.class);
		if (result.isSupported) {
			return (FxIncomeDetailRepositoryFactory) result.result;
		} else {
			return new FxIncomeDetailRepositoryFactory(retrofitProvider);
		}
	}

	/**
	 * The instance comes back without a Retrofit, so whoever calls this must inject one before
	 * using getIncomeDetail.
	 */
	public static FxIncomeDetailRepositoryImpl newFxIncomeDetailRepositoryImpl() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3435, new Class[0], FxIncomeDetailRepositoryImpl.class);
		if (result.isSupported) {
			return (FxIncomeDetailRepositoryImpl) result.result;
		} else {
			return new FxIncomeDetailRepositoryImpl();
		}
	}
}
