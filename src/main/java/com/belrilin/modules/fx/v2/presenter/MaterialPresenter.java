package com.belrilin.modules.fx.v2.presenter;

import com.belrilin.modules.fx.v2.bean.ShareMateriaListBean;
import com.belrilin.modules.fx.v2.contract.ShareMaterialContract;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

/**
 * 分享素材列表 presenter
 */
public class MaterialPresenter extends BasePresent<ShareMaterialContract.Model, ShareMaterialContract.View> implements ShareMaterialContract.Presenter {

    public MaterialPresenter(ShareMaterialContract.Model model, ShareMaterialContract.View view) {
        super(model, view);
    }

    @Override
    public void loadMaterials(String mId) {
        if (loading) return;
        loading = true;
        subscribe(model.fetchMaterials(mId), new BaseObserver<ShareMateriaListBean>() {
            @Override
            public void onNext(ShareMateriaListBean result) {
                super.onNext(result);
                loading = false;
                view.hideNetErrorCover();
                view.showMaterials(result);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                loading = false;
                view.showError(code, msg);
                view.showNetErrorCover();
            }
        });
    }
}
