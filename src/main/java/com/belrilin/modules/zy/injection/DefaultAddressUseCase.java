/*
 * Loads a shop's default address by passing the observer and the ZyAddressRepository stream to the
 * inherited execute. The result comes back only through the observer, and the repository must be
 * injected after construction.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.zy.repository.ZyAddressRepository;
import com.velvovan.bean.DefAddressBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class DefaultAddressUseCase extends MultiUseCase {
    /**
     * Null until DefaultAddressUseCaseFactory or DefaultAddressUseCaseMembersInjector sets it, and
     * loadDefaultAddress dereferences it without a check.
     */
    @Inject ZyAddressRepository repository;
    public static ChangeQuickRedirect changeQuickRedirect;


    @Inject
    public DefaultAddressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void loadDefaultAddress(DisposableObserver<DefAddressBean> observer, String shopId) {
        // When the patch proxy reports the call as supported, the method returns before the
        // repository is read.
        if (PatchProxy.proxy(new Object[]{observer, shopId}, this, changeQuickRedirect, false, 4122, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(observer, repository.fetchDefAddress(shopId));
    }

}
