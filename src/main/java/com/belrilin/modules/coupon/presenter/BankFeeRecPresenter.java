/*
 * Loads a bank fee recommendation list, either as a first page or as a further page, and sends
 * each response to the BanFeeRecView set on it. Both load paths share the inherited attached flag,
 * so a first-page load and a load-more cannot overlap; the flag is set before each request and
 * cleared in every callback. The two observers treat the view differently: the first-page one
 * toggles the network error cover, while the load-more one only hides loading and passes on the
 * new data.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.BankFeeRecListEntity;
import com.belrilin.modules.coupon.interactor.BanFeeRecView;
import com.belrilin.modules.coupon.usecase.BankFeeRecUseCase;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

/**
 * 银行利润推荐
 */

public class BankFeeRecPresenter extends Present {
    @Inject
    BankFeeRecUseCase bankFeeRecUseCase;
    private BanFeeRecView bankFeeRecView;

    @Inject
    public BankFeeRecPresenter() {
    }

    public void setBankFeeRecView(BanFeeRecView bankFeeRecView) {
        this.bankFeeRecView = bankFeeRecView;
    }

    public void loadBankFeeRecs() {
        if(attached){
            return ;
        }
        attached = true;
        // The first page is requested with an empty page string, and any page handling is left to
        // the use case.
        bankFeeRecUseCase.loadBankFeeRecList(new BankFeeRecDataObserver(),"");
    }
    /**
     * Returns without doing anything while any request from this presenter is pending, including a
     * first-page load.
     */
    public void loadMoreBankFeeRecs(String page) {
        if(attached){
            return ;
        }
        attached = true;
        bankFeeRecUseCase.loadBankFeeRecList(new BankFeeRecMoreObserver(),page);
    }

    public void cancelBankFeeRecRequest(){
        if(bankFeeRecUseCase != null){
            bankFeeRecUseCase.dispose();
        }
    }
    /**
     * Handles first-page results: on success it sets the view data through setDataView, and on
     * failure it shows the network error cover with the error.
     */
    class BankFeeRecDataObserver extends BaseObserver<BankFeeRecListEntity> {

        @Override
        public void onNext(BankFeeRecListEntity bankFeeRecListEntity) {
            super.onNext(bankFeeRecListEntity);
            attached = false;
            if(bankFeeRecView != null){
                bankFeeRecView.hideNetErrorCover();
                bankFeeRecView.setDataView(bankFeeRecListEntity);
            }
        }

        @Override
        public void logError(int errorCode, String errorDesc) {
            super.logError(errorCode, errorDesc);
            attached = false;
            if(bankFeeRecView != null){
                bankFeeRecView.showNetErrorCover();
                bankFeeRecView.showError(errorCode,errorDesc);
            }
        }
    }
    /**
     * Handles further pages: on success it passes the data to setMoreDataView, and it never calls
     * showNetErrorCover, so a failed page only hides loading and reports the error.
     */
    class BankFeeRecMoreObserver extends BaseObserver<BankFeeRecListEntity> {

        @Override
        public void onNext(BankFeeRecListEntity bankFeeRecListEntity) {
            super.onNext(bankFeeRecListEntity);
            attached = false;
            if(bankFeeRecView != null){
                bankFeeRecView.hideLoading();
                bankFeeRecView.setMoreDataView(bankFeeRecListEntity);
            }
        }

        @Override
        public void logError(int code, String tips) {
            super.logError(code, tips);
            attached = false;
            if(bankFeeRecView != null){
                bankFeeRecView.hideLoading();
                bankFeeRecView.showError(code,tips);
            }
        }
    }

}
