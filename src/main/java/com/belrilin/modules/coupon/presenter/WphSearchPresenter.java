/*
 * Runs a list search through the injected CouponUseCase with query parameters from the caller, and
 * sends the results to a WphSearchView either as a fresh result set or as an appended page. Search
 * and load-more share the attached flag, which is set before each request and cleared by either
 * observer, so an overlapping call is dropped. cancelSearch disposes pending work and clears the
 * flag so the next search can start.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.WphListEntity;
import com.belrilin.modules.coupon.interactor.WphSearchView;
import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

/**
 *
 * 唯品会
 * */
public class WphSearchPresenter extends Present {
    @Inject
    CouponUseCase wphSearchUseCase;
    private WphSearchView wphSearchView;

    @Inject
    public WphSearchPresenter(){}
    public void setWphSearchView(WphSearchView wphSearchView) {
        this.wphSearchView = wphSearchView;
    }
    /**
     * The params map is passed on unchanged. wphSearchView must be set before this call, since it
     * is used here without a null check.
     */
    public void searchWph(Map<String, String> params) {
        if(!attached){
            attached = true;
            wphSearchView.showLoading();
            wphSearchUseCase.fetchWphList(new WphSearchObserver(),params);
        }
    }

    /**
     * No loading state is shown for load-more, which matches its observer never hiding one.
     */
    public void loadMoreWph(Map<String, String> params) {
        if(!attached){
            attached = true;
            wphSearchUseCase.fetchWphList(new WphSearchMoreObserver(),params);
        }
    }

    public void cancelSearch() {
        if(wphSearchUseCase != null){
            wphSearchUseCase.dispose();
        }
        attached = false;
    }

    /**
     * Handles a fresh search: on success it hides the error cover and loading before
     * setSearchData, and on failure it hides loading, shows the cover and reports the error.
     */
    class WphSearchObserver extends BaseObserver<WphListEntity> {
        @Override
        public void onNext(WphListEntity listEntity) {
            super.onNext(listEntity);
            attached = false;
            if(wphSearchView != null){
                wphSearchView.hideNetErrorCover();
                wphSearchView.hideLoading();
                wphSearchView.setSearchData(listEntity);
            }
        }

        @Override
        public void logError(int code, String tips) {
            super.logError(code, tips);
            attached = false;
            if (wphSearchView != null) {
                wphSearchView.hideLoading();
                wphSearchView.showNetErrorCover();
                wphSearchView.showError(code, tips);
            }
        }
    }

    /**
     * Handles further pages: it appends through addSearchData, and on failure it only reports the
     * error.
     */
    class WphSearchMoreObserver extends BaseObserver<WphListEntity> {

        @Override
        public void onNext(WphListEntity listEntity) {
            super.onNext(listEntity);
            attached = false;
            if(wphSearchView != null){
                wphSearchView.addSearchData(listEntity);
            }
        }

        @Override
        public void logError(int code, String tips) {
            super.logError(code, tips);
            attached = false;
            if (wphSearchView != null) {
                wphSearchView.showError(code, tips);
            }
        }
    }

}
