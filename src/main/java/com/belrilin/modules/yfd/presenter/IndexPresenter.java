/*
 * Drives IndexContract.View from six model requests: init info, refreshed init info, parameter
 * submit, QR code, charge and login check. Every call except checkLoginStatus is gated by the
 * inherited loading flag. The flag is set before subscribing and cleared in each observer's onNext
 * and logError, so at most one gated request runs at a time. Loading and refresh share
 * InitObserver, which hides the net-error cover on success and shows it on failure. A successful
 * charge chains into refreshInitInfo.
 */
package com.belrilin.modules.yfd.presenter;

import com.belrilin.modules.yfd.bean.entity.YfdInitEntity;
import com.belrilin.modules.yfd.bean.entity.YfdQrcodeEntity;
import com.belrilin.modules.yfd.contract.IndexContract;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.BaseResp;

import java.util.Map;

public class IndexPresenter extends BasePresent<IndexContract.Model, IndexContract.View> implements IndexContract.Presenter {

    public IndexPresenter(IndexContract.Model model, IndexContract.View view) {
        super(model, view);
    }

    @Override
    public void loadInitInfo() {
        if (loading) {
            return;
        }
        loading = true;
        // A call that is dropped because loading is already set also skips showLoading, so the
        // indicator is shown only once per request.
        view.showLoading();

        subscribe(model.fetchInitInfo(), new InitObserver());
    }

    @Override
    public void refreshInitInfo() {
        if (loading) {
            return;
        }
        loading = true;
        view.showLoading();

        subscribe(model.fetchInitInfoRefresh(), new InitObserver());
    }

    @Override
    public void submitParams(Map<String, String> params) {
        if (loading) {
            return;
        }
        loading = true;

        // BaseObserver is typed to Object because requestSubmit emits Object, and success shows
        // the empty state instead of any returned data.
        subscribe(model.requestSubmit(params), new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                loading = false;
                view.hideLoading();
                view.showEmpty();
            }

            @Override
            public void logError(int code, String error) {
                super.logError(code, error);
                loading = false;
                view.hideLoading();
                view.showError(code, error);
            }
        });
    }

    @Override
    public void loadQrcode(int prizeId) {
        if (this.loading) {
            return;
        }
        this.loading = true;
        view.showLoading();

        this.subscribe(model.fetchQrcode(prizeId), new BaseObserver() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                loading = false;
                view.hideLoading();
                // The cast matches fetchQrcode's YfdQrcodeEntity element type; onNext receives
                // Object only because this BaseObserver is raw.
                view.showQrcode((YfdQrcodeEntity) o);
            }

            @Override
            public void logError(int code, String error) {
                super.logError(code, error);
                loading = false;
                view.hideLoading();
                view.showError(code, error);
            }
        });
    }

    @Override
    public void submitCharge(int prizeId, String code) {
        if (loading) {
            return;
        }
        loading = true;
        view.showLoading();

        subscribe(model.requestCharge(prizeId, code), new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // loading must be cleared before calling refreshInitInfo, which returns at once
                // while the flag is set. Swapping these steps would silently skip the refresh.
                // refreshInitInfo then calls showLoading again right after this hideLoading.
                loading = false;
                view.hideLoading();
                // 充值成功后刷新余额等初始化信息
                refreshInitInfo();
            }

            @Override
            public void logError(int code, String error) {
                super.logError(code, error);
                loading = false;
                view.hideLoading();
                view.showError(code, error);
            }
        });
    }

    @Override
    public void checkLoginStatus(int userId) {
        // There is no loading check here, so a login check can run alongside any gated request and
        // neither reads nor changes the flag.
        subscribe(model.requestLoginCheck(userId), new BaseObserver() {
            @Override
            public void onNext(Object o) {
                handleLoginStatus((BaseResp) o);
            }

            private void handleLoginStatus(BaseResp data) {
                super.onNext(data);
                // Only status 1 reaches the view, passing getIsBindGroup to showQrcodeTimeout; any
                // other status is ignored.
                if (data.getLoginStatus() == 1) {
                    view.showQrcodeTimeout(data.getIsBindGroup());
                }
            }

            @Override
            public void logError(int code, String error) {
                super.logError(code, error);
                view.showError(code, error);
            }
        });
    }

    /**
     * InitObserver is an inner, non-static class so it can read and clear the presenter's loading
     * flag and reach view. It is shared by loadInitInfo and refreshInitInfo.
     */
    class InitObserver extends BaseObserver {
        @Override
        public void onNext(Object o) {
            handleInit((YfdInitEntity) o);
        }

        private void handleInit(YfdInitEntity data) {
            super.onNext(data);
            loading = false;
            view.hideLoading();
            view.hideNetErrorCover();
            view.showInitInfo(data);
        }

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            loading = false;
            view.hideLoading();
            view.showNetErrorCover();
            view.showError(code, error);
        }
    }

}
