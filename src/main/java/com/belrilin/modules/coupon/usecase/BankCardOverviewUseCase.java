/*
 * Fetches the bank card overview: the injected repository supplies the request, and the inherited
 * execute runs it for the caller's observer. The repository field is filled after construction, by
 * the members injector or the factory, so it must be set before fetchBankCardOverview is called.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.belrilin.modules.coupon.repository.BankCardRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class BankCardOverviewUseCase extends MultiUseCase {
    public static ChangeQuickRedirect patchRedirect;
    @Inject
    BankCardRepository bankCardRepository;

    @Inject
    public BankCardOverviewUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void fetchBankCardOverview(DisposableObserver<BankCardOverviewEntity> disposableObserver) {
        // When the patch hook reports the call as supported, the patched code has already run and
        // the normal body is skipped.
        if (!PatchProxy.proxy(new Object[]{disposableObserver}, this, patchRedirect, false, 2115, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.bankCardRepository.fetchBankCardOverview());
        }
    }
}
