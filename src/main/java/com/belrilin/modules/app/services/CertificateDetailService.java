package com.belrilin.modules.app.services;

import com.belrilin.modules.app.entity.CertificateDetailEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Retrofit endpoint of the real-name certification details (API 646).
 */
public interface CertificateDetailService {

    @GET("api/4/user/certificate")
    Observable<ApiResponse<CertificateDetailEntity>> getCertificateDetail();
}
