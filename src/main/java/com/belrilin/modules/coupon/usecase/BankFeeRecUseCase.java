/*
 * Use case that fetches the BankFeeRecListEntity for one bank id and passes that stream, with the
 * caller's observer, to the inherited execute. The repository arrives by field injection after the
 * constructor runs, so it must be set before loadBankFeeRecList is called.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.coupon.entity.BankFeeRecListEntity;
import com.belrilin.modules.coupon.impl.BankCardRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class BankFeeRecUseCase extends MultiUseCase {

    public static ChangeQuickRedirect patchRedirect;
    @Inject
    BankCardRepositoryImpl repository;

    @Inject
    public BankFeeRecUseCase(ThreadExecutor executor, PostExecutionThread thread) {
        super(executor, thread);
    }

    public void loadBankFeeRecList(DisposableObserver<BankFeeRecListEntity> subscriber, String bankId) {
        if(PatchProxy.proxy(new Object[]{subscriber, bankId}, this, patchRedirect, false, 2109, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // If field injection has not run, repository is null here and this line throws
        // NullPointerException.
        this.execute(subscriber, repository.fetchBankFeeRecList(bankId));
    }
}
