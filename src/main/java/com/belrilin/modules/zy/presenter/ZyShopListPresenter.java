/*
 * Fetches a list through the injected FilterUseCase and shows it on the ZyShopListView from
 * setView. loadShopList loads the first page with ShopListObserver, and loadMoreShopList appends
 * further pages with ShopListMoreObserver. Both share the inherited attached flag, which is set
 * before getFilterList and cleared by each observer on success or error.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.entity.FilterListEntity;
import com.belrilin.modules.zy.injection.FilterUseCase;
import com.belrilin.modules.zy.interactor.ZyShopListView;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class ZyShopListPresenter extends Present {
    @Inject
    FilterUseCase model;
    private ZyShopListView view;

    @Inject
    public ZyShopListPresenter() {
    }

    public void setView(ZyShopListView view) {
        this.view = view;
    }

    public void loadShopList(String accs, String sold) {
        // the flag blocks a new request while one is still running
        if (!attached) {
            attached = true;
            // Called without a null check, so setView must run before loadShopList.
            view.showLoading();
            // The first page passes an empty string in the slot that loadMoreShopList fills with
            // its score argument. For example, loadMoreShopList("a", "b", "10") sends "10" where
            // this call sends "".
            model.getFilterList(new ShopListObserver(), accs, sold, "");
        }
    }

    public void loadMoreShopList(String accs, String sold, String score) {
        if (!attached) {
            attached = true;
            // No view call happens before the response, so this works while no view is set.
            model.getFilterList(new ShopListMoreObserver(), accs, sold, score);
        }
    }

    public void unsubscribe() {
        // Dereferences the model directly, so the presenter must be injected.
        model.dispose();
    }

    class ShopListObserver extends BaseObserver<FilterListEntity> {
        @Override
        public void onNext(FilterListEntity value) {
            super.onNext(value);
            attached = false;
            if (null != view) {
                view.hideNetErrorCover();
                view.setShopList(value);
                view.hideLoading();
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (null != view) {
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    class ShopListMoreObserver extends BaseObserver<FilterListEntity> {
        @Override
        public void onNext(FilterListEntity value) {
            super.onNext(value);
            if (null != view) {
                view.addShopList(value);
            }
            // Cleared after the view update. Without this, nothing in the class resets the flag
            // and further loads would be ignored.
            attached = false;
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            if (null != view) {
                // A failed page load reports only the error and leaves the current list and
                // loading state as they are.
                view.showError(code, msg);
            }
            attached = false;
        }
    }
}
