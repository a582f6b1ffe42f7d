package com.belrilin.modules.zy.repository;

import com.belrilin.modules.zy.entity.FlashSaleListEntity;

import java.util.Map;

import io.reactivex.Observable;

/*
 * Des: 限时抢购
 */
public interface ZySeckillListRepository {

    Observable<FlashSaleListEntity> fetchSeckillList(String baseUrl, Map<String, Object> params);
}
