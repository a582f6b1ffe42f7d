package com.belrilin.modules.zy.services;

import com.lorridor.common.bean.ApiResponse;
import com.velvovan.bean.DefAddressBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/*
 * Des: 地址 (base URL from ApiEndpoints.getApiPrefix)
 */
public interface ZyAddressService {

    //获取用户默认地址
    @GET("v1/sqb/address/getDefaultAddress")
    Observable<ApiResponse<DefAddressBean>> getDefAddress();
}
