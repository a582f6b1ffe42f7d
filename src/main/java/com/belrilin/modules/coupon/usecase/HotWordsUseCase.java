/*
 * Runs a hot-words search by handing the caller's DisposableObserver and the
 * HotKeyRepository.fetchHotWords stream to the execute method inherited from MultiUseCase, after
 * giving the Robust PatchProxy a chance to handle the call.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.coupon.repository.HotKeyRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.SearchHotWorldsResp;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class HotWordsUseCase extends MultiUseCase {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set by field injection after construction, not by the constructor; searchHotWords throws
     * NullPointerException while it is null.
     */
    @Inject
    HotKeyRepository hotKeyRepository;

    @Inject
    public HotWordsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void searchHotWords(DisposableObserver<SearchHotWorldsResp> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, quickRedirect, false, 2140, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, this.hotKeyRepository.fetchHotWords());
    }
}
