package com.belrilin.modules.app.repository;

import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.belrilin.modules.app.entity.SuningCouponLinkEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.SuningListEntity;

import io.reactivex.Observable;

/**
 * Suning coupon goods: categories and banners, the goods of a category page by page, and the share
 * info and buy link of one goods.
 */
public interface SuningCouponRepository {

    /**
     * @param wp  cursor of the page, empty for the first page
     * @param cid category of the list
     */
    Observable<SuningListEntity> fetchCoupons(String wp, String cid);

    Observable<SuningCategoryEntity> fetchCategories();

    Observable<ZoneShareEntity> fetchZoneShare(String itemId, String shopId);

    Observable<SuningCouponLinkEntity> fetchCouponLink(String itemId, String shopId);
}
