package com.belrilin.modules.app.repository;

import com.belrilin.modules.app.entity.VipShopEntity;

import io.reactivex.Observable;

/**
 * The Vipshop goods list, one page of one tab per call.
 */
public interface VipShopRepository {

    /**
     * @param wp   cursor of the page, empty for the first page
     * @param type tab of the list
     */
    Observable<VipShopEntity> fetchVipShops(String wp, int type);
}
