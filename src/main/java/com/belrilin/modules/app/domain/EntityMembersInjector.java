/*
 * Follows the same pattern as the other members injectors in this package. injectMembers calls
 * injectEntity, which, unless the static redirect takes the call, gets a
 * CertificateDetailRepositoryImpl from the provider and stores it through setRepository. The
 * static create builds an injector around a given provider.
 */
package com.belrilin.modules.app.domain;

import com.belrilin.modules.app.inject.CertificateDetailRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the certificateRepository field of a CertificateDetailUseCase from the held provider. The use
 * case itself is constructed elsewhere; this class only fills that field.
 */
public final class EntityMembersInjector implements MembersInjector<CertificateDetailUseCase> {
    /**
     * Static redirect checked by create and injectEntity; when it reports a call supported, the
     * local body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Source of the repository; it is asked once for each injectEntity call.
     */
    private final Provider<CertificateDetailRepositoryImpl> dataServiceProvider;

    @Override
    public void injectMembers(CertificateDetailUseCase instance) {
        // Dagger calls this for an existing instance, and it only forwards to injectEntity.
        this.injectEntity(instance);
    }

    public EntityMembersInjector(Provider<CertificateDetailRepositoryImpl> dataServiceProvider) {
        this.dataServiceProvider = dataServiceProvider;
    }

    public static MembersInjector<CertificateDetailUseCase> create(Provider<CertificateDetailRepositoryImpl> dataServiceProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataServiceProvider}, null, changeQuickRedirect, true, 600, new Class[]{Provider.class}, MembersInjector.class);
        // A redirect's result is cast to the generic MembersInjector; otherwise a new injector
        // wraps the provider.
        return (MembersInjector<CertificateDetailUseCase>)(proxy.isSupported ? (MembersInjector)proxy.result : new EntityMembersInjector(dataServiceProvider));
    }

    public void injectEntity(CertificateDetailUseCase instance) {
        // When the redirect reports the call supported, the field is left as it was.
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 601, new Class[]{CertificateDetailUseCase.class}, Void.TYPE).isSupported) {
            setRepository(instance, this.dataServiceProvider.get());
        }
    }

    /**
     * Static and public so that code can set the field without an injector instance; it assigns
     * the package-visible field directly and stores null if given null.
     */
    public static void setRepository(CertificateDetailUseCase instance, CertificateDetailRepositoryImpl dataService) {
        instance.certificateRepository = dataService;
    }
}
