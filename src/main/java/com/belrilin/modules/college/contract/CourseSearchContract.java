/*
 * Defines view, presenter and model roles for course search. Results come back as CourseListResp
 * through an Observable from requestSearchResults, keyed by keyword and a filter string, and the
 * view has separate methods for first and further result pages.
 */
package com.belrilin.modules.college.contract;

import com.belrilin.modules.college.bean.CourseListResp;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface CourseSearchContract {
    interface View extends LoadDataView {
        void showSearchResults(CourseListResp courseListResp);
        void showMoreSearchResults(CourseListResp courseListResp);
    }

    interface Presenter extends ViewPresent {
        void search(String keyword);
        void searchWithFilter(String keyword, String filter);
    }

    interface Model {
        Observable<CourseListResp> requestSearchResults(String keyword, String filter);
    }
}
