/*
 * Dagger factory for CloudUseCase. Without a redirect, create() reads a thread executor and a
 * post-execution thread from their providers, builds the use case, then sets its repository
 * through CloudUseCaseMembersInjector, so each get() gives a new, fully injected instance. The
 * static create overloads build either the factory itself or a bare use case.
 */
package com.belrilin.modules.cloud.interactor2;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.modules.cloud.repository.CloudRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudUseCaseFactory implements Factory<CloudUseCase> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Providers are read on every create() call, not when the factory is built, so the provider's
   * own scoping decides whether executors are shared.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<CloudRepository> repositoryProvider;

  public CloudUseCaseFactory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider, Provider<CloudRepository> repositoryProvider) {

    this.executorProvider = executorProvider;

    this.threadProvider = threadProvider;

    this.repositoryProvider = repositoryProvider;

  }

  /**
   * Delegates to create(), so get() also builds a new instance on each call.
   */
  @Override public CloudUseCase get() {
    return create();
  }
  
  public CloudUseCase create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1542, new Class[0], CloudUseCase.class);
    if(result.isSupported) {
      return (CloudUseCase) result.result;
    } else {
      CloudUseCase instance = new CloudUseCase(executorProvider.get(), threadProvider.get());
      // Must come after construction because repository is a field, not a constructor argument;
      // leaving this out yields a use case whose methods would dereference a null repository.
      CloudUseCaseMembersInjector.injectRepository(instance, repositoryProvider.get());
      return instance;
    }
  }

  public static CloudUseCaseFactory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider, Provider<CloudRepository> repositoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{executorProvider, threadProvider, repositoryProvider}, null, changeQuickRedirect, true, 1543, new Class[]{Provider.class, Provider.class, Provider.class}, CloudUseCaseFactory.class);
    if(result.isSupported) {
      return (CloudUseCaseFactory) result.result;
    } else {
      return new CloudUseCaseFactory(executorProvider, threadProvider, repositoryProvider);
    }
  }

  /**
   * The use case returned here has no repository; the caller must inject it before use.
   */
  public static CloudUseCase create(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{threadExecutor, postExecutionThread}, null, changeQuickRedirect, true, 1544, new Class[]{ThreadExecutor.class, PostExecutionThread.class}, CloudUseCase.class);
    if(result.isSupported) {
      return (CloudUseCase) result.result;
    } else {
      return new CloudUseCase(threadExecutor, postExecutionThread);
    }
  }
}
