/*
 * Builds LifeCouponItemUseCase instances for Dagger by combining constructor and field injection.
 * newInstance constructs from a ThreadExecutor and a PostExecutionThread, then sets the
 * LifeCouponRepository through LifeCouponMembersInjector.setRepository. create pairs three
 * providers with a new factory. createInstance builds from executors it is given and sets no
 * repository.
 */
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
 * Builds a LifeCouponItemUseCase for injection. The executors and the repository come from providers
 * at build time, not at factory creation.
 */
public final class LifeCouponInteractorFactory implements Factory<LifeCouponItemUseCase> {
    /**
     * The providers are stored, not resolved; each newInstance asks all three again.
     */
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
     * Nothing is cached in this factory, so every get returns a new use case.
     */
    @Override public LifeCouponItemUseCase get() {
       return newInstance();
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    public LifeCouponItemUseCase newInstance(){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2167,new Class[0],LifeCouponItemUseCase.class);
        if(patchProxyResult.isSupported){
            return (LifeCouponItemUseCase) patchProxyResult.result;
        }
        // The repository is not a constructor argument, so it is set on the built instance before
        // the instance is returned.
        LifeCouponItemUseCase instance = new LifeCouponItemUseCase(executorProvider.get(), threadProvider.get());
        // Without this step the returned use case would have no repository set by this factory.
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
     * Constructs from the two given executors only; no repository is set by this method.
     */
    public static LifeCouponItemUseCase createInstance(ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread){
        // Static, so PatchProxy gets null as the receiver and true for the static flag.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{threadExecutor,postExecutionThread},null,changeQuickRedirect,true,2169,new Class[]{ThreadExecutor.class,PostExecutionThread.class},LifeCouponItemUseCase.class);
        if(patchProxyResult.isSupported){
            return (LifeCouponItemUseCase) patchProxyResult.result;
        }
        return new LifeCouponItemUseCase(threadExecutor,postExecutionThread);
    }
}
