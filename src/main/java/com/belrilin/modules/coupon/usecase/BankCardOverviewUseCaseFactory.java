/*
 * Builds BankCardOverviewUseCase objects for the Dagger graph. get delegates to createInstance,
 * which first lets the patch hook supply a result. Otherwise it constructs the use case from the
 * executor and post-execution-thread providers, then sets its repository field through the members
 * injector's static setter. Each get asks every provider again, so the use case is a new object
 * each time unless the patch hook returns one.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.repository.BankCardRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardOverviewUseCaseFactory implements Factory<BankCardOverviewUseCase> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<BankCardRepository> bankCardRepositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Constructor arguments come in the order executor, post-execution thread, repository, which
     * is not the order the fields are declared in; create passes them in this same order.
     */
    public BankCardOverviewUseCaseFactory(Provider<ThreadExecutor> provider, Provider<PostExecutionThread> provider2, Provider<BankCardRepository> provider3) {
        this.executorProvider = provider;
        this.postExecutionThreadProvider = provider2;
        this.bankCardRepositoryProvider = provider3;
    }

    public static BankCardOverviewUseCaseFactory create(Provider<ThreadExecutor> provider, Provider<PostExecutionThread> provider2, Provider<BankCardRepository> provider3) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{provider, provider2, provider3}, null, patchRedirect, true, 2117, new Class[]{Provider.class, Provider.class, Provider.class}, BankCardOverviewUseCaseFactory.class);
        if (result.isSupported) {
            return (BankCardOverviewUseCaseFactory) result.result;
        }
        return new BankCardOverviewUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Builds a use case from ready values without touching the repository field, so a caller of
     * this method must set bankCardRepository itself before fetching.
     */
    public static BankCardOverviewUseCase provideBankCardOverviewUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, patchRedirect, true, 2118, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, BankCardOverviewUseCase.class);
        if (result.isSupported) {
            return (BankCardOverviewUseCase) result.result;
        }
        return new BankCardOverviewUseCase(threadExecutor, postExecutionThread);
    }

    @Override
    public BankCardOverviewUseCase get() {
        return createInstance();
    }

    public BankCardOverviewUseCase createInstance() {
        // A supported patch result is returned as is, and no provider is consulted.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2116, new Class[0], BankCardOverviewUseCase.class);
        if (result.isSupported) {
            return (BankCardOverviewUseCase) result.result;
        }
        BankCardOverviewUseCase orderUseCase = new BankCardOverviewUseCase(this.executorProvider.get(), this.postExecutionThreadProvider.get());
        // The repository is set after construction because the use case receives it as a field,
        // not through its constructor.
        BankCardOverviewUseCaseMembersInjector.injectBankCardRepository(orderUseCase, this.bankCardRepositoryProvider.get());
        return orderUseCase;
    }
}
