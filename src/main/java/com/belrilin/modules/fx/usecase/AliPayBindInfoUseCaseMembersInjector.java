/*
 * Dagger members injector that fills the package-private repository field of
 * AliPayBindInfoUseCase. injectMembers casts its untyped argument and calls injectFields, which
 * pulls one repository from the provider and hands it to the static injectRepository. The factory
 * calls injectRepository directly, using its own provider's value.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.modules.fx.repository.AliPayRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliPayBindInfoUseCaseMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<AliPayRepository> repositoryProvider;

    @Override
    public void injectMembers(Object instance) {
        // Any argument that is not an AliPayBindInfoUseCase makes this cast throw
        // ClassCastException.
        injectFields((AliPayBindInfoUseCase) instance);
    }

    public AliPayBindInfoUseCaseMembersInjector(Provider<AliPayRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<AliPayBindInfoUseCase> create(Provider<AliPayRepository> repositoryProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 3275, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new AliPayBindInfoUseCaseMembersInjector(repositoryProvider);
    }

    public void injectFields(AliPayBindInfoUseCase instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3276, new Class[]{AliPayBindInfoUseCase.class}, Void.TYPE).isSupported) {
            // The provider is asked on every injection, so each instance receives whatever the
            // provider returns at that moment.
            injectRepository(instance, this.repositoryProvider.get());
        }
    }

    public static void injectRepository(AliPayBindInfoUseCase instance, AliPayRepository repository) {
        // No null check is made, so a null repository is stored as is.
        instance.repository = repository;
    }
}
