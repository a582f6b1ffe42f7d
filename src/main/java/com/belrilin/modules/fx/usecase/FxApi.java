/*
 * Use case with one operation: fetchIncomeDetail hands the query string to the injected
 * FxIncomeDetailRepository, then gives the resulting stream and the caller's observer to the
 * inherited execute.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.fx.entity.FxIncomeDetailEntity;
import com.belrilin.modules.fx.repository.FxIncomeDetailRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class FxApi extends MultiUseCase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by FxApiMembersInjector after construction. It is null before that, which makes
     * fetchIncomeDetail throw NullPointerException.
     */
    @Inject
    FxIncomeDetailRepository repository;

    @Inject
    public FxApi(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void fetchIncomeDetail(DisposableObserver<FxIncomeDetailEntity> observer, String query) {
        if (!PatchProxy.proxy(new Object[]{observer, query}, this, changeQuickRedirect, false, 3277, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            // query goes to the repository unchecked, null included.
            execute(observer, this.repository.getIncomeDetail(query));
        }
    }
}
