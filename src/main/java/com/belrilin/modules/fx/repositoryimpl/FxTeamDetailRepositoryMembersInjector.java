/*
 * Fills the Retrofit dependency of an existing FxTeamDetailRepositoryImpl. Dagger calls
 * injectMembers, which passes to injectFields; that step first asks the Robust PatchProxy and,
 * only when no patch takes over, pulls one Retrofit from the provider and stores it through
 * setRetrofit. FxTeamDetailRepositoryFactory calls the same setter, so either path ends with the
 * field set the same way.
 */
package com.belrilin.modules.fx.repositoryimpl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FxTeamDetailRepositoryMembersInjector implements MembersInjector<FxTeamDetailRepositoryImpl> {
	public static ChangeQuickRedirect patchRedirect;
	private final Provider<Retrofit> retrofitProvider;

	public FxTeamDetailRepositoryMembersInjector(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public void injectMembers(FxTeamDetailRepositoryImpl instance) {
		// Delegates without its own patch check, relying on the one inside injectFields.
		this.injectFields(instance);
	}

	public static MembersInjector<FxTeamDetailRepositoryImpl> create(Provider<Retrofit> retrofitProvider) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, patchRedirect, true, 3459, new Class[]{Provider.class}, MembersInjector.class);
		if (result.isSupported) {
			return (MembersInjector) result.result;
		} else {
			return new FxTeamDetailRepositoryMembersInjector(retrofitProvider);
		}
	}

	public void injectFields(FxTeamDetailRepositoryImpl instance) {
		if (!PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 3460, new Class[]{FxTeamDetailRepositoryImpl.class}, void.class).isSupported) {
			setRetrofit(instance, retrofitProvider.get());
		}
	}

	/**
	 * Assigns the field directly with no null check; a second call replaces the first value.
	 */
	public static void setRetrofit(FxTeamDetailRepositoryImpl instance, Retrofit retrofit) {
		instance.retrofit = retrofit;
	}
}
