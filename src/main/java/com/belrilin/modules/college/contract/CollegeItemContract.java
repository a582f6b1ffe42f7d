/*
 * Defines view, presenter and model roles for loading categories by id: the model returns them as
 * an Observable of CollegeCategoryResp, and the view receives the parsed response through
 * showCategories.
 */
package com.belrilin.modules.college.contract;

import com.belrilin.modules.college.bean.CollegeCategoryResp;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface CollegeItemContract {
    interface View extends LoadDataView {
        void showCategories(CollegeCategoryResp resp);
    }

    interface Presenter extends ViewPresent {
        void loadCategories(String id);
    }

    interface Model {
        Observable<CollegeCategoryResp> requestCategories(String id);
    }
}
