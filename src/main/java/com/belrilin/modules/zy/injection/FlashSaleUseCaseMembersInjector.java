/*
 * Sets the repository field of an existing FlashSaleUseCase. injectMembers and inject pull one
 * repository from the stored provider and pass it to the static injectRepository, which the
 * factory also calls directly. inject and create let Robust's PatchProxy return a patched result
 * first.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.modules.zy.di.SeckillListRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashSaleUseCaseMembersInjector implements MembersInjector<FlashSaleUseCase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<SeckillListRepositoryImpl> repositoryProvider;

    public FlashSaleUseCaseMembersInjector(Provider<SeckillListRepositoryImpl> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(FlashSaleUseCase instance) {
        // Delegates so that Dagger's interface call goes through the patchable inject.
        inject(instance);
    }

    public static MembersInjector<FlashSaleUseCase> create(Provider<SeckillListRepositoryImpl> repositoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 4173, new Class[]{Provider.class}, MembersInjector.class);
        return proxyResult.isSupported ? (MembersInjector) proxyResult.result : new FlashSaleUseCaseMembersInjector(repositoryProvider);
    }

    public void inject(FlashSaleUseCase instance) {
        // If a patch handles this call, the provider is never asked and the field is left to the
        // patch.
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4174, new Class[]{FlashSaleUseCase.class}, Void.TYPE).isSupported) {
            injectRepository(instance, repositoryProvider.get());
        }
    }

    /**
     * A plain assignment with no check: a null repository is stored as is, and any earlier value
     * is overwritten.
     */
    public static void injectRepository(FlashSaleUseCase instance, SeckillListRepositoryImpl repository) {
        instance.flashSaleRepository = repository;
    }
}
