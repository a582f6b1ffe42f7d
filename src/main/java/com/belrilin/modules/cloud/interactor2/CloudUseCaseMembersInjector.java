/*
 * Dagger members injector for CloudUseCase that fills its single injected field, repository.
 * injectMembers goes through injectFields, which reads the provider on each call, while the static
 * injectRepository assigns a given repository directly and is also what CloudUseCaseFactory calls
 * after construction.
 */
package com.belrilin.modules.cloud.interactor2;

import com.belrilin.modules.cloud.repository.CloudRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudUseCaseMembersInjector implements MembersInjector<CloudUseCase> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CloudRepository> repositoryProvider;
  public CloudUseCaseMembersInjector(Provider<CloudRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Same effect as injectFields; kept as the MembersInjector entry point.
   */
  @Override
  public void injectMembers(CloudUseCase instance) {
    injectFields(instance);
  }

  public static MembersInjector<CloudUseCase> create(Provider<CloudRepository> repositoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 1545, new Class[]{Provider.class}, MembersInjector.class);
    if(result.isSupported) {
      return (MembersInjector) result.result;
    } else {
      return new CloudUseCaseMembersInjector(repositoryProvider);
    }
  }


  public void injectFields(CloudUseCase instance) {
    if(PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 1546, new Class[]{CloudUseCase.class}, Void.TYPE).isSupported) {
    	return;
    }
    // Reads the provider again for each instance injected.
    injectRepository(instance, repositoryProvider.get());
  }
  /**
   * A plain assignment with no null check; any earlier repository on the instance is replaced.
   */
  public static void injectRepository(CloudUseCase instance, CloudRepository repository) {
    instance.repository = repository;
  }

}
