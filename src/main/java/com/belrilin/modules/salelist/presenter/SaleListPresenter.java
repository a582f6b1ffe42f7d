/*
 * Drives paging of the sale list: each load method asks the model for one page and passes it to
 * the view. The methods form four pairs, one per endpoint, where the first-page call sends an
 * empty cursor and the load-more call sends the caller's cursor. All eight share the inherited
 * loading flag, so while any request is in flight every other load call is ignored, and the flag
 * is cleared on both success and logError. First pages go to setListData and hide the network
 * error cover; later pages go to setMoreListData and on failure only report the error.
 */
package com.belrilin.modules.salelist.presenter;

import com.belrilin.modules.salelist.contract.SaleListContract;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.CouponItemResp;

/**
 * 数据获取交互，向model请求数据，然后调用view的方法把数据传给view
 */

public class SaleListPresenter extends
        BasePresent<SaleListContract.Model, SaleListContract.View> implements SaleListContract.Presenter {
    public SaleListPresenter(SaleListContract.Model model, SaleListContract.View view) {
        super(model, view);
    }
    //加载第一页，请求进行中时忽略重复调用
    @Override
    public void loadSaleList(String saleId, String tabId) {
        // The flag is shared by every load method, so this also blocks load-more and the other
        // endpoints until this reply or error arrives.
        if (!loading) {
            loading = true;
            // An empty cursor requests the first page; for example, loadSaleList("s1", "t1") calls
            // fetchSaleListPage("s1", "t1", "").
            subscribe(model.fetchSaleListPage(saleId, tabId,""), new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    // The item arrives as Object from the raw observer and is cast, so the model's
                    // stream must emit CouponItemResp.
                    handleResponse((CouponItemResp) o);
                }

                public void handleResponse(CouponItemResp resp) {
                    // The base onNext runs first, then the flag is cleared so the next load is
                    // accepted.
                    super.onNext(resp);
                    loading = false;
                    view.setListData(resp);
                    // A successful first page clears any error cover left by an earlier failure.
                    view.hideNetErrorCover();
                }

                @Override
                public void logError(int code, String message) {
                    super.logError(code, message);
                    // Clearing the flag on error too is what lets a retry run; without it every
                    // later load call would be skipped.
                    loading = false;
                    view.showError(code, message);
                    // setLoadError is called here and in loadDefaultSaleList, but not by the
                    // sale-id or tab first-page loads.
                    view.setLoadError();
                    view.showNetErrorCover();
                }
            });
        }
    }
    //加载更多
    @Override
    public void loadMoreSaleList(String saleId,String tabId, String cursor) {
        if (!loading) {
            loading = true;
            // The cursor comes from the caller; for example, loadMoreSaleList("s1", "t1", "c2")
            // calls fetchSaleListPage("s1", "t1", "c2").
            subscribe(model.fetchSaleListPage(saleId,tabId, cursor), new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleResponse((CouponItemResp) o);
                }

                public void handleResponse(CouponItemResp resp) {
                    super.onNext(resp);
                    loading = false;
                    // Later pages go to setMoreListData, and the error cover is left as it is.
                    view.setMoreListData(resp);
                }

                @Override
                public void logError(int code, String message) {
                    super.logError(code, message);
                    loading = false;
                    // A failed load-more only reports the error, with no error cover and no
                    // setLoadError.
                    view.showError(code, message);
                }
            });
        }
    }
    //加载第一页
    @Override
    public void loadSaleListByCategory(String saleId) {
        if (!loading) {
            loading = true;
            // Same sale-id endpoint as loadNextSaleList; the empty second argument asks for the
            // first page.
            subscribe(model.fetchSaleList(saleId,""), new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleResponse((CouponItemResp) o);
                }

                public void handleResponse(CouponItemResp resp) {
                    super.onNext(resp);
                    loading = false;
                    view.setListData(resp);
                    view.hideNetErrorCover();
                }

                @Override
                public void logError(int code, String message) {
                    super.logError(code, message);
                    loading = false;
                    view.showError(code, message);
                    // This path has no setLoadError, only the error message and the network error
                    // cover.
                    view.showNetErrorCover();
                }
            });
        }
    }
    //加载更多
    @Override
    public void loadNextSaleList(String saleId,String cursor) {
        if (!loading) {
            loading = true;
            // The caller's cursor is sent as fetchSaleList's second argument.
            subscribe(model.fetchSaleList(saleId,cursor), new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleResponse((CouponItemResp) o);
                }

                public void handleResponse(CouponItemResp resp) {
                    super.onNext(resp);
                    loading = false;
                    view.setMoreListData(resp);
                }

                @Override
                public void logError(int code, String message) {
                    super.logError(code, message);
                    loading = false;
                    view.showError(code, message);
                }
            });
        }
    }
    //加载第一页
    @Override
    public void loadSaleListByTab(String tabId) {
        if (!loading) {
            loading = true;
            // Tab-only endpoint, with an empty cursor for the first page.
            subscribe(model.fetchSaleListByTab(tabId,""), new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleResponse((CouponItemResp) o);
                }

                public void handleResponse(CouponItemResp resp) {
                    super.onNext(resp);
                    loading = false;
                    view.setListData(resp);
                    view.hideNetErrorCover();
                }

                @Override
                public void logError(int code, String message) {
                    super.logError(code, message);
                    loading = false;
                    view.showError(code, message);
                    view.showNetErrorCover();
                }
            });
        }
    }
    //加载更多
    @Override
    public void loadNextSaleListByTab(String tabId, String cursor) {
        if (!loading) {
            loading = true;
            // Pairs with loadSaleListByTab, passing the caller's cursor for the next page.
            subscribe(model.fetchSaleListByTab(tabId,cursor), new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleResponse((CouponItemResp) o);
                }

                public void handleResponse(CouponItemResp resp) {
                    super.onNext(resp);
                    loading = false;
                    view.setMoreListData(resp);
                }

                @Override
                public void logError(int code, String message) {
                    super.logError(code, message);
                    loading = false;
                    view.showError(code, message);
                }
            });
        }
    }
    //默认列表，加载第一页
    @Override
    public void loadDefaultSaleList() {
        if (!loading) {
            loading = true;
            // This endpoint takes no sale or tab id, so an empty cursor alone selects the default
            // first page.
            subscribe(model.fetchSaleListByCategory(""), new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleResponse((CouponItemResp) o);
                }

                public void handleResponse(CouponItemResp resp) {
                    super.onNext(resp);
                    loading = false;
                    view.setListData(resp);
                    view.hideNetErrorCover();
                }

                @Override
                public void logError(int code, String message) {
                    super.logError(code, message);
                    loading = false;
                    view.showError(code, message);
                    // As in loadSaleList, a failed first page is also reported through
                    // setLoadError.
                    view.setLoadError();
                    view.showNetErrorCover();
                }
            });
        }
    }
    //默认列表，加载更多
    @Override
    public void loadNextSaleListByCategory(String cursor) {
        if (!loading) {
            loading = true;
            // Same endpoint as loadDefaultSaleList, with the caller's cursor instead of an empty
            // one.
            subscribe(model.fetchSaleListByCategory(cursor), new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleResponse((CouponItemResp) o);
                }

                public void handleResponse(CouponItemResp resp) {
                    super.onNext(resp);
                    loading = false;
                    view.setMoreListData(resp);
                }

                @Override
                public void logError(int code, String message) {
                    super.logError(code, message);
                    loading = false;
                    // As in the other load-more calls, failure clears the flag and only reports
                    // the error.
                    view.showError(code, message);
                }
            });
        }
    }
}
