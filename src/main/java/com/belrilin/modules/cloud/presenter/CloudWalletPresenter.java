/*
 * Drives a wallet bill screen. loadRecords fetches the first page and loadMoreRecords fetches the
 * page after a given id; both go through the injected CloudUseCase and pass a new observer that
 * forwards the response or the error to the view. The inherited attached flag works as a busy
 * guard: a load sets it before calling getBill, and either observer callback clears it, so a
 * second load while one is pending is ignored. setView must come before any load, because the load
 * methods call view without a null check, while the callbacks allow a null view. Every method
 * first asks PatchProxy and skips its own body when the result isSupported.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor.CloudWalletView;
import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.cloud.BillResp;

import javax.inject.Inject;

public class CloudWalletPresenter extends Present {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by the members injector after construction, not by the constructor, and null until then.
     */
    @Inject
    CloudUseCase cloudRepository;
    private CloudWalletView view;

    @Inject
    public CloudWalletPresenter() {
    }

    public void setView(CloudWalletView view) {
        this.view = view;
    }

    public void loadRecords() {
        // Proceeds only when no patch handles the call and no request is pending. For example, a
        // second call while the first getBill is outstanding finds attached true and does nothing.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1643, new Class[0], void.class).isSupported
                && !attached) {
            attached = true;
            view.showLoading();

            // The empty id asks for the first page; loadMoreRecords passes the last shown id
            // instead.
            cloudRepository.getBill(new RecordObserver(), "");
        }
    }

    public void loadMoreRecords(String lastId) {
        if (!PatchProxy.proxy(new Object[]{lastId}, this, changeQuickRedirect, false, 1644, new Class[]{String.class},
                void.class).isSupported && !attached) {
            attached = true;
            view.showLoading();

            cloudRepository.getBill(new MoreRecordObserver(), lastId);
        }
    }

    public void cancelRequests() {
        // The null check makes cancelling a presenter that was never injected a no-op instead of a
        // NullPointerException.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1645, new Class[0], void.class).isSupported
                && null != cloudRepository) {
            cloudRepository.dispose();
        }
    }

    /**
     * Handles the first page: success hides the net-error cover and replaces the list, and failure
     * shows the cover and the error.
     */
    class RecordObserver extends BaseObserver<BillResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(BillResp bean) {
            if (!PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 1646, new Class[]{BillResp.class},
                    void.class).isSupported) {
                super.onNext(bean);
                // Cleared before the view check, so a later load can still start even if the view
                // has been dropped.
                attached = false;
                if (null != view) {
                    view.hideNetErrorCover();
                    view.hideLoading();
                    view.setRecordList(bean);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 1647,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                super.logError(code, msg);
                attached = false;
                if (null != view) {
                    view.showNetErrorCover();
                    view.hideLoading();
                    view.showError(code, msg);
                }
            }
        }
    }

    /**
     * Differs from RecordObserver in appending through setMoreRecordList and in never showing or
     * hiding the net-error cover.
     */
    class MoreRecordObserver extends BaseObserver<BillResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(BillResp bean) {
            if (!PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 1648, new Class[]{BillResp.class},
                    void.class).isSupported) {
                super.onNext(bean);
                attached = false;
                if (null != view) {
                    view.hideLoading();
                    view.setMoreRecordList(bean);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 1649,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                super.logError(code, msg);
                // Cleared on failure too; otherwise every later load or load-more call would be
                // ignored.
                attached = false;
                if (null != view) {
                    view.hideLoading();
                    view.showError(code, msg);
                }
            }
        }
    }
}
