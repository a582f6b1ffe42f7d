/*
 * Dagger factory for SearchCouponUseCase, built from providers of the executor, the post-execution
 * thread and SearchCouponRepository. get calls the instance newInstance, which constructs the use
 * case and then sets its repository through SearchCouponMembersInjector.setRepository. create
 * makes the factory, and the static newInstance makes a use case with no repository. Each method
 * lets a Robust patch supply the result first.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.repository.SearchCouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCouponUseCase_Factory implements Factory<SearchCouponUseCase>
{
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<SearchCouponRepository> repositoryProvider;

    public SearchCouponUseCase_Factory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<SearchCouponRepository> repositoryProvider)
    {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchCouponUseCase get()
    {
        return newInstance();
    }

    /**
     * Without a patch, each call returns a fresh use case and asks all three providers again.
     */
    public SearchCouponUseCase newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2185, new Class[0], SearchCouponUseCase.class);
        if(result.isSupported) {
            return (SearchCouponUseCase)result.result;
        } else {
            SearchCouponUseCase instance = new SearchCouponUseCase(executorProvider.get(), threadProvider.get());
            // This step is required: the constructor leaves repository null, and every search
            // method dereferences it.
            SearchCouponMembersInjector.setRepository(instance, repositoryProvider.get());
            return instance;
        }
    }

    public static SearchCouponUseCase_Factory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<SearchCouponRepository> repositoryProvider)
    {
        // This is a static entry point, so it passes a null target to the patch lookup because no
        // instance exists yet.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, (Object)null, patchRedirect, true, 2186, new Class[]{Provider.class, Provider.class, Provider.class}, SearchCouponUseCase_Factory.class);
        return result.isSupported ? (SearchCouponUseCase_Factory)result.result : new SearchCouponUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
    }

    /**
     * The result still needs SearchCouponMembersInjector before any search method is called.
     */
    public static SearchCouponUseCase newInstance(ThreadExecutor executor, PostExecutionThread thread)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{executor, thread}, (Object)null, patchRedirect, true, 2187, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, SearchCouponUseCase.class);
        return result.isSupported ? (SearchCouponUseCase)result.result : new SearchCouponUseCase(executor, thread);
    }
}
