/*
 * Loads the college index through the model and passes the response to the view, either as the
 * first page or as a further page keyed by wp. Both entry points share the inherited loading flag:
 * a call made while it is set is dropped, and each observer clears it on success or on error
 * before it updates the view. Only the first-page path raises or hides the network-error cover.
 */
package com.belrilin.modules.college.presenter;

import com.belrilin.modules.college.bean.CollegeIndexResp;
import com.belrilin.modules.college.contract.CollegeIndexContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

public class CollegeIndexPresenter extends BasePresent<CollegeIndexContract.Model, CollegeIndexContract.View> implements CollegeIndexContract.Presenter {
    /**
     * Hot-patch hook shared by both load methods. When PatchProxy reports a call as supported, a
     * patch has handled it and the original body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect3;

    public CollegeIndexPresenter(CollegeIndexContract.View view, CollegeIndexContract.Model model) {
        super(model, view);
    }

    @Override
    public void loadIndex() {
        // Returns early if a patch took over or a request is already pending. Repeated calls
        // therefore cannot start parallel index requests.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect3, false, 1974, new Class[0], Void.TYPE).isSupported || this.loading) {
            return;
        }
        this.loading = true;
        // An empty wp asks for the first page. This observer routes the response to showIndex, not
        // showMoreIndex.
        subscribe(this.model.requestIndex(""), new BaseObserver() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onNext(Object obj) {
                // The cast expects the model's observable to emit CollegeIndexResp; any other type
                // throws ClassCastException here.
                handleIndex((CollegeIndexResp) obj);
            }

            public void handleIndex(CollegeIndexResp collegeIndexResp) {
                if (PatchProxy.proxy(new Object[]{collegeIndexResp}, this, patchRedirect, false, 1976, new Class[]{CollegeIndexResp.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onNext(collegeIndexResp);
                // The flag is cleared before the view is updated, so a load started from inside
                // showIndex passes the guard.
                CollegeIndexPresenter.this.loading = false;
                CollegeIndexPresenter.this.view.showIndex(collegeIndexResp);
                CollegeIndexPresenter.this.view.hideNetErrorCover();
            }

            @Override
            public void logError(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 1977, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.logError(code, msg);
                CollegeIndexPresenter.this.loading = false;
                CollegeIndexPresenter.this.view.showError(code, msg);
                CollegeIndexPresenter.this.view.showNetErrorCover();
            }
        });
    }

    @Override
    public void loadIndexPage(String wp) {
        // This is the same guard loadIndex uses. A page request is dropped while the first page is
        // still pending, and the reverse also holds.
        if (PatchProxy.proxy(new Object[]{wp}, this, patchRedirect3, false, 1975, new Class[]{String.class}, Void.TYPE).isSupported || this.loading) {
            return;
        }
        this.loading = true;
        subscribe(this.model.requestIndex(wp), new BaseObserver() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onNext(Object obj) {
                handleMoreIndex((CollegeIndexResp) obj);
            }

            public void handleMoreIndex(CollegeIndexResp collegeIndexResp) {
                if (PatchProxy.proxy(new Object[]{collegeIndexResp}, this, patchRedirect, false, 1978, new Class[]{CollegeIndexResp.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onNext(collegeIndexResp);
                CollegeIndexPresenter.this.loading = false;
                CollegeIndexPresenter.this.view.showMoreIndex(collegeIndexResp);
            }

            @Override
            public void logError(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 1979, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Unlike the first-page error path, this path raises no error cover and only
                // reports the message.
                super.logError(code, msg);
                CollegeIndexPresenter.this.loading = false;
                CollegeIndexPresenter.this.view.showError(code, msg);
            }
        });
    }
}
