/*
 * Exposes one account-entry request: loadAccountEntry asks the injected repository for a source
 * keyed by bizType and prevPage and passes it, with the caller's observer, to the inherited
 * execute, which uses the executors given at construction.
 */
package com.belrilin.modules.app.domain.account;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.app.entity.nrw.AccountEntryEntity;
import com.belrilin.modules.app.repository.nrw.AccountEntryRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class AccountEntryUseCase extends MultiUseCase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by field injection only after the constructor returns, so it stays null until the
     * members injector or factory sets it, and calling loadAccountEntry before then throws
     * NullPointerException.
     */
    @Inject
    AccountEntryRepository repository ;

    @Inject
    public AccountEntryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void loadAccountEntry(DisposableObserver<AccountEntryEntity> disposableObserver, String bizType, String prevPage) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, bizType, prevPage}, this, changeQuickRedirect, false, 623, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchAccountEntries(bizType, prevPage));
    }
}
