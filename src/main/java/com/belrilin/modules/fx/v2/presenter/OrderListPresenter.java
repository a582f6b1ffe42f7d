/*
 * Drives an order list screen: loadOrderList fetches the first page with a loading indicator and
 * error cover, while loadMoreOrderList appends a page without touching either. Both share the
 * inherited loading flag, so only one request runs at a time, and each observer clears the flag on
 * success or error. A boolean picks between the model's two fetch methods, and each result is
 * handed to the view.
 */
package com.belrilin.modules.fx.v2.presenter;

import com.belrilin.modules.fx.v2.contract.OrderListContract;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.FxOrderList;

import io.reactivex.Observable;

import java.util.Map;

public class OrderListPresenter extends BasePresent<OrderListContract.Model, OrderListContract.View> implements OrderListContract.Presenter {


    public OrderListPresenter(OrderListContract.Model model, OrderListContract.View view) {
        super(model, view);
    }

    @Override
    public void loadOrderList(Map<String, String> params, boolean useResourcesProxy) {
        // Set before subscribing, so a repeated call made before the response arrives returns
        // here, whether the pending request is a first page or a further page.
        if (loading) return;
        loading = true;
        view.showLoading();
        // true routes to fetchMoreOrderList and false to fetchOrderList; loadMoreOrderList makes
        // the same choice.
        Observable<FxOrderList> observable = useResourcesProxy ? model.fetchMoreOrderList(params)
                : model.fetchOrderList(params);
        subscribe(observable, new OrderListObserver());
    }

    @Override
    public void loadMoreOrderList(Map<String, String> params, boolean useResourcesProxy) {
        if (loading) return;
        loading = true;
        Observable<FxOrderList> observable = useResourcesProxy ? model.fetchMoreOrderList(params)
                : model.fetchOrderList(params);
        subscribe(observable, new OrderListMoreObserver());
    }

    class OrderListObserver extends BaseObserver<FxOrderList> {
        @Override
        public void onNext(FxOrderList result) {
            onOrderListLoaded(result);
        }

        public void onOrderListLoaded(FxOrderList result) {
            // Base handling runs first, then the flag is cleared so the next load can start, and
            // any error cover left by an earlier failure is hidden.
            super.onNext(result);
            loading = false;
            view.hideLoading();
            view.hideNetErrorCover();
            view.setOrderList(result);
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            loading = false;
            view.showNetErrorCover();
            view.hideLoading();
            view.showError(code, msg);
        }
    }

    /**
     * Unlike the first-page path, neither success nor failure touches the loading indicator or the
     * error cover, so a failed append keeps the list already shown.
     */
    class OrderListMoreObserver extends BaseObserver<FxOrderList> {

        @Override
        public void onNext(FxOrderList result) {
            onMoreOrderListLoaded(result);
        }

        public void onMoreOrderListLoaded(FxOrderList result) {
            super.onNext(result);
            loading = false;
            view.setMoreOrderList(result);
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            loading = false;
            view.showError(code, msg);
        }
    }
}
