/*
 * Dagger members injector for LifeCouponItemUseCase that holds one provider of
 * LifeCouponRepository. create builds the injector. injectMembers resolves the provider and passes
 * the result to the static setRepository, which writes the use case's lifeCouponRepository field.
 * Callers that already hold a repository can call setRepository directly and skip the provider.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.repository.LifeCouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LifeCouponItemUseCase's repository field after the use case has been constructed.
 */
public final class LifeCouponMembersInjector implements MembersInjector<LifeCouponItemUseCase>
{
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<LifeCouponRepository> repositoryProvider;

    public LifeCouponMembersInjector(Provider<LifeCouponRepository> repositoryProvider)
    {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<LifeCouponItemUseCase> create(Provider<LifeCouponRepository> repositoryProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{repositoryProvider}, (Object)null, patchRedirect, true, 2170, new Class[]{Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector)result.result : new LifeCouponMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(LifeCouponItemUseCase instance)
    {
        if(PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 2171, new Class[]{LifeCouponItemUseCase.class}, Void.TYPE).isSupported) {
            return;
        }

        // The provider is queried on every injection, so whether the repository is shared depends
        // on the provider's scope, not on this class.
        setRepository(instance, this.repositoryProvider.get());
    }

    public static void setRepository(LifeCouponItemUseCase instance, LifeCouponRepository repository)
    {
        // Replaces any earlier value without checks; a null repository is stored as it is.
        instance.lifeCouponRepository = repository;
    }
}
