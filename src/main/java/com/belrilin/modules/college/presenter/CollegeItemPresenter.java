/*
 * Loads the category listing for an id and shows it, bracketing the request with the view's
 * loading indicator. The inherited loading flag drops calls made while a request is pending. The
 * observer clears the flag and hides the indicator on both success and error. It then shows either
 * the categories or the error cover and message.
 */
package com.belrilin.modules.college.presenter;

import com.belrilin.modules.college.bean.CollegeCategoryResp;
import com.belrilin.modules.college.contract.CollegeItemContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

public class CollegeItemPresenter extends BasePresent<CollegeItemContract.Model, CollegeItemContract.View> implements CollegeItemContract.Presenter {
    public static ChangeQuickRedirect patchRedirect4;

    public CollegeItemPresenter(CollegeItemContract.View view, CollegeItemContract.Model model) {
        super(model, view);
    }

    @Override
    public void loadCategories(String id) {
        // This check runs before showLoading, so a dropped duplicate call never shows a second
        // indicator.
        if (PatchProxy.proxy(new Object[]{id}, this, patchRedirect4, false, 1980, new Class[]{String.class}, Void.TYPE).isSupported || this.loading) {
            return;
        }
        this.view.showLoading();
        this.loading = true;
        subscribe(this.model.requestCategories(id), new BaseObserver() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onNext(Object obj) {
                handleCategories((CollegeCategoryResp) obj);
            }

            public void handleCategories(CollegeCategoryResp collegeCategoryResp) {
                if (PatchProxy.proxy(new Object[]{collegeCategoryResp}, this, patchRedirect, false, 1981, new Class[]{CollegeCategoryResp.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onNext(collegeCategoryResp);
                // The indicator and cover are hidden before the data is shown, so fresh categories
                // do not stay under an earlier error cover.
                CollegeItemPresenter.this.view.hideLoading();
                CollegeItemPresenter.this.view.hideNetErrorCover();
                CollegeItemPresenter.this.loading = false;
                CollegeItemPresenter.this.view.showCategories(collegeCategoryResp);
            }

            @Override
            public void logError(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 1982, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.logError(code, msg);
                // The error path also hides the indicator and resets the flag, so a later retry
                // for the same id is accepted.
                CollegeItemPresenter.this.view.hideLoading();
                CollegeItemPresenter.this.loading = false;
                CollegeItemPresenter.this.view.showNetErrorCover();
                CollegeItemPresenter.this.view.showError(code, msg);
            }
        });
    }
}
