/*
 * Sets the Retrofit field of an existing FxIndexRepositoryImpl for Dagger. injectMembers forwards
 * to injectFields, which skips its own work when a Robust patch claims the call and otherwise
 * reads one Retrofit from the provider and hands it to setRetrofit. FxIndexRepositoryFactory uses
 * the same static setter, so both creation paths fill the field identically.
 */
package com.belrilin.modules.fx.repositoryimpl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FxIndexRepositoryMembersInjector implements MembersInjector<FxIndexRepositoryImpl> {
	public static ChangeQuickRedirect patchRedirect;
	private final Provider<Retrofit> retrofitProvider;

	public FxIndexRepositoryMembersInjector(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public void injectMembers(FxIndexRepositoryImpl instance) {
		// No separate patch check here; the check inside injectFields covers this path.
		this.injectFields(instance);
	}

	public static MembersInjector<FxIndexRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, patchRedirect, true, 3453, new Class[]{Provider.class}, MembersInjector.class);
		if (result.isSupported) {
			return (MembersInjector) result.result;
		} else {
			return new FxIndexRepositoryMembersInjector(retrofitProvider);
		}
	}

	public void injectFields(FxIndexRepositoryImpl instance) {
		if (!PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3454, new Class[]{FxIndexRepositoryImpl.class}, void.class).isSupported) {
			setRetrofit(instance, retrofitProvider.get());
		}
	}

	/**
	 * A direct field assignment without a null check; repeated calls simply overwrite the earlier
	 * value.
	 */
	public static void setRetrofit(FxIndexRepositoryImpl instance, Retrofit retrofit) {
		instance.retrofit = retrofit;
	}
}
