/*
 * Runs a paged shop search. getVipShop asks the injected repository for results by keyword and
 * page and passes that stream, with the observer, to the inherited execute. The repository is set
 * after construction by the factory or members injector.
 */
package com.belrilin.modules.app.domain;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.app.entity.VipShopEntity;
import com.belrilin.modules.app.inject.VipShopRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class VipShopUseCase extends MultiUseCase {
	/**
	 * Static redirect checked before getVipShop's own body runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect19;
	@Inject
	VipShopRepositoryImpl vipShopService;

	@Inject
    public VipShopUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
		super(threadExecutor,postExecutionThread);
	}

	public void getVipShop(DisposableObserver<VipShopEntity> observer,String keyword,int page) {
		// page is boxed for the argument array and its type is recorded as Integer.TYPE; keyword
		// and page reach the repository in the same order.
		if (!PatchProxy.proxy(new Object[]{observer,keyword,new Integer(page)}, this, changeQuickRedirect19, false, 617, new Class[]{DisposableObserver.class,String.class,Integer.TYPE}, Void.TYPE).isSupported) {
			execute(observer,vipShopService.fetchVipShops(keyword,page));
		}
	}
}
