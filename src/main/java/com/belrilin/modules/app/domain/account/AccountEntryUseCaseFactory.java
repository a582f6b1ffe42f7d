/*
 * Builds AccountEntryUseCase instances for the dependency graph. The constructor stores three
 * providers, and each get or createAccountEntryUseCase call pulls a thread executor and a
 * post-execution thread, constructs a fresh use case, then pulls a repository and writes it in
 * through the members injector before returning it. create is a static shortcut for the
 * constructor, while newInstance constructs without a repository, so its caller must inject one.
 * Every method except get first offers the call to the static changeQuickRedirect through
 * PatchProxy and returns the proxy's result instead when it reports the call as supported.
 */
package com.belrilin.modules.app.domain.account;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.app.repository.nrw.AccountEntryRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEntryUseCaseFactory implements Factory {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<AccountEntryRepository> repositoryProvider;

    public AccountEntryUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountEntryRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public AccountEntryUseCase createAccountEntryUseCase() {
        // The argument and Class arrays are empty because the method takes no parameters, and the
        // last argument names the return type that the cast below relies on.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 624, new Class[0], AccountEntryUseCase.class);
        if (proxyResult.isSupported) {
            return (AccountEntryUseCase) proxyResult.result;
        }
        // A new instance is made on every call, and the providers are queried now rather than when
        // the factory was created.
        AccountEntryUseCase result = new AccountEntryUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        // Injection has to follow construction; without it the repository field stays null and the
        // first load call fails with NullPointerException.
        AccountEntryUseCaseMembersInjector.injectRepository(result, this.repositoryProvider.get());
        return result;
    }

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public static AccountEntryUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountEntryRepository> repositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutorProvider, postExecutionThreadProvider, repositoryProvider}, null, changeQuickRedirect, true, 625, new Class[]{Provider.class, Provider.class, Provider.class}, AccountEntryUseCaseFactory.class);
        if (proxyResult.isSupported) {
            return (AccountEntryUseCaseFactory) proxyResult.result;
        }
        return new AccountEntryUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    public static AccountEntryUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 626, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, AccountEntryUseCase.class);
        if (proxyResult.isSupported) {
            return (AccountEntryUseCase) proxyResult.result;
        }
        return new AccountEntryUseCase(threadExecutor, postExecutionThread);
    }

    @Override
    public Object get() {
        return createAccountEntryUseCase();
    }
}
