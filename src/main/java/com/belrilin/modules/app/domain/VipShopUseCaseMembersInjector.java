/*
 * Sets the vipShopService field of an existing VipShopUseCase from a provider when Dagger injects
 * members. injectMembers forwards to injectService, which the static redirect can take over. The
 * static setService is also called by VipShopUseCaseFactory, so both construction paths fill the
 * field in the same way.
 */
package com.belrilin.modules.app.domain;

import com.belrilin.modules.app.inject.VipShopRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipShopUseCaseMembersInjector implements MembersInjector<VipShopUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<VipShopRepositoryImpl> vipShopServiceProvider;

    @Override
    public void injectMembers(VipShopUseCase instance) {
        // Only forwards, so the redirect check in injectService also covers Dagger's entry point.
        this.injectService(instance);
    }

    public VipShopUseCaseMembersInjector(Provider<VipShopRepositoryImpl> vipShopServiceProvider) {
        this.vipShopServiceProvider = vipShopServiceProvider;
    }

    public static MembersInjector<VipShopUseCase> create(Provider<VipShopRepositoryImpl> vipShopServiceProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{vipShopServiceProvider}, null, changeQuickRedirect, true, 621, new Class[]{Provider.class}, MembersInjector.class);
        // A redirect's result is cast to the generic injector type; otherwise a new injector wraps
        // the provider.
        return (MembersInjector<VipShopUseCase>)(proxy.isSupported ? (MembersInjector)proxy.result : new VipShopUseCaseMembersInjector(vipShopServiceProvider));
    }

    public void injectService(VipShopUseCase instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 622, new Class[]{VipShopUseCase.class}, Void.TYPE).isSupported) {
            // A repository is fetched from the provider on every call, so its scope decides
            // whether instances share one.
            setService(instance, this.vipShopServiceProvider.get());
        }
    }

    /**
     * Direct write to the package-private field, possible only from within the same package; a
     * null argument is stored as it is.
     */
    public static void setService(VipShopUseCase instance, VipShopRepositoryImpl vipShopService) {
        instance.vipShopService = vipShopService;
    }
}
