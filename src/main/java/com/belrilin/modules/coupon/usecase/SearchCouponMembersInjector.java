/*
 * Dagger members injector that sets SearchCouponUseCase's repository field from a stored provider.
 * injectMembers resolves the provider and delegates to the static setRepository.
 * SearchCouponUseCase_Factory also calls setRepository right after construction, so both paths
 * write the field the same way.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.repository.SearchCouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCouponMembersInjector implements MembersInjector<SearchCouponUseCase>
{
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<SearchCouponRepository> repositoryProvider;

    public SearchCouponMembersInjector(Provider<SearchCouponRepository> repositoryProvider)
    {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SearchCouponUseCase> create(Provider<SearchCouponRepository> repositoryProvider)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{repositoryProvider}, (Object)null, patchRedirect, true, 2188, new Class[]{Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector)result.result : new SearchCouponMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(SearchCouponUseCase instance)
    {
        if(PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 2189, new Class[]{SearchCouponUseCase.class}, Void.TYPE).isSupported) {
            return;
        }

        // A new provider lookup happens on each injection; whether that yields a shared repository
        // depends on the provider's scope.
        setRepository(instance, this.repositoryProvider.get());
    }

    public static void setRepository(SearchCouponUseCase instance, SearchCouponRepository repository)
    {
        // Overwrites the field unconditionally, including with null.
        instance.repository = repository;
    }
}
