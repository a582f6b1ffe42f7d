package com.belrilin.modules.yfd.presenter;

import com.belrilin.modules.yfd.bean.entity.MaterialItemListEntity;
import com.belrilin.modules.yfd.contract.ExpandGroupContract;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

/**
 * 云发单素材列表 presenter：第一页与下一页
 */
public class ExpandGroupPresenter extends BasePresent<ExpandGroupContract.Model, ExpandGroupContract.ExpandView> implements ExpandGroupContract.ExpandPresenter {

    public ExpandGroupPresenter(ExpandGroupContract.Model model, ExpandGroupContract.ExpandView view) {
        super(model, view);
    }

    @Override
    public void fetchItems(String materialId, String materialType, boolean reset) {
        if (loading) return;
        loading = true;
        if (reset) {
            view.showLoading();
        }
        subscribe(model.getMaterialItems(materialId, materialType, ""), new BaseObserver<MaterialItemListEntity>() {
            @Override
            public void onNext(MaterialItemListEntity result) {
                super.onNext(result);
                loading = false;
                view.hideLoading();
                view.hideNetErrorCover();
                view.showItems(result);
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

    @Override
    public void fetchMoreItems(String materialId, String materialType, String wp) {
        if (loading) return;
        loading = true;
        subscribe(model.getMaterialItems(materialId, materialType, wp), new BaseObserver<MaterialItemListEntity>() {
            @Override
            public void onNext(MaterialItemListEntity result) {
                super.onNext(result);
                loading = false;
                view.showMoreItems(result);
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
