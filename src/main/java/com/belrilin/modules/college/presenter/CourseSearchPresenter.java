/*
 * Runs course searches by keyword, with or without a filter, and shows the results through the
 * view. The inherited loading flag blocks any search, plain or filtered, while another is still
 * pending. Each observer clears the flag and hides the loading indicator on both success and
 * error. A plain search sends its results to showSearchResults and manages the network-error
 * cover. A filtered search sends its results to showMoreSearchResults and only reports errors.
 */
package com.belrilin.modules.college.presenter;

import com.belrilin.modules.college.bean.CourseListResp;
import com.belrilin.modules.college.contract.CourseSearchContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

public class CourseSearchPresenter extends BasePresent<CourseSearchContract.Model, CourseSearchContract.View> implements CourseSearchContract.Presenter {
    /**
     * Hot-patch hook for this class; the original method bodies run only when PatchProxy reports
     * the call as unsupported.
     */
    public static ChangeQuickRedirect patchRedirect6;

    public CourseSearchPresenter(CourseSearchContract.Model model, CourseSearchContract.View view) {
        super(model, view);
    }

    @Override
    public void search(String keyword) {
        // A keyword submitted while a search is pending is discarded, not queued. The view
        // therefore receives only the earlier keyword's results.
        if (PatchProxy.proxy(new Object[]{keyword}, this, patchRedirect6, false, 1989, new Class[]{String.class}, Void.TYPE).isSupported || this.loading) {
            return;
        }
        this.loading = true;
        this.view.showLoading();
        // A plain search passes an empty string as the second argument, where searchWithFilter
        // passes the caller's filter.
        subscribe(this.model.requestSearchResults(keyword, ""), new BaseObserver() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onNext(Object obj) {
                // The cast expects requestSearchResults to emit CourseListResp; another type
                // throws ClassCastException in this observer.
                handleSearch((CourseListResp) obj);
            }

            public void handleSearch(CourseListResp courseListResp) {
                if (PatchProxy.proxy(new Object[]{courseListResp}, this, patchRedirect, false, 1991, new Class[]{CourseListResp.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onNext(courseListResp);
                CourseSearchPresenter.this.loading = false;
                CourseSearchPresenter.this.view.hideLoading();
                CourseSearchPresenter.this.view.showSearchResults(courseListResp);
                CourseSearchPresenter.this.view.hideNetErrorCover();
            }

            @Override
            public void logError(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 1992, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.logError(code, msg);
                // The flag and indicator are reset before the error is shown, so a retry from the
                // error state is accepted.
                CourseSearchPresenter.this.loading = false;
                CourseSearchPresenter.this.view.hideLoading();
                CourseSearchPresenter.this.view.showError(code, msg);
                CourseSearchPresenter.this.view.showNetErrorCover();
            }
        });
    }

    @Override
    public void searchWithFilter(String keyword, String filter) {
        if (PatchProxy.proxy(new Object[]{keyword, filter}, this, patchRedirect6, false, 1990, new Class[]{String.class, String.class}, Void.TYPE).isSupported || this.loading) {
            return;
        }
        this.loading = true;
        this.view.showLoading();
        // This is the same request as search but with the caller's filter; a null filter is passed
        // on as is.
        subscribe(this.model.requestSearchResults(keyword, filter), new BaseObserver() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onNext(Object obj) {
                handleFilteredSearch((CourseListResp) obj);
            }

            public void handleFilteredSearch(CourseListResp courseListResp) {
                if (PatchProxy.proxy(new Object[]{courseListResp}, this, patchRedirect, false, 1993, new Class[]{CourseListResp.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onNext(courseListResp);
                CourseSearchPresenter.this.loading = false;
                CourseSearchPresenter.this.view.hideLoading();
                // Filtered results go to showMoreSearchResults, not showSearchResults, and the
                // error cover is left untouched.
                CourseSearchPresenter.this.view.showMoreSearchResults(courseListResp);
            }

            @Override
            public void logError(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 1994, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.logError(code, msg);
                CourseSearchPresenter.this.loading = false;
                CourseSearchPresenter.this.view.hideLoading();
                // Unlike a plain search, a failure here shows only the message and does not raise
                // the error cover.
                CourseSearchPresenter.this.view.showError(code, msg);
            }
        });
    }
}
