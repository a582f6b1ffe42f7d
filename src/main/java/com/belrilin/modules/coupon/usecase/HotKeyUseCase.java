/*
 * Use case that fetches search suggestion keywords for a typed keyword and passes the repository's
 * stream, with the caller's observer, to the inherited execute. The repository is set after
 * construction, either by HotKeyMembersInjector or by HotKeyUseCase_Factory.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.coupon.repository.HotKeyRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.SearchSuggestKeyWordsResp;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class HotKeyUseCase extends MultiUseCase {

    public static ChangeQuickRedirect patchRedirect;
    @Inject
    HotKeyRepository repository;

    @Inject
    public HotKeyUseCase(ThreadExecutor executor, PostExecutionThread thread) {
        super(executor, thread);
    }

    public void getSearchSuggestions(DisposableObserver<SearchSuggestKeyWordsResp> subscriber, String keyWord) {
        if(PatchProxy.proxy(new Object[]{subscriber, keyWord}, this, patchRedirect, false, 2190, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // If neither injection path has run, repository is null and this call throws
        // NullPointerException.
        this.execute(subscriber, repository.fetchSearchSuggestions(keyWord));
    }
}
