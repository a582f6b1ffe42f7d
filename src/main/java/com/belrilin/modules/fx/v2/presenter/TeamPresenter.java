/*
 * Loads the team screen's configuration: loadConfig calls the model's parameterless fetchConfig
 * and forwards the ConfigEntity to view.onConfigLoaded while hiding the error cover, or on failure
 * reports the error and shows the cover.
 */
package com.belrilin.modules.fx.v2.presenter;

import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.belrilin.modules.fx.v2.contract.TeamContract;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

public class TeamPresenter extends BasePresent<TeamContract.Model, TeamContract.View> implements TeamContract.Presenter {
    public TeamPresenter(TeamContract.Model model, TeamContract.View view) {
        super(model, view);
    }

    @Override
    public void loadConfig() {
        // No loading flag guards this call, so each invocation subscribes a new request, and the
        // error cover ends up in whatever state the last response to arrive leaves it.
        subscribe(model.fetchConfig(), new BaseObserver<ConfigEntity>() {
            @Override
            public void onNext(ConfigEntity result) {
                onConfigLoaded(result);
            }

            public void onConfigLoaded(ConfigEntity result) {
                super.onNext(result);
                view.onConfigLoaded(result);
                view.hideNetErrorCover();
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
