/*
 * Supplies the init info, refreshed init info, parameter submit, QR code, charge and login-check
 * requests, each through the YfdApiClient singleton's service. Calls that return data use
 * unwrapper() to yield a typed entity. submit and charge use checker() and emit Object, so
 * IndexPresenter only learns whether they succeeded. Nothing is cached, so every call starts a
 * fresh request.
 */
package com.belrilin.modules.yfd.model;

import com.belrilin.modules.yfd.YfdApiClient;
import com.belrilin.modules.yfd.bean.entity.YfdInitEntity;
import com.belrilin.modules.yfd.bean.entity.YfdQrcodeEntity;
import com.belrilin.modules.yfd.contract.IndexContract;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

import java.util.Map;

public class IndexModelImpl implements IndexContract.Model {

    @Override
    public Observable<YfdInitEntity> fetchInitInfo() {
        return YfdApiClient.getInstance().getApiService().getInitInfo()
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<YfdInitEntity> fetchInitInfoRefresh() {
        return YfdApiClient.getInstance().getApiService().refreshInitInfo()
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<Object> requestSubmit(Map<String, String> params) {
        return YfdApiClient.getInstance().getApiService().submit(params)
                .map(ResponseMappers.checker());
    }

    @Override
    public Observable<YfdQrcodeEntity> fetchQrcode(int prizeId) {
        return YfdApiClient.getInstance().getApiService().getQrcode(prizeId)
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<Object> requestCharge(int prizeId, String code) {
        return YfdApiClient.getInstance().getApiService().charge(prizeId, code)
                .map(ResponseMappers.checker());
    }

    @Override
    public Observable<BaseResp> requestLoginCheck(int userId) {
        return YfdApiClient.getInstance().getApiService().checkLogin(userId)
                .map(ResponseMappers.unwrapper());
    }
}
