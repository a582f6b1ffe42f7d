package com.belrilin.modules.coupon.repository;

import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.belrilin.modules.coupon.entity.BankFeeRecListEntity;
import com.belrilin.modules.coupon.entity.BankPayRecListEntity;

import io.reactivex.Observable;

/**
 * 银行卡返佣：概览、核卡返佣记录和打款记录
 */
public interface BankCardRepository {

    Observable<BankFeeRecListEntity> fetchBankFeeRecList(String id);

    Observable<BankPayRecListEntity> fetchBankPayRecList(String id);

    Observable<BankCardOverviewEntity> fetchBankCardOverview();
}
