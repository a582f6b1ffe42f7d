package com.belrilin.di.dagger.factory;

import com.belrilin.modules.app.repository.wechat.WechatOauthrepository;
import com.belrilin.modules.app.wechat.WechatOauthRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the WechatOauthrepository interface to the implementation obtained from repositoryProvider, through
 * RepositoryModule.
 */
public final class WechatOauthRepositoryFactory implements Factory<WechatOauthrepository> {
    private final RepositoryModule module;

    private final Provider<WechatOauthRepositoryImpl> repositoryProvider;

    public WechatOauthRepositoryFactory(RepositoryModule module, Provider<WechatOauthRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WechatOauthrepository get() {
        return provideRepository(module, repositoryProvider.get());
    }

    public static WechatOauthRepositoryFactory create(RepositoryModule module, Provider<WechatOauthRepositoryImpl> repositoryProvider) {
        return new WechatOauthRepositoryFactory(module, repositoryProvider);
    }

    public static WechatOauthrepository provideRepository(RepositoryModule instance, WechatOauthRepositoryImpl wechatOauthRepositoryImpl) {
        return Preconditions.checkNotNull(instance.provideWechatOauthRepository(wechatOauthRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
