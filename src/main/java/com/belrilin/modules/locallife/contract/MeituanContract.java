/*
 * Defines the model–view–presenter roles for the item listing screen. It covers a filter request
 * keyed by an integer city id and a type string, and an item list request whose parameters travel
 * as a free-form map.
 */
package com.belrilin.modules.locallife.contract;

import com.belrilin.modules.coupon.entity.meituan.CategoryResp;
import com.belrilin.modules.locallife.view.entity.ItemListEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

import java.util.Map;

public interface MeituanContract {

    interface Model {

        Observable<CategoryResp> getFilter(int cityId, String type);

        Observable<ItemListEntity> getItemList(Map<String, Object> opt);
    }

    interface View extends LoadDataView {

        void setItemList(ItemListEntity itemList);

        void setMoreItemList(ItemListEntity itemList);

        void setFilter(CategoryResp filter);
    }

    interface Presenter extends ViewPresent {

        /**
         * The first load and the load-more call take the same kind of parameter map, and the View
         * has a separate setter for each result.
         */
        void loadItemList(Map<String, Object> opt);

        void loadMoreItemList(Map<String, Object> opt);

        void loadFilter(int cityId, String type);
    }

}
