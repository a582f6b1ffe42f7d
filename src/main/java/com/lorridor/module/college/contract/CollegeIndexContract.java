/*
 * Splits the college home page into a view that shows a first or an appended page, a presenter
 * that loads the first page or continues from a wp cursor, and a model that returns one page as an
 * Observable.
 */
package com.lorridor.module.college.contract;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;
import com.lorridor.module.college.bean.CollegeIndexResp;

import io.reactivex.Observable;

/**
 * 商学院首页contract
 */
public interface CollegeIndexContract {
    interface View extends LoadDataView {

        void setIndexData(CollegeIndexResp resp);
        void setMoreIndexData(CollegeIndexResp resp);
    }
    interface Presenter extends ViewPresent {

        void loadData();
        void loadMore(String wp);
    }

    interface Model {

        Observable<CollegeIndexResp> fetchIndex(String wp);
    }
}
