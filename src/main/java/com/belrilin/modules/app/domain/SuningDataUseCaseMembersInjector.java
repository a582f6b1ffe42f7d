/*
 * Stores a SuningCouponRepositoryImpl from a provider into an existing SuningDataUseCase when
 * Dagger injects members. injectMembers forwards to injectService, which the static redirect can
 * take over. The static setService is also used by SuningDataUseCaseFactory so that both paths
 * write the field the same way.
 */
package com.belrilin.modules.app.domain;

import com.belrilin.modules.app.inject.SuningCouponRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuningDataUseCaseMembersInjector implements MembersInjector<SuningDataUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<SuningCouponRepositoryImpl> suningServiceProvider;

    @Override
    public void injectMembers(SuningDataUseCase instance) {
        // Forwarding keeps all injection logic, including the redirect check, in injectService.
        this.injectService(instance);
    }

    public SuningDataUseCaseMembersInjector(Provider<SuningCouponRepositoryImpl> suningServiceProvider) {
        this.suningServiceProvider = suningServiceProvider;
    }

    public static MembersInjector<SuningDataUseCase> create(Provider<SuningCouponRepositoryImpl> suningServiceProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{suningServiceProvider}, null, changeQuickRedirect, true, 615, new Class[]{Provider.class}, MembersInjector.class);
        // A redirect's result is cast to the generic injector type; otherwise a new injector wraps
        // the provider.
        return (MembersInjector<SuningDataUseCase>)(proxy.isSupported ? (MembersInjector)proxy.result : new SuningDataUseCaseMembersInjector(suningServiceProvider));
    }

    public void injectService(SuningDataUseCase instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 616, new Class[]{SuningDataUseCase.class}, Void.TYPE).isSupported) {
            // The provider is asked on every call, so repeated injections may store different
            // repository objects, depending on the provider's scope.
            setService(instance, this.suningServiceProvider.get());
        }
    }

    /**
     * Direct assignment of the package-private field; this works only because this class lives in
     * the same package, and null is stored unchanged.
     */
    public static void setService(SuningDataUseCase instance, SuningCouponRepositoryImpl suningService) {
        instance.suningService = suningService;
    }
}
