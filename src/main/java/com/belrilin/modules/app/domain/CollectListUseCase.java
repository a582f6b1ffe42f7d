/*
 * Exposes one call that loads a page of collected items for a tab and passes the repository's
 * stream, with the caller's observer, to the inherited execute. The repository field is set after
 * construction, either by the members injector or by the factory, so collectList must not be
 * called before that injection.
 */
package com.belrilin.modules.app.domain;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.app.entity.CollectListEntity;
import com.belrilin.modules.app.repository.CollectListRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class CollectListUseCase extends MultiUseCase {
    /**
     * Static redirect that every instance consults before collectList runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect17;
    @Inject
    CollectListRepository repository;

    @Inject
    public CollectListUseCase(ThreadExecutor executor, PostExecutionThread thread) {
        super(executor, thread);
    }

    public void collectList(DisposableObserver<CollectListEntity> disposableObserver, int page, String tabType) {
        // page is boxed into the argument array while Integer.TYPE records its primitive type; if
        // the redirect reports the call supported, the repository is never asked.
        if (!PatchProxy.proxy(new Object[]{disposableObserver, new Integer(page), tabType}, this, changeQuickRedirect17, false, 602, new Class[]{DisposableObserver.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            this.execute(disposableObserver, this.repository.loadCollectList(page, tabType));
        }

    }
}
