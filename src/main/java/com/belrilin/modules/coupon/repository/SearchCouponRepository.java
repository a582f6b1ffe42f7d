package com.belrilin.modules.coupon.repository;

import com.belrilin.modules.coupon.entity.SearchTabEntity;
import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 搜索：按参数搜索商品、带筛选的全网搜索、搜索结果页的平台标签、单品搜索的分页列表
 */
public interface SearchCouponRepository {

    Observable<CouponItemResp> searchCoupons(Map<String, String> map);

    Observable<CouponItemResp> searchCouponsWithFilter(Map<String, String> map);

    Observable<SearchTabEntity> fetchSearchTabs();

    Observable<CouponItemResp> fetchCouponsPage(String fuid, int page, String cachekey);
}
