package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.contract.MineGoldContract;
import com.belrilin.modules.app.entity.gold.GoldCountBean;
import com.belrilin.modules.app.entity.gold.GoldListBean;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.base.ViewPresent;
import com.lorridor.common.network.retrofit.BaseObserver;

/**
 * Presenter of my gold page: the balance, the first page of records and the pages after it.
 */
public class MineGoldPresenter extends BasePresent<MineGoldContract.Model, MineGoldContract.View> implements ViewPresent {

    public MineGoldPresenter(MineGoldContract.Model model, MineGoldContract.View view) {
        super(model, view);
    }

    /**
     * Loads the balance and the first page of records; showDialog shows the loading dialog
     * until the first page answers.
     */
    public void loadGoldData(boolean showDialog) {
        if (showDialog) {
            view.showLoading();
        }
        subscribe(model.getGoldCount(), new BaseObserver<GoldCountBean>() {
            @Override
            public void onNext(GoldCountBean data) {
                view.showGoldCount(data);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                view.showError(code, msg);
            }
        });
        subscribe(model.getGoldList(""), new BaseObserver<GoldListBean>() {
            @Override
            public void onNext(GoldListBean data) {
                if (showDialog) {
                    view.hideLoading();
                }
                view.hideNetErrorCover();
                view.showGoldList(data);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                if (showDialog) {
                    view.hideLoading();
                }
                view.showError(code, msg);
                view.showNetErrorCover();
            }
        });
    }

    /**
     * Loads the page after cursor; one page request at a time.
     */
    public void loadMore(String cursor) {
        if (loading) {
            return;
        }
        loading = true;
        subscribe(model.getGoldList(cursor), new BaseObserver<GoldListBean>() {
            @Override
            public void onNext(GoldListBean data) {
                loading = false;
                view.appendGoldList(data);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                loading = false;
                view.showError(code, msg);
            }
        });
    }
}
