/*
 * Dagger factory that builds CouponItemUseCase from three providers: executor, post-execution
 * thread and repository. get goes through the instance newInstance, which constructs the use case
 * and then hands it a repository. create builds the factory itself, and the static newInstance
 * builds a bare use case. Every method first lets a Robust patch supply the result and falls back
 * to the built-in path only when none does.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.impl.SuperHotRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponItemUseCase_Factory implements Factory<CouponItemUseCase>
{
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The providers are stored unresolved and asked again on each newInstance, so whether
     * instances are shared is decided by the providers, not by this factory.
     */
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<SuperHotRepositoryImpl> repositoryProvider;

    public CouponItemUseCase_Factory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<SuperHotRepositoryImpl> repositoryProvider)
    {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CouponItemUseCase get()
    {
        return newInstance();
    }

    public CouponItemUseCase newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2197, new Class[0], CouponItemUseCase.class);
        if(result.isSupported) {
            return (CouponItemUseCase)result.result;
        } else {
            CouponItemUseCase instance = new CouponItemUseCase(executorProvider.get(), threadProvider.get());
            // The repository is passed in after construction because CouponItemUseCase takes it
            // through a field, not through its constructor.
            CouponPageMembersInjector.injectCouponService(instance, repositoryProvider.get());
            return instance;
        }
    }

    public static CouponItemUseCase_Factory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<SuperHotRepositoryImpl> repositoryProvider)
    {
        // Static methods pass a null target to the patch lookup, unlike the instance methods
        // above, since there is no factory instance yet.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, (Object)null, patchRedirect, true, 2198, new Class[]{Provider.class, Provider.class, Provider.class}, CouponItemUseCase_Factory.class);
        return result.isSupported ? (CouponItemUseCase_Factory)result.result : new CouponItemUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
    }

    /**
     * Builds a use case with no repository; the caller must inject one before searchCouponItems
     * runs.
     */
    public static CouponItemUseCase newInstance(ThreadExecutor executor, PostExecutionThread thread)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{executor, thread}, (Object)null, patchRedirect, true, 2199, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, CouponItemUseCase.class);
        return result.isSupported ? (CouponItemUseCase)result.result : new CouponItemUseCase(executor, thread);
    }
}
