/*
 * Injects the Retrofit dependency into an existing FxIncomeDetailRepositoryImpl. Dagger calls
 * injectMembers, which delegates to injectFields; unless a Robust patch claims that call, one
 * Retrofit is pulled from the provider and written through setRetrofit. The static setRetrofit is
 * also what FxIncomeDetailRepositoryFactory.get() uses, so both paths set the field the same way.
 */
package com.belrilin.modules.fx.repositoryimpl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FxIncomeDetailRepositoryMembersInjector implements MembersInjector<FxIncomeDetailRepositoryImpl> {
	public static ChangeQuickRedirect patchRedirect;
	private final Provider<Retrofit> retrofitProvider;

	public FxIncomeDetailRepositoryMembersInjector(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public void injectMembers(FxIncomeDetailRepositoryImpl instance) {
		// The patch check lives in injectFields, so patching that method also changes this one.
		this.injectFields(instance);
	}

	public static MembersInjector<FxIncomeDetailRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, patchRedirect, true, 3436, new Class[]{Provider.class}, MembersInjector.class);
		if (result.isSupported) {
			return (MembersInjector) result.result;
		} else {
			return new FxIncomeDetailRepositoryMembersInjector(retrofitProvider);
		}
	}

	public void injectFields(FxIncomeDetailRepositoryImpl instance) {
		if (!PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3437, new Class[]{FxIncomeDetailRepositoryImpl.class}, void.class).isSupported) {
			setRetrofit(instance, retrofitProvider.get());
		}
	}

	/**
	 * Writes the package-private field directly, overwriting any earlier value; it does no null
	 * check.
	 */
	public static void setRetrofit(FxIncomeDetailRepositoryImpl instance, Retrofit retrofit) {
		instance.retrofit = retrofit;
	}
}
