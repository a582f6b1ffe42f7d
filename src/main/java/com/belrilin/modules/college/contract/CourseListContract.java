/*
 * Defines view, presenter and model roles for a sortable course list within a category. The model
 * takes sort, categoryId and a wp paging string; the presenter offers loadList without wp and
 * loadMoreList with it, matching the view's setListData and setMoreListData.
 */
package com.belrilin.modules.college.contract;

import com.belrilin.modules.college.bean.CourseListResp;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface CourseListContract {
    interface View extends LoadDataView {
        void setListData(CourseListResp courseListResp);
        void setMoreListData(CourseListResp courseListResp);
    }

    interface Presenter extends ViewPresent {
        void loadList(String sort, String categoryId);
        void loadMoreList(String sort, String categoryId, String wp);
    }

    interface Model {
        Observable<CourseListResp> requestCourseList(String sort, String categoryId, String wp);
    }
}
