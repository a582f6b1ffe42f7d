/*
 * Fetches agent detail data. execute asks the injected repository for an Observable built from
 * params, then hands that Observable and the observer to MultiUseCase.execute. The executor and
 * post-execution thread given to the constructor go to the MultiUseCase superclass.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.belrilin.modules.fx.repositoryimpl.FxTeamDetailRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

/**
 * 团队业务实现
 */
public class AgentDetailUseCase extends MultiUseCase {
    /**
     * Field-injected after construction by AgentDetailUseCaseInjector.injectDataSource. execute
     * dereferences it, so it must be set before the first call.
     */
    @Inject
    FxTeamDetailRepositoryImpl dataSource;

    @Inject
    public AgentDetailUseCase(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(DisposableObserver<AgentDetialEntity> observer, Map<String, Object> params) {
        if (PatchProxy.proxy(new Object[]{observer, params}, this, changeQuickRedirect, false, 3299,
                new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // params is forwarded unchanged to getAgentDetail; this method does not inspect its keys.
        Observable<AgentDetialEntity> observable = dataSource.getAgentDetail(params);
        super.execute(observer, observable);
    }

    /**
     * Redirect hook that PatchProxy reads in execute.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
