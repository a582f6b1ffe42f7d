package com.belrilin.modules.locallife.presenter;

import com.belrilin.modules.locallife.contract.LocalLifeSearchContract;
import com.belrilin.modules.locallife.view.entity.NavigationEntity;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

/**
 * 本地生活搜索页的导航 presenter
 */
public class LocalLifeSearchPresenter extends BasePresent<LocalLifeSearchContract.Model, LocalLifeSearchContract.View> implements LocalLifeSearchContract.Presenter {

    public LocalLifeSearchPresenter(LocalLifeSearchContract.Model model, LocalLifeSearchContract.View view) {
        super(model, view);
    }

    @Override
    public void loadSearchNavigation() {
        subscribe(model.getSearchNavigation(), new BaseObserver<NavigationEntity>() {
            @Override
            public void onNext(NavigationEntity result) {
                super.onNext(result);
                view.hideNetErrorCover();
                view.setSearchNavigation(result);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                view.showError(code, msg);
                view.showNetErrorCover();
            }
        });
    }
}
