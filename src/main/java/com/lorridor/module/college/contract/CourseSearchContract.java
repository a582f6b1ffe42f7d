/*
 * Contract for course search: the presenter starts a search for a key and course source or
 * continues from a wp cursor, the model returns one result page as an Observable, and the view
 * shows a first or a further page.
 */
package com.lorridor.module.college.contract;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;
import com.lorridor.module.college.bean.CourseListResp;

import io.reactivex.Observable;

public interface CourseSearchContract {


    interface View extends LoadDataView {

        void showSearchResult(CourseListResp respData);
        void showMoreSearchResult(CourseListResp respData);
    }
    interface Presenter extends ViewPresent {

        void search(String key, String courseSource);
        void loadMoreSearch(String key, String wp, String courseSource);
    }

    interface Model {

        Observable<CourseListResp> fetchSearch(String key, String wp, String courseSource);
    }
}
