/*
 * Fetches a user's default address through an injected use case and reports it to a view
 * registered with setView. Both public methods send the same request with the uid and differ only
 * in the observer: loadDefaultAddress hides or shows the network error cover and displays the
 * address, while refreshDefaultAddress passes the result to showNoAddress and on failure only runs
 * the base observer's logError. Every view call is skipped while no view is set.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.DefaultAddressUseCase;
import com.belrilin.modules.zy.interactor.ZyAddressView;
import com.velvovan.bean.DefAddressBean;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class AddressPresenter extends Present {
    private ZyAddressView view;

    @Inject
    DefaultAddressUseCase model;

    @Inject
    public AddressPresenter() {}

    public void setView(ZyAddressView view) {
        this.view = view;
    }

    public void loadDefaultAddress(String uid) {
        model.loadDefaultAddress(new AddressObserver(), uid);
    }

    public void refreshDefaultAddress(String uid) {
        model.loadDefaultAddress(new DefaultAddressObserver(), uid);
    }

    class AddressObserver extends BaseObserver<DefAddressBean> {
        @Override
        public void onNext(DefAddressBean defAddressBean) {
            super.onNext(defAddressBean);
            if (view != null) {
                view.hideNetErrorCover();
                view.showDefaultAddress(defAddressBean);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            if (view != null) {
                view.showNetErrorCover();
                view.showError(code, msg);
            }
        }
    }

    class DefaultAddressObserver extends BaseObserver<DefAddressBean> {
        @Override
        public void onNext(DefAddressBean defAddressBean) {
            super.onNext(defAddressBean);
            if (view != null) {
                view.showNoAddress(defAddressBean);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
        }
    }

}
