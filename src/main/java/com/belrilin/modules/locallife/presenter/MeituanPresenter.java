package com.belrilin.modules.locallife.presenter;

import com.belrilin.modules.coupon.entity.meituan.CategoryResp;
import com.belrilin.modules.locallife.contract.MeituanContract;
import com.belrilin.modules.locallife.view.entity.ItemListEntity;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

/**
 * 本地生活商家列表 presenter：第一页、下一页与筛选项
 */
public class MeituanPresenter extends BasePresent<MeituanContract.Model, MeituanContract.View> implements MeituanContract.Presenter {

    public MeituanPresenter(MeituanContract.Model model, MeituanContract.View view) {
        super(model, view);
    }

    @Override
    public void loadItemList(Map<String, Object> opt) {
        if (loading) return;
        loading = true;
        view.showLoading();
        subscribe(model.getItemList(opt), new BaseObserver<ItemListEntity>() {
            @Override
            public void onNext(ItemListEntity result) {
                super.onNext(result);
                loading = false;
                view.hideLoading();
                view.hideNetErrorCover();
                view.setItemList(result);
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
    public void loadMoreItemList(Map<String, Object> opt) {
        if (loading) return;
        loading = true;
        subscribe(model.getItemList(opt), new BaseObserver<ItemListEntity>() {
            @Override
            public void onNext(ItemListEntity result) {
                super.onNext(result);
                loading = false;
                view.setMoreItemList(result);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                loading = false;
                view.showError(code, msg);
            }
        });
    }

    @Override
    public void loadFilter(int cityId, String type) {
        subscribe(model.getFilter(cityId, type), new BaseObserver<CategoryResp>() {
            @Override
            public void onNext(CategoryResp result) {
                super.onNext(result);
                view.setFilter(result);
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                view.showError(code, msg);
            }
        });
    }
}
