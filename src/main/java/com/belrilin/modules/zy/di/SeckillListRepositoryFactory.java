/*
 * Builds SeckillListRepositoryImpl instances. get() delegates to createSeckillListRepository,
 * which constructs the repository and then stores a provider-supplied builder through
 * SeckillListRepositoryMembersInjector.injectRetrofitBuilder. The static create() wraps a provider
 * in a new factory, and provideSeckillListRepository hands back an instance with no builder set.
 * Each method checks PatchProxy first and returns a patched result when one is supported.
 */
package com.belrilin.modules.zy.di;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SeckillListRepositoryFactory implements Factory<SeckillListRepositoryImpl> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Called once per repository created by createSeckillListRepository; whether instances share a
     * builder depends on what the provider returns.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public SeckillListRepositoryImpl get() {
        return this.createSeckillListRepository();
    }

    public SeckillListRepositoryFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitBuilderProvider = provider;
    }

    public SeckillListRepositoryImpl createSeckillListRepository() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4380, new Class[0], SeckillListRepositoryImpl.class);
        SeckillListRepositoryImpl instance;
        if (proxyResult.isSupported) {
            instance = (SeckillListRepositoryImpl)proxyResult.result;
        } else {
            instance = new SeckillListRepositoryImpl();
            // The builder is written after construction; if this line is removed, fetchSeckillList
            // has no builder to use.
            SeckillListRepositoryMembersInjector.injectRetrofitBuilder(instance, this.retrofitBuilderProvider.get());
        }

        return instance;
    }

    public static SeckillListRepositoryFactory create(Provider<Retrofit.Builder> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 4381, new Class[]{Provider.class}, SeckillListRepositoryFactory.class);
        return proxyResult.isSupported ? (SeckillListRepositoryFactory)proxyResult.result : new SeckillListRepositoryFactory(provider);
    }

    /**
     * Skips injection, so the caller is responsible for setting the builder before calling
     * fetchSeckillList.
     */
    public static SeckillListRepositoryImpl provideSeckillListRepository() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4382, new Class[0], SeckillListRepositoryImpl.class);
        return proxyResult.isSupported ? (SeckillListRepositoryImpl)proxyResult.result : new SeckillListRepositoryImpl();
    }
}
