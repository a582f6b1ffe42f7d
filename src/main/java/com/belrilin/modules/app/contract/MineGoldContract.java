/*
 * Declares a paged gold-history screen. The view either replaces its list or appends to it,
 * matching the presenter's refresh and load-more calls, while the model supplies the gold count
 * and list pages fetched by a string offset.
 */
package com.belrilin.modules.app.contract;

import com.belrilin.modules.app.entity.gold.GoldCountBean;
import com.belrilin.modules.app.entity.gold.GoldListBean;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface MineGoldContract {

    interface View extends LoadDataView {

        void showGoldCount(GoldCountBean goldCount);

        void showGoldList(GoldListBean goldList);

        void appendGoldList(GoldListBean goldList);

    }


    interface Model {

        Observable<GoldCountBean> getGoldCount();

        /**
         * The offset is a String, the same type loadGoldDetail accepts, so paging positions are
         * passed as text.
         */
        Observable<GoldListBean> getGoldList(String offset);
    }


    interface Presenter extends ViewPresent {

        void refreshGold(boolean isRetry);

        void loadMoreGold(boolean isRetry);

        void loadGoldDetail(String offset);
    }
}
