package com.belrilin.modules.fx.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;

import javax.inject.Inject;

/**
 * The income-detail use case under the name ViewComponentImpl gives it; it is FxApi.
 */
public class FxIncomeDetailUseCase extends FxApi {

    @Inject
    public FxIncomeDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }
}
