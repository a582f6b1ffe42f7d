/*
 * Drives two coupon screens from one injected use case: a typed, paged coupon list shown in
 * WealCouponView and a separate coupon list shown in WealCouponListView. The three load methods
 * share the inherited attached flag, so only one can run at a time, even across both views; each
 * load sets the flag and each of its observers clears it. fetchCoupon and fetchCouponStatus skip
 * the flag and pass empty observers, so their responses reach no view. cancelCouponRequest
 * disposes the use case and clears the flag so a new load can start.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.app.entity.zone.WealCouponListEntity;
import com.belrilin.modules.coupon.entity.WealCouponListResp;
import com.belrilin.modules.coupon.interactor.WealCouponListView;
import com.belrilin.modules.coupon.interactor.WealCouponView;
import com.belrilin.modules.coupon.usecase.WealCouponUseCase;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

/**
 * 福利券
 * */
public class WealCouponPresenter extends Present {
    @Inject
    WealCouponUseCase wealCouponUseCase;
    /**
     * Each view has its own setter, and each observer checks only its own view for null.
     */
    private WealCouponView wealCouponView;
    private WealCouponListView wealCouponListView;

    @Inject
    public WealCouponPresenter() {
    }

    public void setWealCouponView(WealCouponView wealCouponView) {
        this.wealCouponView = wealCouponView;
    }

    public void setWealCouponListView(WealCouponListView wealCouponListView) {
        this.wealCouponListView = wealCouponListView;
    }

    public void loadWealCouponsByType(String type) {
        if(attached){
            return;
        }
        // wealCouponView must be set before this call, because it is used here without a null
        // check. Loading is shown only after the guard passes, so an ignored call leaves the
        // loading state alone.
        wealCouponView.showLoading();
        attached = true;
        wealCouponUseCase.fetchWealCouponList(new WealCouponRefreshObserver(),"",type);
    }
    //福利券
    public void loadWealCouponList() {
        if(attached){
            return;
        }
        // wealCouponListView must be set before this call, because it is used here without a null
        // check.
        wealCouponListView.showLoading();
        attached = true;
        wealCouponUseCase.fetchWealCoupons(new WealCouponListObserver());
    }

    public void loadMoreWealCoupons(String type,String page) {
        if(attached){
            return;
        }
        // Shares the flag with both other loads, so it is dropped while a refresh or the list load
        // is pending.
        attached = true;
        wealCouponUseCase.fetchWealCouponList(new WealCouponMoreObserver(),type,page);
    }
    public void fetchCoupon(String id) {
        // The anonymous observer overrides nothing, so the response is handled only by
        // BaseObserver's own methods and no view is updated.
        wealCouponUseCase.fetchWealCouponDetail(new BaseObserver<Object>() {},id);
    }
    public void fetchCouponStatus(String id) {
        wealCouponUseCase.fetchWealCouponStatus(new BaseObserver<Object>() {},id);
    }

    public void cancelCouponRequest() {
        wealCouponUseCase.dispose();
        // Reset here so the next load is not blocked by the request that was just cancelled.
        attached = false;
    }

    /**
     * Feeds wealCouponListView. On success it hides the error cover, shows the list and then hides
     * loading; on failure it shows the cover, hides loading and reports the error.
     */
    class WealCouponListObserver extends BaseObserver<WealCouponListEntity> {
        @Override
        public void onNext(WealCouponListEntity couponListEntity) {
            super.onNext(couponListEntity);
            attached = false;
            if (wealCouponListView != null) {
                wealCouponListView.hideNetErrorCover();
                wealCouponListView.showCouponList(couponListEntity);
                wealCouponListView.hideLoading();
            }

        }

        @Override
        public void logError(int code, String tips) {
            super.logError(code, tips);
            attached = false;
            if (wealCouponListView != null) {
                wealCouponListView.showNetErrorCover();
                wealCouponListView.hideLoading();
                wealCouponListView.showError(code, tips);
            }
        }
    }
	
	/**
	 * Feeds the first page of the typed list into wealCouponView through setDataView, and uses the
	 * same cover and loading steps as the list observer.
	 */
	class WealCouponRefreshObserver extends BaseObserver<WealCouponListResp> {
        @Override
        public void onNext(WealCouponListResp couponListResp) {
            super.onNext(couponListResp);
            attached = false;
            if (wealCouponView != null) {
                wealCouponView.hideNetErrorCover();
                wealCouponView.setDataView(couponListResp);
                wealCouponView.hideLoading();
            }

        }

        @Override
        public void logError(int code, String tips) {
            super.logError(code, tips);
            attached = false;
            if (wealCouponView != null) {
                wealCouponView.showNetErrorCover();
                wealCouponView.hideLoading();
                wealCouponView.showError(code, tips);
            }
        }
    }

    /**
     * Handles later pages: on success it only appends through setMoreDataView without touching
     * loading, and on failure it hides loading and reports the error without the error cover.
     */
    class WealCouponMoreObserver extends BaseObserver<WealCouponListResp> {

        @Override
        public void onNext(WealCouponListResp couponListResp) {
            super.onNext(couponListResp);
            attached = false;
            if(wealCouponView != null){
                wealCouponView.setMoreDataView(couponListResp);
            }
        }

        @Override
        public void logError(int code, String tips) {
            super.logError(code, tips);
            attached = false;
            if (wealCouponView != null) {
                wealCouponView.hideLoading();
                wealCouponView.showError(code, tips);
            }
        }
    }

}
