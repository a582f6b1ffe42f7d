/*
 * Sets the wealCouponRepository field of a built WealCouponUseCase. injectMembers forwards to
 * injectFields, which asks the provider for a repository each time and passes it to the static
 * injectWealCouponRepository. The factory calls that same setter after construction. Direct field
 * access works because the field is package-private and this injector shares the package.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.modules.coupon.repository.WealCouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WealCouponUseCaseMembersInjector implements MembersInjector<WealCouponUseCase> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<WealCouponRepository> wealCouponRepositoryProvider;

    public WealCouponUseCaseMembersInjector(Provider<WealCouponRepository> provider) {
        this.wealCouponRepositoryProvider = provider;
    }

    public static MembersInjector<WealCouponUseCase> create(Provider<WealCouponRepository> provider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 2209, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new WealCouponUseCaseMembersInjector(provider);
    }

    @Override
    public void injectMembers(WealCouponUseCase wealCouponUseCase) {
        injectFields(wealCouponUseCase);
    }

    public void injectFields(WealCouponUseCase wealCouponUseCase) {
        // When the patch hook supports this call, the provider is skipped and the field is not
        // written.
        if (!PatchProxy.proxy(new Object[]{wealCouponUseCase}, this, patchRedirect, false, 2210, new Class[]{WealCouponUseCase.class}, Void.TYPE).isSupported) {
            injectWealCouponRepository(wealCouponUseCase, this.wealCouponRepositoryProvider.get());
        }
    }

    /**
     * Overwrites the field unconditionally, with no null check.
     */
    public static void injectWealCouponRepository(WealCouponUseCase wealCouponUseCase, WealCouponRepository wealCouponRepository) {
        wealCouponUseCase.wealCouponRepository = wealCouponRepository;
    }
}
