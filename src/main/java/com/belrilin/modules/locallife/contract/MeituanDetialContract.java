/*
 * Defines the model–view–presenter roles for the store detail page: the Presenter's loadDetail
 * passes a query map to the Model, and the Model's Observable result reaches the View through
 * setDetailData.
 */
package com.belrilin.modules.locallife.contract;

import com.belrilin.modules.locallife.view.entity.MeiTuanDetialEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

import java.util.Map;

public interface MeituanDetialContract {

    interface Model {

        Observable<MeiTuanDetialEntity> getDetail(Map<String, Object> opt);

    }

    interface View extends LoadDataView {
        void setDetailData(MeiTuanDetialEntity data);
    }

    interface Presenter extends ViewPresent {

        void loadDetail(Map<String, Object> opt);

    }

}
