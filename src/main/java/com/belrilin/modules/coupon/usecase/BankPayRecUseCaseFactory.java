/*
 * Supplies BankFeeRecUseCase objects to the Dagger graph. createInstance, reached through get,
 * lets the patch hook answer first. Otherwise it builds a BankFeeRecUseCase from the executor and
 * post-execution-thread providers and stores a BankCardRepositoryImpl in its repository field via
 * BankPayRecUseCaseMembersInjector. Each get queries all three providers again, so every call
 * yields a fresh use case unless the hook returns one.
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

public final class BankPayRecUseCaseFactory implements Factory<BankFeeRecUseCase> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<BankCardRepositoryImpl> bankPayRecRepositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Argument order is executor, post-execution thread, repository; create passes them through in
     * that order.
     */
    public BankPayRecUseCaseFactory(Provider<ThreadExecutor> provider, Provider<PostExecutionThread> provider2, Provider<BankCardRepositoryImpl> provider3) {
        this.executorProvider = provider;
        this.postExecutionThreadProvider = provider2;
        this.bankPayRecRepositoryProvider = provider3;
    }

    public static BankPayRecUseCaseFactory create(Provider<ThreadExecutor> provider, Provider<PostExecutionThread> provider2, Provider<BankCardRepositoryImpl> provider3) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{provider, provider2, provider3}, null, patchRedirect, true, 2111, new Class[]{Provider.class, Provider.class, Provider.class}, BankPayRecUseCaseFactory.class);
        if (result.isSupported) {
            return (BankPayRecUseCaseFactory) result.result;
        }
        return new BankPayRecUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Constructs a BankFeeRecUseCase without setting its repository field; whoever calls this must
     * inject the repository before use.
     */
    public static BankFeeRecUseCase providePayRecUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, patchRedirect, true, 2112, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, BankFeeRecUseCase.class);
        if (result.isSupported) {
            return (BankFeeRecUseCase) result.result;
        }
        return new BankFeeRecUseCase(threadExecutor, postExecutionThread);
    }

    @Override
    public BankFeeRecUseCase get() {
        return createInstance();
    }

    public BankFeeRecUseCase createInstance() {
        // If the patch hook handles the call, its result is returned and the providers are not
        // asked.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2110, new Class[0], BankFeeRecUseCase.class);
        if (result.isSupported) {
            return (BankFeeRecUseCase) result.result;
        }
        BankFeeRecUseCase bankPayRecListUseCase = new BankFeeRecUseCase(this.executorProvider.get(), this.postExecutionThreadProvider.get());
        // The repository goes into the field named repository on BankFeeRecUseCase and is set only
        // after the constructor has run.
        BankPayRecUseCaseMembersInjector.injectBankPayRecRepository(bankPayRecListUseCase, this.bankPayRecRepositoryProvider.get());
        return bankPayRecListUseCase;
    }
}
