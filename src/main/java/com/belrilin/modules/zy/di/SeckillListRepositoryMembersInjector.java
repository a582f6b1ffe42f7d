/*
 * Writes a Retrofit.Builder into the retrofitBuilder field of an existing
 * SeckillListRepositoryImpl. injectMembers goes through injectSeckillListRepository, which asks
 * PatchProxy first and otherwise takes a builder from the stored provider and passes it to the
 * static injectRetrofitBuilder. SeckillListRepositoryFactory calls the same static setter, so both
 * paths share the same field write.
 */
package com.belrilin.modules.zy.di;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SeckillListRepositoryMembersInjector implements MembersInjector<SeckillListRepositoryImpl> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public void injectMembers(SeckillListRepositoryImpl instance) {
        this.injectSeckillListRepository(instance);
    }

    public SeckillListRepositoryMembersInjector(Provider<Retrofit.Builder> provider) {
        this.retrofitBuilderProvider = provider;
    }

    public static MembersInjector<SeckillListRepositoryImpl> create(Provider<Retrofit.Builder> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 4383, new Class[]{Provider.class}, MembersInjector.class);
        return proxyResult.isSupported ? (MembersInjector)proxyResult.result : new SeckillListRepositoryMembersInjector(provider);
    }

    public void injectSeckillListRepository(SeckillListRepositoryImpl instance) {
        // When a patch reports support it has done the injection, so the default path, including
        // the provider call, is skipped.
        if(!PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 4384, new Class[]{SeckillListRepositoryImpl.class}, Void.TYPE).isSupported) {
            injectRetrofitBuilder(instance, this.retrofitBuilderProvider.get());
        }
    }

    /**
     * No validation: whatever builder is passed, null included, replaces the current field value.
     */
    public static void injectRetrofitBuilder(SeckillListRepositoryImpl instance, Retrofit.Builder builder) {
        instance.retrofitBuilder = builder;
    }
}
