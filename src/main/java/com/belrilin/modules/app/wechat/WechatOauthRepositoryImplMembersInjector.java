package com.belrilin.modules.app.wechat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the injected Retrofit field on an existing WechatOauthRepositoryImpl.
 */
public final class WechatOauthRepositoryImplMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Untyped entry point; passing anything other than WechatOauthRepositoryImpl throws
     * ClassCastException.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(Object obj) {
        injectMembers((WechatOauthRepositoryImpl) obj);
    }

    public WechatOauthRepositoryImplMembersInjector(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static MembersInjector<WechatOauthRepositoryImpl> create(Provider<Retrofit> provider) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 888, new Class[]{Provider.class}, MembersInjector.class);
        if (patchProxyResult.isSupported) {
            return (MembersInjector) patchProxyResult.result;
        }
        return new WechatOauthRepositoryImplMembersInjector(provider);
    }

    public void injectMembers(WechatOauthRepositoryImpl wechatOauthRepositoryImpl) {
        if (!PatchProxy.proxy(new Object[]{wechatOauthRepositoryImpl}, this, patchRedirect, false, 889, new Class[]{WechatOauthRepositoryImpl.class}, Void.TYPE).isSupported) {
            injectRetrofit(wechatOauthRepositoryImpl, this.retrofitProvider.get());
        }
    }

    /**
     * Static so the factory can set the field without an injector instance; it overwrites any
     * value already set.
     */
    public static void injectRetrofit(WechatOauthRepositoryImpl wechatOauthRepositoryImpl, Retrofit retrofit) {
        wechatOauthRepositoryImpl.retrofit = retrofit;
    }
}
