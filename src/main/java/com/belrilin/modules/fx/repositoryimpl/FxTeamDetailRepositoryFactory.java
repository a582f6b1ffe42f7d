/*
 * Supplies FxTeamDetailRepositoryImpl objects to Dagger. get() builds the repository and at once
 * assigns a Retrofit from the held provider through
 * FxTeamDetailRepositoryMembersInjector.setRetrofit, so the result can call getAgentDetail.
 * create() wraps a provider in a new factory, and newFxTeamDetailRepositoryImpl() returns an
 * instance whose Retrofit is still unset. Each method first lets a Robust patch handle the call
 * and returns its result when the patch reports support.
 */
package com.belrilin.modules.fx.repositoryimpl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FxTeamDetailRepositoryFactory implements Factory<FxTeamDetailRepositoryImpl> {
	public static ChangeQuickRedirect patchRedirect;
	private final Provider<Retrofit> retrofitProvider;

	public FxTeamDetailRepositoryFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public FxTeamDetailRepositoryImpl get() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3456, new Class[0], FxTeamDetailRepositoryImpl.class);
		if (result.isSupported) {
			return (FxTeamDetailRepositoryImpl) result.result;
		} else {
			// A new instance and a new provider lookup on every get(); nothing is held between
			// calls.
			FxTeamDetailRepositoryImpl instance = new FxTeamDetailRepositoryImpl();
			FxTeamDetailRepositoryMembersInjector.setRetrofit(instance, this.retrofitProvider.get());
			return instance;
		}
	}

	public static FxTeamDetailRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, patchRedirect, true, 3457, new Class[]{Provider.class}, FxTeamDetailRepositoryFactory.class);
		if (result.isSupported) {
			return (FxTeamDetailRepositoryFactory) result.result;
		} else {
			return new FxTeamDetailRepositoryFactory(retrofitProvider);
		}
	}

	/**
	 * No Retrofit is set here, so the caller must inject one before calling getAgentDetail, or
	 * retrofit.create would run on null.
	 */
	public static FxTeamDetailRepositoryImpl newFxTeamDetailRepositoryImpl() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3458, new Class[0], FxTeamDetailRepositoryImpl.class);
		if (result.isSupported) {
			return (FxTeamDetailRepositoryImpl) result.result;
		} else {
			return new FxTeamDetailRepositoryImpl();
		}
	}
}
