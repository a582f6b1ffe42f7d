package com.lorridor.module.college.presenter;

import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.module.college.bean.CollegeCategoryResp;
import com.lorridor.module.college.contract.CollegeItemContract;

/**
 * Presenter for a college group page: loads the categories shown as tabs.
 */
public class CollegeItemPresenter extends BasePresent<CollegeItemContract.Model, CollegeItemContract.View> implements CollegeItemContract.Presenter {

    public CollegeItemPresenter(CollegeItemContract.View view, CollegeItemContract.Model model) {
        super(model, view);
    }

    @Override
    public void loadCategories(String groupId) {
        if (loading) {
            return;
        }
        loading = true;
        subscribe(model.fetchCategories(groupId), new BaseObserver<CollegeCategoryResp>() {
            @Override
            public void onNext(CollegeCategoryResp resp) {
                super.onNext(resp);
                loading = false;
                view.hideNetErrorCover();
                view.showCategories(resp);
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
}
