/*
 * Injects a FlashSaleUseCase into the model field of a ZySeckillListPresenter. create builds the
 * injector around a provider. injectMembers casts its target and calls inject, which, unless a
 * Robust patch handles the call, takes one use case from the provider and hands it to the static
 * injectDependency.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.FlashSaleUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyShopListMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Read once per inject call, so each presenter gets the use case the provider returns at that
     * moment.
     */
    private final Provider<FlashSaleUseCase> dependencyProvider;

    @Override
    public void injectMembers(Object target) {
        // The target must be a ZySeckillListPresenter; anything else throws ClassCastException.
        this.inject((ZySeckillListPresenter) target);
    }

    public ZyShopListMembersInjector(Provider<FlashSaleUseCase> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<ZySeckillListPresenter> create(Provider<FlashSaleUseCase> dependencyProvider) {
        // Static method: null receiver and true flag for the patch lookup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dependencyProvider}, null, patchRedirect, true, 4297, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        } else {
            return new ZyShopListMembersInjector(dependencyProvider);
        }
    }

    public void inject(ZySeckillListPresenter instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 4298, new Class[]{ZySeckillListPresenter.class}, Void.TYPE).isSupported) {
            injectDependency(instance, this.dependencyProvider.get());
        }
    }

    public static void injectDependency(ZySeckillListPresenter instance, FlashSaleUseCase dependency) {
        // Direct write into the presenter's model field with no null check; a null instance throws
        // NullPointerException.
        instance.model = dependency;
    }
}
