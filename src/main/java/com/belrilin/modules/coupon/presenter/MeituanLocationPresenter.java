/*
 * Turns three use-case requests (hot cities, a city search and the full city list) into calls on a
 * MeituanLocationView. Each load method passes an anonymous BaseObserver to the use case. That
 * observer casts the delivered object to the expected response type and forwards it, or else
 * forwards the error code and message. The view is set separately through setView, and every
 * callback checks it for null, so results that arrive while no view is set are dropped.
 * unsubscribe hands cleanup to the use case's dispose.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.coupon.entity.meituan.HotCityResp;
import com.belrilin.modules.coupon.interactor.MeituanLocationView;
import com.belrilin.modules.coupon.usecase.MeituanUseCase;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class MeituanLocationPresenter extends Present {

    private MeituanUseCase repository;

    private MeituanLocationView view;

    @Inject
    public MeituanLocationPresenter(MeituanUseCase repository) {
        this.repository = repository;
    }

    public void setView(MeituanLocationView view) {
        this.view = view;
    }

    public void loadHotCities() {
        repository.getHotCities(new BaseObserver() {
            @Override
            public void onNext(Object loginModel) {
                // The cast assumes getHotCities delivers a HotCityResp; any other type fails here
                // with a ClassCastException.
                handleResult((HotCityResp) loginModel);
            }

            public void handleResult(HotCityResp resp) {
                // handleResult is not an override, so super.onNext is BaseObserver's own onNext,
                // and it runs before the view is told.
                super.onNext(resp);
                if (view != null) {
                    view.showHotCities(resp);
                }
            }

            @Override
            public void logError(int code, String msg) {
                // The base observer's error handling runs first; the view then gets the same code
                // and message unchanged.
                super.logError(code, msg);
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        });
    }

    /**
     * The query q is passed to the use case after the observer; it is not checked here, so a null
     * or empty query goes through as it is.
     */
    public void loadCityList(String q) {
        repository.searchCities(new BaseObserver() {
            @Override
            public void onNext(Object loginModel) {
                handleResult((CityListResp) loginModel);
            }

            public void handleResult(CityListResp resp) {
                super.onNext(resp);
                if (view != null) {
                    view.showCityList(resp);
                }
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        }, q);
    }

    public void loadAllCities() {
        repository.getCityList(new BaseObserver() {
            @Override
            public void onNext(Object loginModel) {
                handleResult((CityListResp) loginModel);
            }

            public void handleResult(CityListResp resp) {
                super.onNext(resp);
                if (view != null) {
                    // Unlike loadCityList, the full list goes to cacheCityList rather than
                    // showCityList.
                    view.cacheCityList(resp);
                }
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        });
    }

    public void unsubscribe() {
        // The null check covers a use case that was never set; what dispose cancels is decided by
        // the use case.
        if (repository != null) repository.dispose();
    }
}
