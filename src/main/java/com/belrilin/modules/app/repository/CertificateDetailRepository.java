package com.belrilin.modules.app.repository;

import com.belrilin.modules.app.entity.CertificateDetailEntity;

import io.reactivex.Observable;

/**
 * The user's real-name certification details.
 */
public interface CertificateDetailRepository {

    Observable<CertificateDetailEntity> loadCertificateDetail();
}
