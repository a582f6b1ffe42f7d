/*
 * Wraps two calls on the injected repository: loadWechatOauth passes the caller's code to
 * getOauthToken, and loadWechatInfo calls getOauthStatus with no input. Both hand the result
 * source and a BaseResp observer to the inherited execute, after a PatchProxy check on the static
 * changeQuickRedirect that can skip the body.
 */
package com.belrilin.modules.app.domain.wechat;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.app.repository.wechat.WechatOauthrepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class WechatOauthUseCase extends MultiUseCase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned only after construction by injection; until then it is null, and either load method
     * would throw NullPointerException.
     */
    @Inject
    WechatOauthrepository repository ;

    @Inject
    public WechatOauthUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }


    public void loadWechatOauth(DisposableObserver<BaseResp> disposableObserver, String code) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, code}, this, changeQuickRedirect, false, 638, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.getOauthToken(code));
    }

    public void loadWechatInfo(DisposableObserver<BaseResp> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, changeQuickRedirect, false, 639, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.getOauthStatus());
    }
}
