/*
 * Use case that asks SuperHotRepositoryImpl for the coupons matching one spu string and passes
 * that stream, with the caller's observer, to the inherited execute. Construction supplies only
 * the executor and the thread; the repository field is filled afterwards by injection.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.coupon.impl.SuperHotRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class CouponItemUseCase extends MultiUseCase {

    public static ChangeQuickRedirect patchRedirect;
    @Inject
    SuperHotRepositoryImpl repository;

    @Inject
    public CouponItemUseCase(ThreadExecutor executor, PostExecutionThread thread) {
        super(executor, thread);
    }

    public void searchCouponItems(DisposableObserver<CouponItemResp> subscriber, String spu) {
        if(PatchProxy.proxy(new Object[]{subscriber, spu}, this, patchRedirect, false, 2196, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Calling this before the repository is injected throws NullPointerException.
        this.execute(subscriber, repository.fetchSuperHotCoupons(spu));
    }
}
