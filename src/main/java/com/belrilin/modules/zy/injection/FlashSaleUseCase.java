/*
 * Turns one flash-sale list request into a running use case. execute asks the injected
 * SeckillListRepositoryImpl for a FlashSaleListEntity stream built from a URL and a parameter map.
 * It then hands that stream and the caller's observer to the two-argument execute inherited from
 * MultiUseCase.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.zy.di.SeckillListRepositoryImpl;
import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

public class FlashSaleUseCase extends MultiUseCase {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Inject
    SeckillListRepositoryImpl flashSaleRepository;

    @Inject
    public FlashSaleUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(DisposableObserver<FlashSaleListEntity> disposableObserver, String url, Map<String, Object> param) {
        // When a Robust patch reports this call as supported, nothing is fetched and the patch
        // alone decides what the observer receives.
        if (!PatchProxy.proxy(new Object[]{disposableObserver, url, param}, this, changeQuickRedirect, false, 4169, new Class[]{DisposableObserver.class, String.class, Map.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, flashSaleRepository.fetchSeckillList(url, param));
        }
    }

}
