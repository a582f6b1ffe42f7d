/*
 * Fetches weal coupon data through the injected WealCouponRepository. Each method offers its
 * arguments to the patch hook and, unless the hook handles the call, passes the repository's
 * request with the caller's observer to the inherited execute. The repository field is set after
 * construction and has to be present before any fetch runs.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.app.entity.zone.WealCouponListEntity;
import com.belrilin.modules.coupon.entity.WealCouponListResp;
import com.belrilin.modules.coupon.repository.WealCouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class WealCouponUseCase extends MultiUseCase {
    public static ChangeQuickRedirect patchRedirect;
    @Inject
    WealCouponRepository wealCouponRepository;

    @Inject
    public WealCouponUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void fetchWealCouponList(DisposableObserver<WealCouponListResp> disposableObserver, String couponType, String pageStatus) {
        // couponType and pageStatus reach fetchWealCouponList unchanged, and the observer receives
        // a WealCouponListResp.
        if (!PatchProxy.proxy(new Object[]{disposableObserver, couponType, pageStatus}, this, patchRedirect, false, 2202, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.wealCouponRepository.fetchWealCouponList(couponType, pageStatus));
        }
    }

    public void fetchWealCoupons(DisposableObserver<WealCouponListEntity> disposableObserver) {
        // Calls fetchZoneWealCoupons, whose result type WealCouponListEntity comes from the app
        // module's zone entities rather than the coupon module's entities.
        if (!PatchProxy.proxy(new Object[]{disposableObserver}, this, patchRedirect, false, 2203, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.wealCouponRepository.fetchZoneWealCoupons());
        }
    }

    public void fetchWealCouponDetail(DisposableObserver<Object> disposableObserver, String couponId) {
        // Backed by the repository's fetchWealCouponRecord; results reach the observer as Object.
        if (!PatchProxy.proxy(new Object[]{disposableObserver, couponId}, this, patchRedirect, false, 2204, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.wealCouponRepository.fetchWealCouponRecord(couponId));
        }
    }

    public void fetchWealCouponStatus(DisposableObserver<Object> disposableObserver, String couponId) {
        // couponId is passed unchecked to fetchWealCouponStatus, and the observer must cast the
        // Object it receives.
        if (!PatchProxy.proxy(new Object[]{disposableObserver, couponId}, this, patchRedirect, false, 2205, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.wealCouponRepository.fetchWealCouponStatus(couponId));
        }
    }
}
