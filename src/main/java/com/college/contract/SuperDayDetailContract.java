/*
 * Defines the MVP contract for one activity's detail page. The Presenter takes an activity id, and
 * the Model fetches the detail, the center items and the share info as Observables. The View is
 * told when a load-more finishes and when share info should be shown or downloaded.
 */
package com.college.contract;

import com.college.bean.SuperDayCenterItemBean;
import com.college.bean.SuperDayDetailEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.lorridor.common.base.LoadDataView;

import io.reactivex.Observable;

import java.util.List;

public interface SuperDayDetailContract {

    interface Model {
        Observable<SuperDayDetailEntity> loadDetail(String activityId, String wp);

        Observable<List<SuperDayCenterItemBean>> loadCenterItemList(String activityId);

        Observable<ZoneShareEntity> loadShareInfo(String activityId, String materialId, String type);
    }

    interface View extends LoadDataView {
        /**
         * isEnd and failed have the opposite sense to SuperDayContract's succ and hasMore flags.
         */
        void loadingMoreFinish(String cursor, boolean isEnd, boolean failed);

        void showShare(ZoneShareEntity entity);

        void downloadShare(ZoneShareEntity entity);
    }

    interface Presenter {
        void requestDetail(boolean fromRefresh, String activityId);

        void requestShare(String id, String materialId,String type);

        void requestBuy(String cursor, String activityId);

        void requestCenterItems(String id);
    }
}
