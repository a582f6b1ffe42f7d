package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.contract.MakeMoneyContract;
import com.belrilin.modules.app.entity.MakeMoneyEntity;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

/**
 * Loads the reboot info and hands its ad type to the page; on failure the page gets the message.
 */
public class MakeMoneyPresenter extends BasePresent<MakeMoneyContract.Model, MakeMoneyContract.View> implements MakeMoneyContract.Presenter {

    public MakeMoneyPresenter(MakeMoneyContract.Model model, MakeMoneyContract.View view) {
        super(model, view);
    }

    @Override
    public void loadData() {
        subscribe(model.fetchMakeMoney(), new BaseObserver<MakeMoneyEntity>() {
            @Override
            public void onNext(MakeMoneyEntity entity) {
                super.onNext(entity);
                view.showMakeMoney(entity);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                view.showError(errorMsg);
            }
        });
    }
}
