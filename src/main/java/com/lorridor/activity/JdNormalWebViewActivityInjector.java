/*
 * Dagger members injector that sets JdNormalWebViewActivity.presenter from a Provider of
 * SearchCouponPresenter. Dagger obtains it through create and calls injectMembers, which goes
 * through injectActivity to the static injectCouponService setter. The provider is queried on each
 * injection, so whether activities share a presenter depends on its binding.
 */
package com.lorridor.activity;

import com.belrilin.modules.coupon.presenter.SearchCouponPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JdNormalWebViewActivityInjector implements MembersInjector<JdNormalWebViewActivity> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<SearchCouponPresenter> couponServiceProvider;

    /**
     * Static so it can assign the field without an injector instance; the presenter field must be
     * reachable from this package.
     */
    public static void injectCouponService(JdNormalWebViewActivity jdNormalWebViewActivity, SearchCouponPresenter searchCouponPresenter) {
        jdNormalWebViewActivity.presenter = searchCouponPresenter;
    }

    public JdNormalWebViewActivityInjector(Provider<SearchCouponPresenter> provider) {
        this.couponServiceProvider = provider;
    }

    public static MembersInjector<JdNormalWebViewActivity> create(Provider<SearchCouponPresenter> provider) {
        // The method is static, so the patch check gets a null target and true as its static flag.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 6546, new Class[]{Provider.class}, MembersInjector.class);
        if (!proxyResult.isSupported) {
            return new JdNormalWebViewActivityInjector(provider);
        }
        return (MembersInjector) proxyResult.result;
    }

    @Override
    public void injectMembers(JdNormalWebViewActivity jdNormalWebViewActivity) {
        injectActivity(jdNormalWebViewActivity);
    }

    /**
     * When a patch handles this call, the provider is not queried and presenter is left as it was.
     */
    public void injectActivity(JdNormalWebViewActivity jdNormalWebViewActivity) {
        if (!PatchProxy.proxy(new Object[]{jdNormalWebViewActivity}, this, patchRedirect, false, 6547, new Class[]{JdNormalWebViewActivity.class}, Void.TYPE).isSupported) {
            JdNormalWebViewActivityInjector.injectCouponService(jdNormalWebViewActivity, this.couponServiceProvider.get());
        }
    }
}
