/*
 * MVP contract for the share-material screen. The Model turns an id into an Observable of the
 * list, the Presenter's loadMaterials drives that request, and the View receives the result
 * through showMaterials.
 */
package com.belrilin.modules.fx.v2.contract;

import com.belrilin.modules.fx.v2.bean.ShareMateriaListBean;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface ShareMaterialContract {
    interface Model {
        /**
         * The same id that the Presenter's loadMaterials receives is passed through here.
         */
        Observable<ShareMateriaListBean> fetchMaterials(String mId);

    }


    interface View extends LoadDataView {
        void showMaterials(ShareMateriaListBean materials);

    }

    interface Presenter extends ViewPresent {
        void loadMaterials(String mId);

    }
}
