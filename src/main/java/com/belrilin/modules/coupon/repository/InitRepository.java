package com.belrilin.modules.coupon.repository;

import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.lorridor.bean.PushInfo;
import com.lorridor.network.bean.InitResp;

import io.reactivex.Observable;

/**
 * 启动初始化数据
 */
public interface InitRepository {
    Observable<InitResp> fetchInit();

    Observable<PushInfo> fetchPushInfo();

    Observable<WebviewConfigEntity> fetchWebviewConfig();
}
