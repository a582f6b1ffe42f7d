package com.belrilin.modules.coupon.repository;

import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.LimitCategoryEntity;
import com.belrilin.modules.coupon.entity.LimitDetailListEntity;
import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.belrilin.modules.coupon.entity.WphListEntity;
import com.belrilin.modules.coupon.entity.baokuan.BaoKuanDetailEntity;
import com.belrilin.modules.coupon.entity.baokuan.PopListEntity;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 爆款聊天室、唯品会和苏宁搜索、限时抢购
 */
public interface CouponRepository {

    Observable<Object> fetchCouponStatus(String couponId, String type, String amount);

    Observable<BaoKuanDetailEntity> fetchBaoKuanDetail(String couponId, String from, String pid);

    Observable<PopListEntity> fetchPopList();

    Observable<ZoneShareEntity> fetchZoneShare(String type, String id);

    Observable<WphListEntity> fetchWphList(Map<String, String> params);

    Observable<SuningListEntity> fetchSuningList(Map<String, String> params);

    Observable<LimitCategoryEntity> fetchLimitCategories();

    Observable<LimitDetailListEntity> fetchLimitDetailList(int categoryId, String searchAfter);
}
