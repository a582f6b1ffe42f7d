/*
 * Fetches bank card data from the backend: fee refund records and repayment records for a given
 * id, plus a card overview. Each method builds a BankCardService from the injected Retrofit. It
 * then maps the response through ResponseMappers.unwrapper(), so callers receive the entity type
 * named in the method signature.
 */
package com.belrilin.modules.coupon.impl;

import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.belrilin.modules.coupon.entity.BankFeeRecListEntity;
import com.belrilin.modules.coupon.entity.BankPayRecListEntity;
import com.belrilin.modules.coupon.repository.BankCardRepository;
import com.belrilin.modules.coupon.services.BankCardService;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class BankCardRepositoryImpl implements BankCardRepository {

    /**
     * This field is set by field injection after construction, not by the constructor. Every fetch
     * method dereferences it, so it must be assigned before any of them runs.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    public BankCardRepositoryImpl() {
    }

    /**
     * 获取手续费返还记录
     */
    @Override
    public Observable<BankFeeRecListEntity> fetchBankFeeRecList(String id) {
        // The id is passed to the service unchanged; no null or empty check happens here.
        return retrofit.create(BankCardService.class).getBankFeeRecList(id).map(ResponseMappers.unwrapper());
    }

    /**
     * 获取还款记录
     */
    @Override
    public Observable<BankPayRecListEntity> fetchBankPayRecList(String id) {
        return retrofit.create(BankCardService.class).getBankPayRecList(id).map(ResponseMappers.unwrapper());
    }

    /**
     * 获取银行卡概览
     */
    @Override
    public Observable<BankCardOverviewEntity> fetchBankCardOverview() {
        return retrofit.create(BankCardService.class).getBankCardOverview().map(ResponseMappers.unwrapper());
    }

}
