/*
 * Defines the view, presenter and model roles for the college index: the model returns pages as an
 * Observable keyed by a wp string, and the view has separate entry points for a first page
 * (showIndex) and further pages (showMoreIndex).
 */
package com.belrilin.modules.college.contract;

import com.belrilin.modules.college.bean.CollegeIndexResp;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface CollegeIndexContract {
    interface View extends LoadDataView {
        void showIndex(CollegeIndexResp collegeIndexResp);
        void showMoreIndex(CollegeIndexResp collegeIndexResp);
    }

    interface Presenter extends ViewPresent {
        void loadIndex();
        void loadIndexPage(String wp);
    }

    interface Model {
        Observable<CollegeIndexResp> requestIndex(String wp);
    }
}
