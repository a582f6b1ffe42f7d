/*
 * Runs searches through the injected SearchResultUseCase and reports results to the
 * ZySearchResultView set by setView. refreshSearch replaces the shown results and uses
 * SearchObserver, while search appends a page and uses SearchMoreObserver. Both entry points share
 * the inherited attached flag, so a refresh and a page load cannot run at once. Each observer
 * clears the flag after its view updates, on success and on error.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.SearchResultUseCase;
import com.belrilin.modules.zy.interactor.ZySearchResultView;
import com.velvovan.bean.IndexItemBean;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

public class ZySearchResultPresenter extends Present {
    @Inject
    SearchResultUseCase model;
    private ZySearchResultView view;

    @Inject
    public ZySearchResultPresenter() {
    }

    public void setView(ZySearchResultView view) {
        this.view = view;
    }

    /**
     * Shows no loading state and does not touch the view before the response, so it can run while
     * no view is set.
     */
    public void search(String url, Map<String, String> params) {
        // the flag blocks a new request while one is still running
        if (!attached) {
            attached = true;
            model.execute(new SearchMoreObserver(), url, params);
        }
    }

    /**
     * Requires setView first, since showLoading is called without a null check.
     */
    public void refreshSearch(String url, Map<String, String> params) {
        if (!attached) {
            attached = true;
            view.showLoading();
            model.execute(new SearchObserver(), url, params);
        }
    }

    public void unsubscribe() {
        // The model is not null-checked here, so this needs an injected presenter.
        model.dispose();
    }

    class SearchObserver extends BaseObserver<IndexItemBean> {
        @Override
        public void onNext(IndexItemBean value) {
            super.onNext(value);
            if (null != view) {
                view.hideNetErrorCover();
                view.setSearchData(value);
                view.hideLoading();
            }
            // Cleared after the view update on both paths; otherwise nothing here resets it and
            // every later search or refresh would be dropped.
            attached = false;
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            if (null != view) {
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, msg);
            }
            attached = false;
        }
    }

    class SearchMoreObserver extends BaseObserver<IndexItemBean> {
        @Override
        public void onNext(IndexItemBean value) {
            super.onNext(value);
            if (null != view) {
                view.addSearchData(value);
            }
            attached = false;
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            if (null != view) {
                // A failed page load keeps the results already shown and only reports the error,
                // with no error cover.
                view.showError(code, msg);
            }
            attached = false;
        }
    }
}
