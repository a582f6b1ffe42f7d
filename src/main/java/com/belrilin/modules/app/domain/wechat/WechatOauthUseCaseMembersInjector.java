/*
 * Injects the repository into a WechatOauthUseCase that has already been built. The provider kept
 * by create or the constructor is queried once per inject or injectMembers call, and the value is
 * stored through the static injectRepository, which the factory also calls.
 */
package com.belrilin.modules.app.domain.wechat;

import com.belrilin.modules.app.repository.wechat.WechatOauthrepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatOauthUseCaseMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<WechatOauthrepository> repositoryProvider;

    @Override
    public void injectMembers(Object instance) {
        // Passing any object that is not a WechatOauthUseCase makes this cast throw
        // ClassCastException.
        inject((WechatOauthUseCase) instance);
    }

    public WechatOauthUseCaseMembersInjector(Provider<WechatOauthrepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public void inject(WechatOauthUseCase instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 644, new Class[]{WechatOauthUseCase.class}, Void.TYPE).isSupported) {
            return;
        }
        injectRepository(instance, repositoryProvider.get());
    }

    public static MembersInjector<WechatOauthUseCase> create(Provider<WechatOauthrepository> repositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 643, new Class[]{Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new WechatOauthUseCaseMembersInjector(repositoryProvider);
    }

    /**
     * A plain assignment with no PatchProxy check that uses package access to the field; null is
     * stored unchanged.
     */
    public static void injectRepository(WechatOauthUseCase instance, WechatOauthrepository repository) {
        instance.repository = repository;
    }
}
