/*
 * Fetches the certificate detail as an Observable. It creates a CertificateDetailService from the
 * field-injected Retrofit and unwraps the response into a CertificateDetailEntity, unless the
 * PatchProxy hook supplies the result first.
 */
package com.belrilin.modules.app.inject;

import com.belrilin.modules.app.entity.CertificateDetailEntity;
import com.belrilin.modules.app.repository.CertificateDetailRepository;
import com.belrilin.modules.app.services.CertificateDetailService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class CertificateDetailRepositoryImpl implements CertificateDetailRepository {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Inject
  Retrofit retrofit;

  /**
   * Leaves retrofit null, so loadCertificateDetail can only run after the factory or the members
   * injector has set it.
   */
  @Inject
  public CertificateDetailRepositoryImpl() {

  }

  @Override
  public Observable<CertificateDetailEntity> loadCertificateDetail() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 841, new Class[0], Observable.class);
    if (patchProxyResult.isSupported) {
      return (Observable) patchProxyResult.result;
    }
    return retrofit.create(CertificateDetailService.class).getCertificateDetail().map(ResponseMappers.<CertificateDetailEntity> unwrapper());
  }
}
