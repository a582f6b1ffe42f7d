package com.lorridor.module.college.presenter;

import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.module.college.bean.CourseListResp;
import com.lorridor.module.college.contract.CourseListContract;

/**
 * Presenter for a category's course list. A failed first page shows the net-error cover; a
 * failed later page only reports the error.
 */
public class CourseListPresenter extends BasePresent<CourseListContract.Model, CourseListContract.View> implements CourseListContract.Presenter {

    public CourseListPresenter(CourseListContract.Model model, CourseListContract.View view) {
        super(model, view);
    }

    @Override
    public void loadList(String groupId, String tid, String wp, String courseSource) {
        if (loading) {
            return;
        }
        loading = true;
        subscribe(model.fetchList(groupId, tid, wp, courseSource), new BaseObserver<CourseListResp>() {
            @Override
            public void onNext(CourseListResp resp) {
                super.onNext(resp);
                loading = false;
                view.hideNetErrorCover();
                view.setListData(resp);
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
    public void loadMoreList(String groupId, String tid, String wp) {
        if (loading) {
            return;
        }
        loading = true;
        subscribe(model.fetchList(groupId, tid, wp, null), new BaseObserver<CourseListResp>() {
            @Override
            public void onNext(CourseListResp resp) {
                super.onNext(resp);
                loading = false;
                view.setMoreListData(resp);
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
