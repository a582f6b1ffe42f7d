/*
 * Creates WechatOauthUseCase objects for the injection graph. Its three stored providers are read
 * on every get or createWechatOauthUseCase call: the thread executor and post-execution thread
 * feed the constructor, and a repository is then written in through the members injector's static
 * method. create is a static wrapper around the constructor, and newInstance leaves the repository
 * unset, so the caller must inject it. Every method except get goes through PatchProxy with
 * changeQuickRedirect first and returns the proxy's result whenever it reports the call as
 * supported.
 */
package com.belrilin.modules.app.domain.wechat;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.app.repository.wechat.WechatOauthrepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatOauthUseCaseFactory implements Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<WechatOauthrepository> repositoryProvider;

    public WechatOauthUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<WechatOauthrepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public WechatOauthUseCase createWechatOauthUseCase() {
        // The method has no parameters, hence the empty arrays; the final argument states the
        // return type that the cast below assumes.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 640, new Class[0], WechatOauthUseCase.class);
        if (proxyResult.isSupported) {
            return (WechatOauthUseCase) proxyResult.result;
        }
        // A new use case is created on each call, with the executor values fetched from the
        // providers at this moment.
        WechatOauthUseCase result = new WechatOauthUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        // This has to come after construction; if it is skipped, the repository field remains null
        // and both load methods fail.
        WechatOauthUseCaseMembersInjector.injectRepository(result, this.repositoryProvider.get());
        return result;
    }

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public static WechatOauthUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<WechatOauthrepository> repositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutorProvider, postExecutionThreadProvider, repositoryProvider}, null, changeQuickRedirect, true, 641, new Class[]{Provider.class, Provider.class, Provider.class}, WechatOauthUseCaseFactory.class);
        if (proxyResult.isSupported) {
            return (WechatOauthUseCaseFactory) proxyResult.result;
        }
        return new WechatOauthUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    public static WechatOauthUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 642, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, WechatOauthUseCase.class);
        if (proxyResult.isSupported) {
            return (WechatOauthUseCase) proxyResult.result;
        }
        return new WechatOauthUseCase(threadExecutor, postExecutionThread);
    }

    @Override
    public Object get() {
        return createWechatOauthUseCase();
    }
}
