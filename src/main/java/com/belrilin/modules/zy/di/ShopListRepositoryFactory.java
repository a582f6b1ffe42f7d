/*
 * Builds ShopListRepositoryImpl instances. get() calls createShopListRepository, which constructs
 * the repository and sets its builder from the provider through
 * ShopListRepositoryMembersInjector.injectRetrofitBuilder before returning it. create() wraps a
 * provider in a new factory, and provideShopListRepository returns an instance without a builder.
 * Every method lets PatchProxy supply the result first when a patch supports it.
 */
package com.belrilin.modules.zy.di;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopListRepositoryFactory implements Factory<ShopListRepositoryImpl> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Queried once per repository built by createShopListRepository; builder sharing follows
     * whatever the provider returns.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public ShopListRepositoryImpl get() {
        return this.createShopListRepository();
    }

    public ShopListRepositoryFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitBuilderProvider = provider;
    }

    public ShopListRepositoryImpl createShopListRepository() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4386, new Class[0], ShopListRepositoryImpl.class);
        ShopListRepositoryImpl instance;
        if (proxyResult.isSupported) {
            instance = (ShopListRepositoryImpl)proxyResult.result;
        } else {
            instance = new ShopListRepositoryImpl();
            // Must run after construction; without it fetchShopList would find no builder.
            ShopListRepositoryMembersInjector.injectRetrofitBuilder(instance, this.retrofitBuilderProvider.get());
        }

        return instance;
    }

    public static ShopListRepositoryFactory create(Provider<Retrofit.Builder> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 4387, new Class[]{Provider.class}, ShopListRepositoryFactory.class);
        return proxyResult.isSupported ? (ShopListRepositoryFactory)proxyResult.result : new ShopListRepositoryFactory(provider);
    }

    /**
     * The caller must inject a builder into this instance before calling fetchShopList.
     */
    public static ShopListRepositoryImpl provideShopListRepository() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4388, new Class[0], ShopListRepositoryImpl.class);
        return proxyResult.isSupported ? (ShopListRepositoryImpl)proxyResult.result : new ShopListRepositoryImpl();
    }
}
