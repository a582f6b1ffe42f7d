package com.belrilin.modules.app.domain;

import com.belrilin.modules.app.repository.AppRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the repository field on an existing AppUseCase.
 */
public final class AppUseCaseMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<AppRepository> repositoryProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(Object obj) {
        injectMembers((AppUseCase) obj);
    }

    public AppUseCaseMembersInjector(Provider<AppRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<AppUseCase> create(Provider<AppRepository> provider) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 594, new Class[]{Provider.class}, MembersInjector.class);
        if (patchProxyResult.isSupported) {
            return (MembersInjector) patchProxyResult.result;
        }
        return new AppUseCaseMembersInjector(provider);
    }

    /**
     * Skipped entirely when a patch handles the call, leaving repository as it was.
     */
    public void injectMembers(AppUseCase appUseCase) {
        if (!PatchProxy.proxy(new Object[]{appUseCase}, this, patchRedirect, false, 595, new Class[]{AppUseCase.class}, Void.TYPE).isSupported) {
            injectRepository(appUseCase, this.repositoryProvider.get());
        }
    }

    /**
     * Static so AppUseCaseFactory can use it without an injector instance; it overwrites any
     * repository already set.
     */
    public static void injectRepository(AppUseCase appUseCase, AppRepository appRepository) {
        appUseCase.repository = appRepository;
    }
}
