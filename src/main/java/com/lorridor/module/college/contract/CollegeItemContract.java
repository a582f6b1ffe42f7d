/*
 * Ties a category screen to a presenter that loads the categories of a group id and a model that
 * returns them as an Observable; the view then shows the response.
 */
package com.lorridor.module.college.contract;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;
import com.lorridor.module.college.bean.CollegeCategoryResp;

import io.reactivex.Observable;

public interface CollegeItemContract {

    interface View extends LoadDataView {

        void showCategories(CollegeCategoryResp respData);
    }
    interface Presenter extends ViewPresent {

        void loadCategories(String groupId);
    }

    interface Model {

        Observable<CollegeCategoryResp> fetchCategories(String groupId);
    }
}
