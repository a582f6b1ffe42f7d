/*
 * Loads invite info and invite records and passes the outcome to InviteContract.View. Only
 * loadInviteRecords uses the inherited loading flag and the loading indicator. loadInvite runs
 * without that guard, so each call starts its own request and toggles the net-error cover.
 */
package com.belrilin.modules.yfd.presenter;

import com.belrilin.modules.yfd.bean.entity.YfdInviteEntity;
import com.belrilin.modules.yfd.contract.InviteContract;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

public class InvitePresenter extends BasePresent<InviteContract.Model, InviteContract.View> implements InviteContract.Presenter {

    public InvitePresenter(InviteContract.Model model, InviteContract.View view) {
        super(model, view);
    }

    @Override
    public void loadInvite() {
        // Without a loading check, overlapping calls each update the view when they finish, in the
        // order they complete.
        subscribe(model.fetchInvite(), new BaseObserver() {
            @Override
            public void onNext(Object o) {
                handleInvite((YfdInviteEntity) o);
            }

            private void handleInvite(YfdInviteEntity data) {
                // super.onNext resolves to BaseObserver because handleInvite sits inside the
                // anonymous observer.
                super.onNext(data);
                view.showInviteInfo(data);
                view.hideNetErrorCover();
            }

            @Override
            public void logError(int code, String error) {
                super.logError(code, error);
                view.showError(code, error);
                view.showNetErrorCover();
            }
        });
    }

    @Override
    public void loadInviteRecords() {
        if (loading) {
            return;
        }
        loading = true;
        view.showLoading();

        // On success the emitted value is ignored, and the view is only told to reloadData.
        subscribe(model.fetchInviteRecords(), new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                loading = false;
                view.hideLoading();
                view.reloadData();
            }

            @Override
            public void logError(int code, String error) {
                super.logError(code, error);
                loading = false;
                view.hideLoading();
                view.showError(code, error);
            }
        });
    }
}
