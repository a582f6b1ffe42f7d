package com.lorridor.module.college.presenter;

import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.module.college.bean.CourseListResp;
import com.lorridor.module.college.contract.CourseSearchContract;

/**
 * Presenter for the course search result list. The screen shows a first page with
 * showMoreSearchResult (it replaces the list, or shows the empty view) and appends later pages with
 * showSearchResult.
 */
public class CourseSearchPresenter extends BasePresent<CourseSearchContract.Model, CourseSearchContract.View> implements CourseSearchContract.Presenter {

    public CourseSearchPresenter(CourseSearchContract.Model model, CourseSearchContract.View view) {
        super(model, view);
    }

    @Override
    public void search(String key, String courseSource) {
        if (loading) {
            return;
        }
        loading = true;
        subscribe(model.fetchSearch(key, "", courseSource), new BaseObserver<CourseListResp>() {
            @Override
            public void onNext(CourseListResp resp) {
                super.onNext(resp);
                loading = false;
                view.hideNetErrorCover();
                view.showMoreSearchResult(resp);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                loading = false;
                view.showNetErrorCover();
                view.showError(code, msg);
            }
        });
    }

    @Override
    public void loadMoreSearch(String key, String wp, String courseSource) {
        if (loading) {
            return;
        }
        loading = true;
        subscribe(model.fetchSearch(key, wp, courseSource), new BaseObserver<CourseListResp>() {
            @Override
            public void onNext(CourseListResp resp) {
                super.onNext(resp);
                loading = false;
                view.showSearchResult(resp);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                loading = false;
                view.showError(code, msg);
            }
        });
    }
}
