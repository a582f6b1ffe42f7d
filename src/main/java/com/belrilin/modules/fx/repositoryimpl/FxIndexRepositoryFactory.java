/*
 * Creates FxIndexRepositoryImpl objects for Dagger. get() constructs the repository and then sets
 * its Retrofit from the stored provider through FxIndexRepositoryMembersInjector.setRetrofit, so
 * the returned object can call its endpoints at once. create() wraps a provider in a new factory,
 * and newFxIndexRepositoryImpl() returns an object with no Retrofit. A Robust patch can answer any
 * of these calls first.
 */
package com.belrilin.modules.fx.repositoryimpl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FxIndexRepositoryFactory implements Factory<FxIndexRepositoryImpl> {
	public static ChangeQuickRedirect patchRedirect;
	private final Provider<Retrofit> retrofitProvider;

	public FxIndexRepositoryFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public FxIndexRepositoryImpl get() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3450, new Class[0], FxIndexRepositoryImpl.class);
		if (result.isSupported) {
			return (FxIndexRepositoryImpl) result.result;
		} else {
			// A fresh repository and a fresh provider lookup on every call; this factory keeps no
			// instance.
			FxIndexRepositoryImpl instance = new FxIndexRepositoryImpl();
			FxIndexRepositoryMembersInjector.setRetrofit(instance, this.retrofitProvider.get());
			return instance;
		}
	}

	public static FxIndexRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, patchRedirect, true, 3451, new Class[]{Provider.class}, FxIndexRepositoryFactory.class);
		if (result.isSupported) {
			return (FxIndexRepositoryFactory) result.result;
		} else {
			return new FxIndexRepositoryFactory(retrofitProvider);
		}
	}

	/**
	 * The result has a null retrofit field, so its methods must not be called until one is
	 * injected.
	 */
	public static FxIndexRepositoryImpl newFxIndexRepositoryImpl() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3452, new Class[0], FxIndexRepositoryImpl.class);
		if (result.isSupported) {
			return (FxIndexRepositoryImpl) result.result;
		} else {
			return new FxIndexRepositoryImpl();
		}
	}
}
