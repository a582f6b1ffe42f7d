/*
 * Loads and searches bill records through the injected CloudUseCase and shows them on a
 * CloudRecordView. loadBills and searchBills both go through getBill; they differ only in the key
 * passed and in the observer, which routes results to showBills or showMoreBills. The inherited
 * attached flag acts as a single busy lock: it is set before a request starts and cleared in both
 * the success and error callbacks, so a second load or search while one is pending is dropped.
 * setView must run before either request, since showLoading is called on the view without a null
 * check.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor.CloudRecordView;
import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.cloud.BillResp;

import javax.inject.Inject;

public class CloudRecordPresenter extends Present {
    /**
     * Never assigned here; PatchProxy.proxy reads it to decide whether a patched body replaces a
     * guarded method.
     */
    public static ChangeQuickRedirect quickRedirect;

    @Inject
    CloudUseCase cloudService;

    private CloudRecordView view;

    @Inject
    public CloudRecordPresenter() {
    }

    public void setView(CloudRecordView view) {
        this.view = view;
    }

    public void loadBills() {
        // ignored while another request is still running
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1604, new Class[0], Void.TYPE).isSupported && !attached) {
            attached = true;
            view.showLoading();
            cloudService.getBill(new BillObserver(), "");
        }
    }

    class BillObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onNext(Object value) {
            onBillLoaded((BillResp) value);
        }

        public void onBillLoaded(BillResp billResp) {
            if (PatchProxy.proxy(new Object[]{billResp}, this, quickRedirect, false, 1607, new Class[]{BillResp.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(billResp);
            // Cleared before the view check, so the lock is released even when the view has been
            // detached.
            attached = false;
            if (view != null) {
                view.hideNetErrorCover();
                view.hideLoading();
                view.showBills(billResp);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, quickRedirect, false, 1608, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    public void searchBills(final String searchKey) {
        // Uses the same lock as loadBills, so a search is ignored while a load is pending, and the
        // reverse.
        if (!PatchProxy.proxy(new Object[]{searchKey}, this, quickRedirect, false, 1605, new Class[]{String.class}, Void.TYPE).isSupported && !attached) {
            attached = true;
            view.showLoading();
            cloudService.getBill(new BillSearchObserver(), searchKey);
        }
    }

    class BillSearchObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onNext(Object value) {
            onBillSearch((BillResp) value);
        }

        public void onBillSearch(BillResp billResp) {
            if (PatchProxy.proxy(new Object[]{billResp}, this, quickRedirect, false, 1609, new Class[]{BillResp.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(billResp);
            attached = false;
            if (view != null) {
                // Unlike BillObserver, search results leave the network error cover as it is.
                view.hideLoading();
                view.showMoreBills(billResp);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, quickRedirect, false, 1610, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    public void cancelRequests() {
        // cloudService is null on a presenter made with newInstance and never injected, hence the
        // check.
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1606, new Class[0], Void.TYPE).isSupported && cloudService != null) {
            cloudService.dispose();
        }
    }
}
