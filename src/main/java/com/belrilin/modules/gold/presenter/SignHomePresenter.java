package com.belrilin.modules.gold.presenter;

import com.belrilin.modules.gold.contract.SignHomeContract;
import com.belrilin.modules.gold.view.entity.GoldSignEntity;
import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.lorridor.bean.Double11Tab;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.List;

/**
 * The sign-in hub: its calendar and tasks, the deduction goods pages, the pop-ups, signing in and
 * the reward of a day.
 */
public class SignHomePresenter extends BasePresent<SignHomeContract.Model, SignHomeContract.View> implements SignHomeContract.Presenter {

    public SignHomePresenter(SignHomeContract.Model model, SignHomeContract.View view) {
        super(model, view);
    }

    @Override
    public void loadFirstPage(String suid) {
        subscribe(model.loadGoods(suid, null), new BaseObserver<FlashSaleListEntity>() {
            @Override
            public void onNext(FlashSaleListEntity data) {
                super.onNext(data);
                view.showGoods(data);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                view.showError(code, errorMsg);
            }
        });
    }

    @Override
    public void loadGoods(String suid, String wp) {
        if (loading) {
            return;
        }
        loading = true;
        subscribe(model.loadGoods(suid, wp), new BaseObserver<FlashSaleListEntity>() {
            @Override
            public void onNext(FlashSaleListEntity data) {
                super.onNext(data);
                loading = false;
                view.showMoreGoods(data);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                loading = false;
                view.showError(code, errorMsg);
            }
        });
    }

    @Override
    public void loadDoubleTabs(int num) {
        subscribe(model.loadDoubleTabs(num), new BaseObserver<List<Double11Tab>>() {
            @Override
            public void onNext(List<Double11Tab> tabs) {
                super.onNext(tabs);
                view.showDoubleTabs(tabs);
            }
        });
    }

    @Override
    public void refresh(boolean notify) {
        if (notify) {
            view.showLoading();
        }
        subscribe(model.loadSignHome(), new BaseObserver<SignHomeEntity>() {
            @Override
            public void onNext(SignHomeEntity signHome) {
                super.onNext(signHome);
                view.hideLoading();
                view.hideNetErrorCover();
                view.showSignHome(signHome);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                view.hideLoading();
                view.showError(code, errorMsg);
                if (notify) {
                    view.showNetErrorCover();
                }
            }
        });
    }

    @Override
    public void loadExcitation(String date) {
        subscribe(model.loadExcitation(date), new BaseObserver<GoldSignEntity>() {
            @Override
            public void onNext(GoldSignEntity entity) {
                super.onNext(entity);
                view.onExcitationLoaded(entity);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                view.showError(code, errorMsg);
            }
        });
    }

    @Override
    public void signIn(String date) {
        subscribe(model.signIn(date), new BaseObserver<GoldSignEntity>() {
            @Override
            public void onNext(GoldSignEntity entity) {
                super.onNext(entity);
                view.onSignCompleted();
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                view.showError(code, errorMsg);
            }
        });
    }

    @Override
    public void confirmNotice() {
        subscribe(model.confirmNotice(), new BaseObserver<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                view.dismissNormalDialog(result);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                view.showError(code, errorMsg);
            }
        });
    }

    @Override
    public void setAlertRead(String id) {
        subscribe(model.setAlertRead(id), new BaseObserver<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                view.dismissSignDialog(result);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                view.showError(code, errorMsg);
            }
        });
    }
}
