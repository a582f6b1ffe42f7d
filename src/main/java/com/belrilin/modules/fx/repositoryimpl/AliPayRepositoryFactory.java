/*
 * Builds AliPayRepositoryImpl instances for Dagger. get() constructs the repository with its
 * no-argument constructor and then writes a Retrofit taken from the held provider into it through
 * AliPayRepositoryMembersInjector.setRetrofit. create() wraps a provider in a new factory, while
 * newAliPayRepositoryImpl() returns a bare instance with no Retrofit set. Every method first asks
 * the Robust PatchProxy whether a loaded patch handles the call, and if so returns the patch's
 * result instead of running its own body.
 */
package com.belrilin.modules.fx.repositoryimpl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AliPayRepositoryFactory implements Factory<AliPayRepositoryImpl> {
	/**
	 * Static hook read by every PatchProxy.proxy call in this class; nothing here assigns it.
	 */
	public static ChangeQuickRedirect patchRedirect;
	private final Provider<Retrofit> retrofitProvider;

	public AliPayRepositoryFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public AliPayRepositoryImpl get() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3427, new Class[0], AliPayRepositoryImpl.class);
		if (result.isSupported) {
			return (AliPayRepositoryImpl) result.result;
		} else {
			// Each call makes a new repository and asks the provider again; nothing is cached in
			// this factory.
			AliPayRepositoryImpl instance = new AliPayRepositoryImpl();
			AliPayRepositoryMembersInjector.setRetrofit(instance, this.retrofitProvider.get());
			return instance;
		}
	}

	public static AliPayRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofitProvider}, null, patchRedirect, true, 3428, new Class[]{Provider.class}, AliPayRepositoryFactory.class);
		if (result.isSupported) {
			return (AliPayRepositoryFactory) result.result;
		} else {
			return new AliPayRepositoryFactory(retrofitProvider);
		}
	}

	/**
	 * The returned instance keeps a null retrofit field until something injects it, so its
	 * repository methods must not be called before then.
	 */
	public static AliPayRepositoryImpl newAliPayRepositoryImpl() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3429, new Class[0], AliPayRepositoryImpl.class);
		if (result.isSupported) {
			return (AliPayRepositoryImpl) result.result;
		} else {
			return new AliPayRepositoryImpl();
		}
	}
}
