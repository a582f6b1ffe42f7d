/*
 * Contract for a paged course list: the presenter loads the first page for a group, tid and course
 * source or continues from a wp cursor, the model fetches one page as an Observable, and the view
 * replaces or appends the list.
 */
package com.lorridor.module.college.contract;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;
import com.lorridor.module.college.bean.CourseListResp;

import io.reactivex.Observable;

public interface CourseListContract {
    interface View extends LoadDataView {

        void setListData(CourseListResp respData);
        void setMoreListData(CourseListResp respData);
    }
    interface Presenter extends ViewPresent {

        void loadList(String groupId, String tid, String wp, String courseSource);
        void loadMoreList(String groupId, String tid, String wp);
    }

    interface Model {

        Observable<CourseListResp> fetchList(String groupId, String tid, String wp, String courseSource);
    }
}
