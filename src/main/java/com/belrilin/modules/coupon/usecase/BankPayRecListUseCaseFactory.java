/*
 * Supplies BankPayRecListUseCase objects to the Dagger graph. get forwards to createInstance,
 * which lets the patch hook answer first. Otherwise it builds the use case from the executor and
 * post-execution-thread providers, then stores a BankCardRepositoryImpl from the third provider in
 * its bankPayRecRepository field. Providers are queried on every get, so whether the executor or
 * repository is shared depends on how those providers are bound.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.impl.BankCardRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankPayRecListUseCaseFactory implements Factory<BankPayRecListUseCase> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<BankCardRepositoryImpl> bankPayRecRepositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Parameters come in the order executor, post-execution thread, repository, matching the order
     * create uses.
     */
    public BankPayRecListUseCaseFactory(Provider<ThreadExecutor> provider, Provider<PostExecutionThread> provider2, Provider<BankCardRepositoryImpl> provider3) {
        this.executorProvider = provider;
        this.postExecutionThreadProvider = provider2;
        this.bankPayRecRepositoryProvider = provider3;
    }

    public static BankPayRecListUseCaseFactory create(Provider<ThreadExecutor> provider, Provider<PostExecutionThread> provider2, Provider<BankCardRepositoryImpl> provider3) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{provider, provider2, provider3}, null, patchRedirect, true, 2123, new Class[]{Provider.class, Provider.class, Provider.class}, BankPayRecListUseCaseFactory.class);
        if (result.isSupported) {
            return (BankPayRecListUseCaseFactory) result.result;
        }
        return new BankPayRecListUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Returns a use case whose bankPayRecRepository this method does not set; it has to be
     * injected before fetchBankPayRecList runs.
     */
    public static BankPayRecListUseCase provideBankPayRecListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, patchRedirect, true, 2124, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, BankPayRecListUseCase.class);
        if (result.isSupported) {
            return (BankPayRecListUseCase) result.result;
        }
        return new BankPayRecListUseCase(threadExecutor, postExecutionThread);
    }

    @Override
    public BankPayRecListUseCase get() {
        return createInstance();
    }

    public BankPayRecListUseCase createInstance() {
        // When the patch hook supports this call, its result is returned and none of the three
        // providers is asked.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2122, new Class[0], BankPayRecListUseCase.class);
        if (result.isSupported) {
            return (BankPayRecListUseCase) result.result;
        }
        BankPayRecListUseCase bankPayRecListUseCase = new BankPayRecListUseCase(this.executorProvider.get(), this.postExecutionThreadProvider.get());
        // Field injection follows construction; the members injector's static setter is used, so
        // no injector instance is needed.
        BankPayRecListUseCaseMembersInjector.injectBankPayRecRepository(bankPayRecListUseCase, this.bankPayRecRepositoryProvider.get());
        return bankPayRecListUseCase;
    }
}
