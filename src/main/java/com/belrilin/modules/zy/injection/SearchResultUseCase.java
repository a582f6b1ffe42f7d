/*
 * Runs a search request as a use case. execute asks the injected ZySearchResultRepository for an
 * IndexItemBean stream built from a keyword and a string map. It then passes that stream with the
 * observer to the inherited two-argument execute of MultiUseCase.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.zy.repository.ZySearchResultRepository;
import com.velvovan.bean.IndexItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

public class SearchResultUseCase extends MultiUseCase {
    /**
     * Assigned after construction by SearchResultUseCaseMembersInjector.injectRepository. Until
     * then it is null, and execute would fail.
     */
    @Inject ZySearchResultRepository searchResultRepository;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    public SearchResultUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(DisposableObserver<IndexItemBean> disposableObserver,String keyword,Map<String,String> param) {
        // The keyword and map go unchecked to fetchSearchResults. If a patch supports this call,
        // no search is started here.
        if (!PatchProxy.proxy(new Object[]{disposableObserver,keyword,param}, this, changeQuickRedirect, false, 4163, new Class[]{DisposableObserver.class,String.class,Map.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, searchResultRepository.fetchSearchResults(keyword,param));
        }
    }

}
