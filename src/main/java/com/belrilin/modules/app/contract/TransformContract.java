/*
 * Declares a one-request screen: the presenter's transform and the model's requestTransform each
 * take a single String, and the resulting TransformResultEntity is handed to the view.
 */
package com.belrilin.modules.app.contract;

import com.belrilin.modules.app.entity.TransformResultEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface TransformContract {

    interface View extends LoadDataView {

        public void showTransformResult(TransformResultEntity entity);

    }

    interface Model {

        Observable<TransformResultEntity> requestTransform(String param);

    }

    interface Presenter extends ViewPresent {

        public void transform(String param);

    }

}
