/*
 * View contract extending LoadDataView that receives search results, further result pages,
 * categories, page details and city lists. It also defines the sort codes and the option list
 * built from them.
 */
package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.meituan.CategoryItemEntity;
import com.belrilin.modules.coupon.entity.meituan.CategoryResp;
import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.coupon.entity.meituan.MeituanListResp;
import com.belrilin.modules.coupon.entity.meituan.PageDetailResp;
import com.lorridor.common.base.LoadDataView;

public interface MeituanSeaechView extends LoadDataView{

    void setSearchResult(MeituanListResp listResp);

    void setMoreSearchResult(MeituanListResp listResp);

    void setCategory(CategoryResp cateResp);

    void setPageDetail(PageDetailResp detailResp);

    void setCityList(CityListResp resp);

    /**
     * Interface fields are implicitly public static final. Only five of these codes appear in
     * SORT_OPTIONS, so SORT_NONE, SORT_TYPE_2 and SORT_TYPE_3 are not offered there.
     */
    int SORT_NONE = 0;
    int SORT_DISTANCE = 1;
    int SORT_TYPE_2 = 2;
    int SORT_TYPE_3 = 3;
    int SORT_SALES = 7;
    int SORT_LOW_PRICE = 8;
    int SORT_HIGH_PRICE = 9;
    int SORT_DISCOUNT = 10;
    CategoryItemEntity[] SORT_OPTIONS = {
            new CategoryItemEntity(SORT_DISTANCE, "距离优先"),
            new CategoryItemEntity(SORT_SALES, "销量优先"),
            new CategoryItemEntity(SORT_LOW_PRICE, "低价优先"),
            new CategoryItemEntity(SORT_HIGH_PRICE, "高价优先"),
            new CategoryItemEntity(SORT_DISCOUNT, "优惠比例")};
    /**
     * The default, code 1, is also the first entry of SORT_OPTIONS.
     */
    int DEFAULT_SORT = SORT_DISTANCE;

}
