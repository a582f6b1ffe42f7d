/*
 * Offers four requests that share one injected repository: loadIndexRed and loadBaseResp pass a
 * type string to fetchIndexRed and submitRed, while loadBarrage and loadShare take no input. Each
 * method gets its source from the repository at call time and gives it, with the caller's
 * observer, to the inherited execute on the executors supplied at construction. Each method first
 * checks the static changeQuickRedirect through PatchProxy and skips its own body when the call is
 * reported as supported.
 */
package com.belrilin.modules.app.domain.account;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.app.entity.nrw.BarrageEntity;
import com.belrilin.modules.app.entity.nrw.IndexRedEntity;
import com.belrilin.modules.app.entity.nrw.ShareEntity;
import com.belrilin.modules.app.repository.nrw.IndexRedListRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class IndexRedListUseCase extends MultiUseCase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until injected after construction; any load call made before that throws
     * NullPointerException when the repository is dereferenced.
     */
    @Inject
    IndexRedListRepository repository ;

    @Inject
    public IndexRedListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void loadIndexRed(DisposableObserver<IndexRedEntity> disposableObserver, String type) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, type}, this, changeQuickRedirect, false, 629, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchIndexRed(type));
    }

    public void loadBarrage(DisposableObserver<BarrageEntity> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, changeQuickRedirect, false, 630, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchBarrage());
    }

    public void loadShare(DisposableObserver<ShareEntity> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, changeQuickRedirect, false, 631, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchShare());
    }

    /**
     * Unlike the three methods above, this one goes through submitRed, and its observer is typed
     * to BaseResp rather than to an entity class.
     */
    public void loadBaseResp(DisposableObserver<BaseResp> disposableObserver, String type) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, type}, this, changeQuickRedirect, false, 632, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.submitRed(type));
    }
}
