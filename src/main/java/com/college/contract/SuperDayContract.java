/*
 * Declares the MVP contract for a paged list. The Model returns RxJava Observables, the Presenter
 * drives refresh, load-more and center-item requests, and the View receives each page's outcome
 * along with the next cursor.
 */
package com.college.contract;

import com.college.bean.SuperDayBean;
import com.college.bean.SuperDayCenterItemBean;
import com.belrilin.modules.coupon.entity.LimitTimeItemEntity;
import com.lorridor.common.base.LoadDataView;

import io.reactivex.Observable;

import java.util.List;

public interface SuperDayContract {

    interface Model {
        Observable<SuperDayBean> loadSuperDay(String wp);
        Observable<List<SuperDayCenterItemBean>> loadCenterItemList();
    }

    interface View extends LoadDataView {
        /**
         * Here the two flags mean success and more pages remain, whereas the detail contract's
         * loadingMoreFinish passes end and failure instead.
         */
        void refreshFinish(String cursor, boolean succ, boolean hasMore);
        void loadingMoreFinish(String cursor, boolean succ, boolean hasMore);
        void onEndItemClick(LimitTimeItemEntity entity);
    }

    interface Presenter {
        void refreshList(boolean shouldLoadingView);
        void loadMoreList(String cursor);
        void loadCenterItems();
    }
}
