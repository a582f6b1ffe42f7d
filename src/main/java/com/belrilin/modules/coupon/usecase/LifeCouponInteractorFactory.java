package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.coupon.repository.LifeCouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CouponItemUseCase2 for injection. The executors and the repository come from providers
 * at build time, not at factory creation.
 */
public final class LifeCouponInteractorFactory implements Factory<CouponItemUseCase2> {
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<LifeCouponRepository> repositoryProvider;

    public LifeCouponInteractorFactory(Provider<ThreadExecutor> executorProvider,
                                       Provider<PostExecutionThread> threadProvider,
                                       Provider<LifeCouponRepository> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call yields a new use case. Nothing is cached here.
     */
    @Override public CouponItemUseCase2 get() {
       return newInstance();
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    public CouponItemUseCase2 newInstance(){
        // When a loaded patch reports this call as supported, its result is returned and the body
        // below is skipped. The same pattern guards every method in these files.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2167,new Class[0],CouponItemUseCase2.class);
        if(patchProxyResult.isSupported){
            return (CouponItemUseCase2) patchProxyResult.result;
        }
        CouponItemUseCase2 instance = new CouponItemUseCase2(executorProvider.get(), threadProvider.get());
        // The repository is set only after the constructor returns, so the use case cannot rely on
        // it during construction.
        LifeCouponMembersInjector.setRepository(instance, repositoryProvider.get());
        return instance;
    }

    public static LifeCouponInteractorFactory create(Provider<ThreadExecutor> executorProvider,
                                                     Provider<PostExecutionThread> threadProvider,
                                                     Provider<LifeCouponRepository> repositoryProvider){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{executorProvider,threadProvider,repositoryProvider},null,changeQuickRedirect,true,2168,new Class[]{Provider.class,Provider.class,Provider.class},LifeCouponInteractorFactory.class);
        if(patchProxyResult.isSupported){
            return (LifeCouponInteractorFactory) patchProxyResult.result;
        }
        return new LifeCouponInteractorFactory(executorProvider,threadProvider,repositoryProvider);
    }

    /**
     * Leaves the repository unset. The caller must set it before the use case needs it.
     */
    public static CouponItemUseCase2 createInstance(ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{threadExecutor,postExecutionThread},null,changeQuickRedirect,true,2169,new Class[]{ThreadExecutor.class,PostExecutionThread.class},CouponItemUseCase2.class);
        if(patchProxyResult.isSupported){
            return (CouponItemUseCase2) patchProxyResult.result;
        }
        return new CouponItemUseCase2(threadExecutor,postExecutionThread);
    }
}
