/*
 * Loads a list through the injected FlashSaleUseCase and shows it on the ZySeckillListView from
 * setView. loadSeckillList replaces the list via SeckillListObserver, and loadMoreSeckillList
 * appends via SeckillMoreObserver. Both set the inherited attached flag before calling execute,
 * and each observer clears it before touching the view, on success and error. View calls in
 * callbacks are skipped when the view is null.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.belrilin.modules.zy.injection.FlashSaleUseCase;
import com.belrilin.modules.zy.interactor.ZySeckillListView;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

public class ZySeckillListPresenter extends Present {
    @Inject
    FlashSaleUseCase model;
    private ZySeckillListView view;

    @Inject
    public ZySeckillListPresenter() {
    }

    public void setView(ZySeckillListView view) {
        this.view = view;
    }

    /**
     * With show false the view is not touched before the response, yet SeckillListObserver still
     * calls hideLoading on success and error. With show true, setView must have been called.
     */
    public void loadSeckillList(String apiUrl, Map<String, Object> params, boolean show) {
        // the flag blocks a new request while one is still running
        if (!attached) {
            if (show) {
                view.showLoading();
            }
            attached = true;
            model.execute(new SeckillListObserver(), apiUrl, params);
        }
    }

    /**
     * Never shows loading, so paging does not cover the list already displayed.
     */
    public void loadMoreSeckillList(String apiUrl, Map<String, Object> params) {
        if (!attached) {
            attached = true;
            model.execute(new SeckillMoreObserver(), apiUrl, params);
        }
    }

    public void unsubscribe() {
        // No null check on the model, so calling this on an uninjected presenter throws.
        model.dispose();
    }

    class SeckillListObserver extends BaseObserver<FlashSaleListEntity> {
        @Override
        public void onNext(FlashSaleListEntity value) {
            super.onNext(value);
            // Reset first so the flag is cleared even if a view call below throws; without it,
            // later loads in this class would all be skipped.
            attached = false;
            if (null != view) {
                view.hideNetErrorCover();
                view.setSeckillList(value);
                view.hideLoading();
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (null != view) {
                view.hideLoading();
                // A failed full load hides the loading state, then shows the error cover and
                // message.
                view.showNetErrorCover();
                view.showError(code, msg);
            }
        }
    }

    class SeckillMoreObserver extends BaseObserver<FlashSaleListEntity> {
        @Override
        public void onNext(FlashSaleListEntity value) {
            super.onNext(value);
            attached = false;
            if (null != view) {
                view.addSeckillList(value);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (null != view) {
                // A failed page load keeps the current list and shows no error cover.
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }
}
