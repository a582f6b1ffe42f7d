/*
 * Fetches a course list for a sort and a category, either as the first page or as a continuation
 * keyed by wp, and hands it to the view. Both methods share the inherited loading flag, so while
 * one request is pending any further call to either is ignored. Each observer resets the flag on
 * success or error. First-page results go to setListData and clear the error cover, whereas
 * continuation results go to setMoreListData and never touch the cover.
 */
package com.belrilin.modules.college.presenter;

import com.belrilin.modules.college.bean.CourseListResp;
import com.belrilin.modules.college.contract.CourseListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

public class CourseListPresenter extends BasePresent<CourseListContract.Model, CourseListContract.View> implements CourseListContract.Presenter {
    /**
     * Hot-patch hook; when PatchProxy returns a supported result, the patch handled the call and
     * the original body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect5;

    public CourseListPresenter(CourseListContract.Model model, CourseListContract.View view) {
        super(model, view);
    }

    @Override
    public void loadList(String sort, String categoryId) {
        // Returns without a request when a patch handled the call or a load is pending. The caller
        // gets no signal that its call was dropped.
        if (PatchProxy.proxy(new Object[]{sort, categoryId}, this, patchRedirect5, false, 1983, new Class[]{String.class, String.class}, Void.TYPE).isSupported || this.loading) {
            return;
        }
        this.loading = true;
        // The first page passes an empty string as the third argument, where loadMoreList passes
        // the caller's wp.
        subscribe(this.model.requestCourseList(sort, categoryId, ""), new BaseObserver() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onNext(Object obj) {
                handleList((CourseListResp) obj);
            }

            public void handleList(CourseListResp courseListResp) {
                if (PatchProxy.proxy(new Object[]{courseListResp}, this, patchRedirect, false, 1985, new Class[]{CourseListResp.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onNext(courseListResp);
                // The flag is reset before the view calls, so a load the view starts from inside
                // setListData passes the guard.
                CourseListPresenter.this.loading = false;
                CourseListPresenter.this.view.hideNetErrorCover();
                CourseListPresenter.this.view.setListData(courseListResp);
            }

            @Override
            public void logError(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 1986, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.logError(code, msg);
                CourseListPresenter.this.loading = false;
                // A failed first page raises the error cover as well as the message, matching the
                // cover that success hides.
                CourseListPresenter.this.view.showNetErrorCover();
                CourseListPresenter.this.view.showError(code, msg);
            }
        });
    }

    @Override
    public void loadMoreList(String sort, String categoryId, String wp) {
        if (PatchProxy.proxy(new Object[]{sort, categoryId, wp}, this, patchRedirect5, false, 1984, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported || this.loading) {
            return;
        }
        this.loading = true;
        // wp is passed through unchanged; a null or empty value reaches the model as given, since
        // nothing here checks it.
        subscribe(this.model.requestCourseList(sort, categoryId, wp), new BaseObserver() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onNext(Object obj) {
                handleMoreList((CourseListResp) obj);
            }

            public void handleMoreList(CourseListResp courseListResp) {
                if (PatchProxy.proxy(new Object[]{courseListResp}, this, patchRedirect, false, 1987, new Class[]{CourseListResp.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onNext(courseListResp);
                CourseListPresenter.this.loading = false;
                // The continuation goes to setMoreListData and leaves the error cover as it was.
                CourseListPresenter.this.view.setMoreListData(courseListResp);
            }

            @Override
            public void logError(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 1988, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.logError(code, msg);
                CourseListPresenter.this.loading = false;
                // Only the message is shown; unlike a first-page failure, the cover is not raised.
                CourseListPresenter.this.view.showError(code, msg);
            }
        });
    }
}
