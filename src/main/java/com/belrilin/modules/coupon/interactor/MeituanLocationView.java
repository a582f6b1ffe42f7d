package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.coupon.entity.meituan.HotCityResp;
import com.lorridor.common.base.LoadDataView;

/**
 * 选城页：热门城市和按首字母分组的全部城市、按名字搜到的城市、用于定位匹配的全部城市
 */
public interface MeituanLocationView extends LoadDataView {

    void showHotCities(HotCityResp resp);

    void showCityList(CityListResp resp);

    void cacheCityList(CityListResp resp);
}
