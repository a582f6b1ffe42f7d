package com.belrilin.modules.app.domain;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.app.inject.CertificateDetailRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Same pattern as AppUseCaseFactory: the executors go through the constructor, and the repository
 * is set by field injection right after.
 */
public final class CertificateDetailUseCaseFactory implements Factory {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<CertificateDetailRepositoryImpl> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    /**
     * Provider order is executor, post-execution thread, repository; it differs from the field
     * declaration order.
     */
    public CertificateDetailUseCaseFactory(Provider<ThreadExecutor> provider, Provider<PostExecutionThread> provider2, Provider<CertificateDetailRepositoryImpl> provider3) {
        this.executorProvider = provider;
        this.threadProvider = provider2;
        this.repositoryProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return createInstance();
    }

    /**
     * Constructs first, then sets certificateRepository. All three providers are queried on every
     * call, and no instance is cached here.
     */
    public CertificateDetailUseCase createInstance() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 597, new Class[0], CertificateDetailUseCase.class);
        if (patchProxyResult.isSupported) {
            return (CertificateDetailUseCase) patchProxyResult.result;
        }
        CertificateDetailUseCase instance = new CertificateDetailUseCase(this.executorProvider.get(), this.threadProvider.get());
        EntityMembersInjector.setRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    /**
     * Returns a new factory on each call unless a patch handles it.
     */
    public static CertificateDetailUseCaseFactory create(Provider<ThreadExecutor> provider, Provider<PostExecutionThread> provider2, Provider<CertificateDetailRepositoryImpl> provider3) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{provider, provider2, provider3}, null, patchRedirect, true, 598, new Class[]{Provider.class, Provider.class, Provider.class}, CertificateDetailUseCaseFactory.class);
        if (patchProxyResult.isSupported) {
            return (CertificateDetailUseCaseFactory) patchProxyResult.result;
        }
        return new CertificateDetailUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * The returned use case has no repository; fetchCertificateDetail fails until one is injected.
     */
    public static CertificateDetailUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, patchRedirect, true, 599, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, CertificateDetailUseCase.class);
        if (patchProxyResult.isSupported) {
            return (CertificateDetailUseCase) patchProxyResult.result;
        }
        return new CertificateDetailUseCase(threadExecutor, postExecutionThread);
    }
}
