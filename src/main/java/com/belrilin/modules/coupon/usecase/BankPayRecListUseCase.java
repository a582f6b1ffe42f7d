/*
 * Fetches the payment record list for one card: the card number is passed unchanged to the
 * injected BankCardRepositoryImpl, and the inherited execute runs the resulting request for the
 * caller's observer. The repository field is set after construction by the members injector or the
 * factory, and it must be set before fetchBankPayRecList is called.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.coupon.entity.BankPayRecListEntity;
import com.belrilin.modules.coupon.impl.BankCardRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class BankPayRecListUseCase extends MultiUseCase {
    public static ChangeQuickRedirect patchRedirect;
    @Inject
    BankCardRepositoryImpl bankPayRecRepository;

    @Inject
    public BankPayRecListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void fetchBankPayRecList(DisposableObserver<BankPayRecListEntity> disposableObserver, String cardNo) {
        // cardNo is not checked here; null or empty values reach the repository as given.
        if (!PatchProxy.proxy(new Object[]{disposableObserver, cardNo}, this, patchRedirect, false, 2121, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.bankPayRecRepository.fetchBankPayRecList(cardNo));
        }
    }
}
