package com.belrilin.modules.app.domain;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.app.entity.CertificateDetailEntity;
import com.belrilin.modules.app.inject.CertificateDetailRepositoryImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

/**
 * Loads certificate details. The field has the concrete type CertificateDetailRepositoryImpl, so
 * the injector must supply that class.
 */
public class CertificateDetailUseCase extends MultiUseCase{
    public static ChangeQuickRedirect patchRedirect;

    @Inject
    CertificateDetailRepositoryImpl certificateRepository;

    @Inject
    public CertificateDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * certificateRepository must be injected first; until then this throws NullPointerException.
     */
    public void fetchCertificateDetail(DisposableObserver<CertificateDetailEntity> disposableObserver){
        if (!PatchProxy.proxy(new Object[]{disposableObserver}, this, patchRedirect, false, 596, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, certificateRepository.loadCertificateDetail());
        }
    }
}
