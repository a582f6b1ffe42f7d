/*
 * Loads one page of a shop list as a use case. execute asks the injected ZyShopListRepository for
 * a FilterListEntity stream for a menu id and a next-page value. It then passes that stream and
 * the observer to the inherited two-argument execute of MultiUseCase.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.zy.entity.FilterListEntity;
import com.belrilin.modules.zy.repository.ZyShopListRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class ShopListUseCase extends MultiUseCase {
    /**
     * Set after construction by ShopListUseCaseMembersInjector.injectRepository, and null until
     * then; execute relies on it being set.
     */
    @Inject ZyShopListRepository shopListRepository;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    public ShopListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(DisposableObserver<FilterListEntity> disposableObserver,String menuId,String nextPage) {
        // menuId and nextPage are forwarded as they are. If a patch supports this call, no request
        // is made here.
        if (!PatchProxy.proxy(new Object[]{disposableObserver, menuId, nextPage}, this, changeQuickRedirect, false, 4175, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, shopListRepository.fetchShopList(menuId,nextPage));
        }
    }

}
