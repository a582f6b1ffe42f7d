package com.lorridor.module.college.presenter;

import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.module.college.bean.CollegeIndexResp;
import com.lorridor.module.college.contract.CollegeIndexContract;

/**
 * Presenter for the college index. First load and paging share one loading flag, so only one
 * index request is in flight at a time.
 */
public class CollegeIndexPresenter extends BasePresent<CollegeIndexContract.Model, CollegeIndexContract.View> implements CollegeIndexContract.Presenter {

    public CollegeIndexPresenter(CollegeIndexContract.View view, CollegeIndexContract.Model model) {
        super(model, view);
    }

    @Override
    public void loadData() {
        if (loading) {
            return;
        }
        loading = true;
        subscribe(model.fetchIndex(""), new BaseObserver<CollegeIndexResp>() {
            @Override
            public void onNext(CollegeIndexResp resp) {
                super.onNext(resp);
                loading = false;
                view.setIndexData(resp);
                view.hideNetErrorCover();
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                loading = false;
                view.showError(code, msg);
                view.showNetErrorCover();
            }
        });
    }

    @Override
    public void loadMore(String wp) {
        if (loading) {
            return;
        }
        loading = true;
        subscribe(model.fetchIndex(wp), new BaseObserver<CollegeIndexResp>() {
            @Override
            public void onNext(CollegeIndexResp resp) {
                super.onNext(resp);
                loading = false;
                view.setMoreIndexData(resp);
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
