package com.belrilin.modules.coupon.repository;

import com.belrilin.modules.coupon.entity.meituan.CategoryResp;
import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.coupon.entity.meituan.HotCityResp;
import com.belrilin.modules.coupon.entity.meituan.MeituanListResp;
import com.belrilin.modules.coupon.entity.meituan.PageDetailResp;
import com.belrilin.modules.coupon.entity.meituan.ShareResp;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 美团团购：城市、筛选项、列表、落地页和分享图
 */
public interface MeituanRepository {

    Observable<CityListResp> fetchCityList();

    Observable<HotCityResp> fetchHotCities();

    Observable<CategoryResp> fetchCategoriesById(int id);

    Observable<CityListResp> fetchCityListByName(String name);

    Observable<MeituanListResp> fetchMeituanList(Map<String, Object> map);

    Observable<PageDetailResp> fetchPageDetail(String itemId, String cityId, String extra);

    Observable<ShareResp> fetchShare(String itemId, String cityId);
}
