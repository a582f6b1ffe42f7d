/*
 * Loads life categories by handing the caller's DisposableObserver and the stream from
 * LifeCouponRepository.fetchCategories to the execute method inherited from MultiUseCase, unless
 * the Robust PatchProxy reports that a patch has already handled the call.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.coupon.entity.LifeCategoryResp;
import com.belrilin.modules.coupon.repository.LifeCouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class LifeCategoryUseCase extends MultiUseCase {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Injected after construction rather than through the constructor; fetchLifeCategories throws
     * NullPointerException while it is still null.
     */
    @Inject
    LifeCouponRepository lifeCouponRepository;

    @Inject
    public LifeCategoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void fetchLifeCategories(DisposableObserver<LifeCategoryResp> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, quickRedirect, false, 2160, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, this.lifeCouponRepository.fetchCategories());
    }
}
