package com.belrilin.modules.app.wechat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds WechatOauthRepositoryImpl: construct first, then set the Retrofit field.
 */
public final class WechatOauthRepositoryImplFactory implements Factory {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<Retrofit> retrofitProvider;

    public WechatOauthRepositoryImplFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return createInstance();
    }

    /**
     * Order matters: the constructor takes no arguments, so retrofit stays null until
     * injectRetrofit runs. The provider is queried again on every call.
     */
    public WechatOauthRepositoryImpl createInstance() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 885, new Class[0], WechatOauthRepositoryImpl.class);
        if (patchProxyResult.isSupported) {
            return (WechatOauthRepositoryImpl) patchProxyResult.result;
        }
        WechatOauthRepositoryImpl instance = new WechatOauthRepositoryImpl();
        WechatOauthRepositoryImplMembersInjector.injectRetrofit(instance, this.retrofitProvider.get());
        return instance;
    }

    public static WechatOauthRepositoryImplFactory create(Provider<Retrofit> provider) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 886, new Class[]{Provider.class}, WechatOauthRepositoryImplFactory.class);
        if (patchProxyResult.isSupported) {
            return (WechatOauthRepositoryImplFactory) patchProxyResult.result;
        }
        return new WechatOauthRepositoryImplFactory(provider);
    }

    /**
     * Returns an instance with retrofit unset; it must be injected before either repository method
     * is called.
     */
    public static WechatOauthRepositoryImpl newInstance() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 887, new Class[0], WechatOauthRepositoryImpl.class);
        if (patchProxyResult.isSupported) {
            return (WechatOauthRepositoryImpl) patchProxyResult.result;
        }
        return new WechatOauthRepositoryImpl();
    }
}
