/*
 * Loads coupon items by passing the caller's DisposableObserver, and the stream that
 * LifeCouponRepository.fetchCoupons builds from three string arguments, to the execute method of
 * MultiUseCase, unless the Robust PatchProxy reports that a patch has handled the call.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.coupon.entity.CouponItemResp;
import com.belrilin.modules.coupon.repository.LifeCouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class LifeCouponItemUseCase extends MultiUseCase {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set by field injection after construction; fetchCouponItems throws NullPointerException
     * while it is still null.
     */
    @Inject
    LifeCouponRepository lifeCouponRepository;

    @Inject
    public LifeCouponItemUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * The three strings reach fetchCoupons unchanged and in the same order.
     */
    public void fetchCouponItems(DisposableObserver<CouponItemResp> disposableObserver, String firstArg, String secondArg, String thirdArg) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, firstArg, secondArg, thirdArg}, this, quickRedirect, false, 2166, new Class[]{DisposableObserver.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, this.lifeCouponRepository.fetchCoupons(firstArg, secondArg, thirdArg));
    }
}
