/*
 * Fills the Retrofit field of an already built AliPayRepositoryImpl for Dagger. injectMembers
 * hands off to injectFields, which, unless a Robust patch takes the call, reads one Retrofit from
 * the stored provider and writes it through the static setRetrofit. The factory in this package
 * calls setRetrofit directly as well.
 */
package com.belrilin.modules.fx.repositoryimpl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AliPayRepositoryMembersInjector implements MembersInjector<AliPayRepositoryImpl> {
	public static ChangeQuickRedirect patchRedirect;
	private final Provider<Retrofit> retrofitProvider;

	public AliPayRepositoryMembersInjector(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public void injectMembers(AliPayRepositoryImpl instance) {
		// This method has no patch check of its own; the check happens inside injectFields.
		this.injectFields(instance);
	}

	public static MembersInjector<AliPayRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, patchRedirect, true, 3430, new Class[]{Provider.class}, MembersInjector.class);
		if (result.isSupported) {
			return (MembersInjector) result.result;
		} else {
			return new AliPayRepositoryMembersInjector(retrofitProvider);
		}
	}

	public void injectFields(AliPayRepositoryImpl instance) {
		if (!PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3431, new Class[]{AliPayRepositoryImpl.class}, void.class).isSupported) {
			setRetrofit(instance, retrofitProvider.get());
		}
	}

	/**
	 * A plain field write with no null check; calling it again overwrites the earlier value.
	 */
	public static void setRetrofit(AliPayRepositoryImpl instance, Retrofit retrofit) {
		instance.retrofit = retrofit;
	}
}
