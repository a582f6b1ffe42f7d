/*
 * Use case grouping four AliPay account operations over one injected AliPayRepository: reading
 * bind info, binding, the call named unbind (which asks the repository to update the account) and
 * reading the account. Every method takes a caller-supplied observer, asks the repository for a
 * stream, and passes both to the inherited execute. None of them keeps state beyond the
 * repository.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.fx.repository.AliPayRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.BindAliResp;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

public class AliPayFactoryHolder extends MultiUseCase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by AliPayFactoryHolderMembersInjector after construction. Every method dereferences it,
     * so a call made before injection throws NullPointerException.
     */
    @Inject
    AliPayRepository repository;

    @Inject
    public AliPayFactoryHolder(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void fetchBindInfo(DisposableObserver<BindAliResp> observer) {
        if (!PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 3262, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            execute(observer, this.repository.getBindAliInfo());
        }
    }

    public void bindAliPay(DisposableObserver<BaseResp> observer, Map<String, String> map) {
        if (!PatchProxy.proxy(new Object[]{observer, map}, this, changeQuickRedirect, false, 3263, new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            // The map is passed to the repository unchanged, and no keys are checked here.
            execute(observer, this.repository.bindAli(map));
        }
    }

    public void unbindAliPay(DisposableObserver<BaseResp> observer, Map<String, String> map) {
        if (!PatchProxy.proxy(new Object[]{observer, map}, this, changeQuickRedirect, false, 3264, new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            // unbindAliPay forwards to updateAliPayAccount, not to a separate unbind call, with
            // the map as given.
            execute(observer, this.repository.updateAliPayAccount(map));
        }
    }

    public void fetchUnbindInfo(DisposableObserver<BaseResp> observer) {
        if (!PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 3265, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            execute(observer, this.repository.getAliPayAccount());
        }
    }
}
