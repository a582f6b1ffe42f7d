/*
 * Drives a Meituan search screen: it loads the city list and categories, runs a first-page search,
 * pages in more results and fetches an item detail, and forwards each result or error to a
 * MeituanSeaechView. Every request hands the use case an anonymous BaseObserver that casts the
 * delivered object to the expected response type. search, loadMore and loadPageDetail share the
 * inherited attached flag as one busy gate. While it is true, any of the three returns at once,
 * and each observer resets the flag on success or error before touching the view. loadCityList and
 * loadCategory ignore that gate and can run alongside the others.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.meituan.CategoryResp;
import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.coupon.entity.meituan.MeituanListResp;
import com.belrilin.modules.coupon.entity.meituan.PageDetailResp;
import com.belrilin.modules.coupon.interactor.MeituanSeaechView;
import com.belrilin.modules.coupon.usecase.MeituanUseCase;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

public class MeituanSearchPresenter extends Present {

    private MeituanUseCase repository;

    private MeituanSeaechView view;

    @Inject
    public MeituanSearchPresenter(MeituanUseCase repository) {
        this.repository = repository;
    }

    public void setView(MeituanSeaechView view) {
        this.view = view;
    }

    public void loadCityList() {
        repository.getCityList(new BaseObserver() {
            @Override
            public void onNext(Object loginModel) {
                // The cast assumes getCityList delivers a CityListResp; any other type fails here
                // with a ClassCastException.
                handleResult((CityListResp) loginModel);
            }

            public void handleResult(CityListResp resp) {
                super.onNext(resp);
                if (view != null) {
                    view.setCityList(resp);
                }
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        });
    }

    /**
     * latest is forwarded unchanged, as the use case's argument after the observer.
     */
    public void loadCategory(int latest) {
        repository.getCategories(new BaseObserver() {
            @Override
            public void onNext(Object loginModel) {
                handleResult((CategoryResp) loginModel);
            }

            public void handleResult(CategoryResp resp) {
                super.onNext(resp);
                if (view != null) {
                    view.setCategory(resp);
                }
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        }, latest);
    }

    /**
     * Example: two quick search calls send one request, because the second finds attached true and
     * returns without showing loading again. A loadMore or loadPageDetail that is still pending
     * blocks search in the same way.
     */
    public void search(Map<String, Object> map) {
        // skip while a request is still running
        if (attached) {
            return;
        }
        attached = true;
        // Precondition: setView has been called, since view is used here without the null check
        // the callbacks make.
        view.showLoading();
        repository.getMeituanList(new BaseObserver() {
            @Override
            public void onNext(Object loginModel) {
                handleResult((MeituanListResp) loginModel);
            }

            public void handleResult(MeituanListResp resp) {
                super.onNext(resp);
                // The flag is cleared ahead of the view check, so the gate reopens even when no
                // view is set.
                attached = false;
                if (view != null) {
                    view.hideLoading();
                    view.setSearchResult(resp);
                    // A successful first page removes the network error cover that a failed search
                    // shows.
                    view.hideNetErrorCover();
                }
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                // Errors also reopen the gate; without this, one failure would block every later
                // search, loadMore and loadPageDetail.
                attached = false;
                if (view != null) {
                    view.hideLoading();
                    view.showError(code, msg);
                    view.showNetErrorCover();
                }
            }
        }, map);
    }

    /**
     * loadMore shows no loading indicator itself, though its observer still hides it. Unlike
     * search, it never touches the network error cover.
     */
    public void loadMore(Map<String, Object> map) {
        if (attached) {
            return;
        }
        attached = true;
        repository.getMeituanList(new BaseObserver() {
            @Override
            public void onNext(Object loginModel) {
                handleResult((MeituanListResp) loginModel);
            }

            public void handleResult(MeituanListResp resp) {
                super.onNext(resp);
                attached = false;
                if (view != null) {
                    view.hideLoading();
                    // Results are delivered through setMoreSearchResult, not setSearchResult as in
                    // search.
                    view.setMoreSearchResult(resp);
                }
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                attached = false;
                if (view != null) {
                    view.hideLoading();
                    view.showError(code, msg);
                }
            }
        }, map);
    }

    /**
     * The three strings are passed in order after the observer. This request shares the busy gate,
     * so a detail request is ignored while a search or loadMore is pending, and the reverse also
     * holds.
     */
    public void loadPageDetail(String utmCode, String shopType, String itemId) {
        if (attached) {
            return;
        }
        attached = true;
        // As in search, view must already be set here.
        view.showLoading();
        repository.getPageDetail(new BaseObserver() {
            @Override
            public void onNext(Object loginModel) {
                handleResult((PageDetailResp) loginModel);
            }

            public void handleResult(PageDetailResp resp) {
                super.onNext(resp);
                attached = false;
                if (view != null) {
                    view.hideLoading();
                    view.setPageDetail(resp);
                }
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                attached = false;
                if (view != null) {
                    view.hideLoading();
                    view.showError(code, msg);
                }
            }
        }, utmCode, shopType, itemId);
    }

    public void unsubscribe() {
        // Cleanup is delegated to the use case; the null check only covers a missing use case.
        if (repository != null) repository.dispose();
    }
}
