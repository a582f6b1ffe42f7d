package com.belrilin.modules.app.domain;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.app.entity.ApplyCodeInitEntity;
import com.belrilin.modules.app.entity.WebReqEntity;
import com.belrilin.modules.app.repository.AppRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.ImageVerifyBean;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

/**
 * App-level requests: each method hands the caller's observer and a repository observable to
 * execute from MultiUseCase.
 */
public class AppUseCase extends MultiUseCase{
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set by field injection after construction; calling any method before that throws
     * NullPointerException.
     */
    @Inject
    AppRepository repository;

    @Inject
    public AppUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void fetchConfig(DisposableObserver<Object> disposableObserver){
        // When a patch handles the call, the repository is not touched and the observer receives
        // nothing from here.
        if (!PatchProxy.proxy(new Object[]{disposableObserver}, this, patchRedirect, false, 581, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, repository.loadHome());
        }
    }

    /**
     * Arguments are passed to the repository unchecked; null or empty values are not filtered
     * here.
     */
    public void submitWithParams(DisposableObserver<Object> disposableObserver,String mobile,String smsCode,String inviteCode){
        if (!PatchProxy.proxy(new Object[]{disposableObserver, mobile, smsCode, inviteCode}, this, patchRedirect, false, 582, new Class[]{DisposableObserver.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, repository.loadPageWithParams(mobile,smsCode,inviteCode));
        }
    }

    public void verifyImage(DisposableObserver<ImageVerifyBean> disposableObserver,String imgAuth){
        if (!PatchProxy.proxy(new Object[]{disposableObserver, imgAuth}, this, patchRedirect, false, 583, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, repository.loadVerifyImage(imgAuth));
        }
    }

    public void fetchCode(DisposableObserver<Object> disposableObserver,String mobile){
        if (!PatchProxy.proxy(new Object[]{disposableObserver, mobile}, this, patchRedirect, false, 584, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, repository.loadByKey(mobile));
        }
    }

    public void submitPair(DisposableObserver<Object> disposableObserver,String openId,String code){
        if (!PatchProxy.proxy(new Object[]{disposableObserver, openId, code}, this, patchRedirect, false, 585, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, repository.loadPair(openId,code));
        }
    }

    /**
     * secret is passed straight through and is not kept on this object.
     */
    public void fetchPair(DisposableObserver<Object> disposableObserver, String code, String secret){
        if (!PatchProxy.proxy(new Object[]{disposableObserver, code, secret}, this, patchRedirect, false, 586, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, repository.loadPairWithKey(code,secret));
        }
    }

    public void fetchApplyCodeInit(DisposableObserver<ApplyCodeInitEntity> disposableObserver) {
        if (!PatchProxy.proxy(new Object[]{disposableObserver}, this, patchRedirect, false, 587, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, repository.loadApplyCodeInit());
        }
    }

    public void submitApplyCode(DisposableObserver<Object> disposableObserver,String inviteCode){
        if (!PatchProxy.proxy(new Object[]{disposableObserver, inviteCode}, this, patchRedirect, false, 588, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, repository.loadDetail(inviteCode));
        }
    }

    public void fetchWebRequest(DisposableObserver<WebReqEntity> disposableObserver,String reqUrl){
        if (!PatchProxy.proxy(new Object[]{disposableObserver, reqUrl}, this, patchRedirect, false, 589, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, repository.loadWebRequest(reqUrl));
        }
    }
    /**
     * Unlike the other methods, the observer receives the raw BaseResp.
     */
    public void submitRequest(DisposableObserver<BaseResp> disposableObserver,String reqUrl){
        if (!PatchProxy.proxy(new Object[]{disposableObserver, reqUrl}, this, patchRedirect, false, 590, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, repository.loadBaseResponse(reqUrl));
        }
    }

}
