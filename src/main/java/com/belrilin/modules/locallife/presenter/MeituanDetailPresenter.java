package com.belrilin.modules.locallife.presenter;

import com.belrilin.modules.locallife.contract.MeituanDetialContract;
import com.belrilin.modules.locallife.view.entity.MeiTuanDetialEntity;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

/**
 * 本地生活商家详情 presenter
 */
public class MeituanDetailPresenter extends BasePresent<MeituanDetialContract.Model, MeituanDetialContract.View> implements MeituanDetialContract.Presenter {

    public MeituanDetailPresenter(MeituanDetialContract.Model model, MeituanDetialContract.View view) {
        super(model, view);
    }

    @Override
    public void loadDetail(Map<String, Object> opt) {
        if (loading) return;
        loading = true;
        view.showLoading();
        subscribe(model.getDetail(opt), new BaseObserver<MeiTuanDetialEntity>() {
            @Override
            public void onNext(MeiTuanDetialEntity result) {
                super.onNext(result);
                loading = false;
                view.hideLoading();
                view.hideNetErrorCover();
                view.setDetailData(result);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                loading = false;
                view.hideLoading();
                view.showError(code, msg);
                view.showNetErrorCover();
            }
        });
    }
}
