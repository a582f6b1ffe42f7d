package com.belrilin.modules.fx.repository;

import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.BindAliResp;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 支付宝账户绑定Repository
 */
public interface AliPayRepository {

    Observable<BindAliResp> getBindAliInfo();

    Observable<BaseResp> bindAli(Map<String, String> map);

    Observable<BaseResp> getAliPayAccount();

    Observable<BaseResp> updateAliPayAccount(Map<String, String> map);
}
