/*
 * Sets the Retrofit.Builder on an existing ShopListRepositoryImpl. injectMembers forwards to
 * injectShopListRepository, which asks PatchProxy first and otherwise takes a builder from the
 * stored provider and passes it to the static injectRetrofitBuilder. ShopListRepositoryFactory
 * calls that static setter directly, so both paths end in the same assignment.
 */
package com.belrilin.modules.zy.di;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopListRepositoryMembersInjector implements MembersInjector<ShopListRepositoryImpl> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public void injectMembers(ShopListRepositoryImpl instance) {
        this.injectShopListRepository(instance);
    }

    public ShopListRepositoryMembersInjector(Provider<Retrofit.Builder> provider) {
        this.retrofitBuilderProvider = provider;
    }

    public static MembersInjector<ShopListRepositoryImpl> create(Provider<Retrofit.Builder> provider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 4389, new Class[]{Provider.class}, MembersInjector.class);
        return proxyResult.isSupported ? (MembersInjector)proxyResult.result : new ShopListRepositoryMembersInjector(provider);
    }

    public void injectShopListRepository(ShopListRepositoryImpl instance) {
        // The provider is asked for a builder only when no patch handles the call; a supported
        // patch leaves this code without a field write.
        if(!PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 4390, new Class[]{ShopListRepositoryImpl.class}, Void.TYPE).isSupported) {
            injectRetrofitBuilder(instance, this.retrofitBuilderProvider.get());
        }
    }

    /**
     * Unconditional assignment: a null builder is stored as given, and repeated calls keep the
     * last one.
     */
    public static void injectRetrofitBuilder(ShopListRepositoryImpl instance, Retrofit.Builder builder) {
        instance.retrofitBuilder = builder;
    }
}
