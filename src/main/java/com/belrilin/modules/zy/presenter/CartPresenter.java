/*
 * Sends cart, order and recommendation requests through an injected CartUseCase and routes each
 * result to one of four views that callers register with the setters. Every public request method
 * except fetchItemCount checks and sets the inherited attached flag, and each matching observer
 * clears it in both callbacks, so only one such request runs at a time and a call made meanwhile
 * is dropped, not queued. Observers null-check their view, but several request methods call
 * showLoading directly, so those views must be set first.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.entity.CartListEntity;
import com.belrilin.modules.zy.entity.CountBean;
import com.belrilin.modules.zy.entity.MultiCheckSku;
import com.belrilin.modules.zy.injection.CartUseCase;
import com.belrilin.modules.zy.interactor.ZYCartCountView;
import com.belrilin.modules.zy.interactor.ZyCartAddItemView;
import com.belrilin.modules.zy.interactor.ZyCartListView;
import com.belrilin.modules.zy.interactor.ZyCartOrderView;
import com.velvovan.bean.ChargeOrderBean;
import com.velvovan.bean.RecommendBean;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

public class CartPresenter extends Present {
    /**
     * Receives list, count, SKU, quantity and recommendation results; loadCartList,
     * updateCartCount, fetchCartCount and loadMultiCheckSku call its showLoading with no null
     * check.
     */
    private ZyCartListView listView;
    /**
     * Only CartCountObserver writes to this view, so it serves fetchItemCount alone.
     */
    private ZYCartCountView countView;
    /**
     * Used by submitOrder and ChargeOrderObserver; must be set before submitOrder.
     */
    private ZyCartOrderView orderView;
    /**
     * Used by addCartItem and AddItemObserver; must be set before addCartItem.
     */
    private ZyCartAddItemView addItemView;
    /**
     * Set by field injection after the no-argument constructor; every request method dereferences
     * it, so injection must come first.
     */
    @Inject
    CartUseCase model;

    @Inject
    public CartPresenter() {}

    public void setListView(ZyCartListView listView) {
        this.listView = listView;
    }

    public void setCountView(ZYCartCountView indexOfCountView) {
        this.countView = indexOfCountView;
    }

    public void setOrderView(ZyCartOrderView orderView) {
        this.orderView = orderView;
    }

    public void setAddItemView(ZyCartAddItemView addItemView) {
        this.addItemView = addItemView;
    }

    /**
     * Passes uid and an empty third argument to getCartList, whereas loadCartPage passes
     * distributionInfo and tels; here CartListObserver replaces the list and toggles the error
     * cover.
     */
    public void loadCartList(String uid) {
        // Skip while a previous request is still running
        if (attached) {
            return;
        }
        listView.showLoading();
        attached = true;
        model.getCartList(new CartListObserver(), uid, "");
    }

    /**
     * Shows no loading indicator; its observer appends the page through appendCartList and on
     * error leaves the error cover alone.
     */
    public void loadCartPage(String distributionInfo, String tels) {
        if (attached) {
            return;
        }
        attached = true;
        model.getCartList(new CartListPageObserver(), distributionInfo, tels);
    }

    /**
     * Asks getCartTotal for a total over the given cart ids; CartListCountObserver reports it
     * through onCountChanged.
     */
    public void updateCartCount(String distributionInfo, String cartIds) {
        if (attached) {
            return;
        }
        attached = true;
        listView.showLoading();
        model.getCartTotal(new CartListCountObserver(), distributionInfo, cartIds);
    }

    public void fetchCartCount(String goodsId) {
        if (attached) {
            return;
        }
        attached = true;
        listView.showLoading();
        model.getCartTotalByUser(new ListCountObserver(), goodsId);
    }

    /**
     * The observer captures changeType, viewType and num in that order and returns them unchanged
     * to onGoodNumChanged on success; curPos goes only to the request. Example:
     * changeItemQuantity(id, 2, 5, 1, 0) builds CartItemCountObserver(1, 0, 5) and later calls
     * onGoodNumChanged(1, 0, 5). No loading indicator is shown.
     */
    public void changeItemQuantity(String goodsId, int curPos, int num, int changeType, int viewType) {
        if (attached) {
            return;
        }
        attached = true;
        model.getCartCountPaged(new CartItemCountObserver(changeType, viewType, num), goodsId, curPos, num);
    }

    public void loadMultiCheckSku(String goodsId, String targetSkuIds, int t) {
        if (attached) {
            return;
        }
        attached = true;
        listView.showLoading();
        model.getCheckedSkus(new MultiCheckSkuObserver(), goodsId, targetSkuIds, t);
    }

    /**
     * Shows loading on orderView before taking the flag; the params map goes to getChargeOrder,
     * and the result or error returns to orderView.
     */
    public void submitOrder(String userId, Map<String, String> params) {
        if (attached) {
            return;
        }
        orderView.showLoading();
        attached = true;
        model.getChargeOrder(new ChargeOrderObserver(), userId, params);
    }

    public void loadRecommendList(String uid, String orderId) {
        if (attached) {
            return;
        }
        attached = true;
        model.getRecommendations(new RecommendObserver(), uid, orderId);
    }

    /**
     * Neither checks nor sets the attached flag, and CartCountObserver does not clear it, so this
     * can run alongside any other request and is never blocked by one.
     */
    public void fetchItemCount(String cartId) {
        model.getCartCount(new CartCountObserver(), cartId);
    }

    /**
     * Works like submitOrder but on addItemView; the request is getCartCountByParams, and its
     * CountBean result is reported through onItemAdded.
     */
    public void addCartItem(String uid, Map<String, String> params) {
        if (attached) {
            return;
        }
        addItemView.showLoading();
        attached = true;
        model.getCartCountByParams(new AddItemObserver(), uid, params);
    }

    class RecommendObserver extends BaseObserver<RecommendBean> {
        @Override
        public void onNext(RecommendBean recommendBean) {
            super.onNext(recommendBean);
            // The flag is cleared before the null check so it is released even when no list view
            // is set; every flag-holding observer follows this order.
            attached = false;
            if (listView != null) {
                listView.hideLoading();
                listView.showRecommend(recommendBean);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (listView != null) {
                listView.hideLoading();
                listView.showError(code, msg);
            }
        }
    }

    /**
     * Leaves attached as it is, matching fetchItemCount; on error it does nothing beyond the base
     * observer's logError.
     */
    class CartCountObserver extends BaseObserver<CountBean> {
        @Override
        public void onNext(CountBean countBean) {
            super.onNext(countBean);
            if (countView != null) {
                countView.showCartCount(countBean);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
        }
    }

    class CartListCountObserver extends BaseObserver<CountBean> {
        @Override
        public void onNext(CountBean countBean) {
            super.onNext(countBean);
            attached = false;
            if (listView != null) {
                listView.hideLoading();
                listView.onCountChanged(countBean);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (listView != null) {
                listView.hideLoading();
                listView.showError(code, msg);
            }
        }
    }

    class ListCountObserver extends BaseObserver<CountBean> {
        @Override
        public void onNext(CountBean countBean) {
            super.onNext(countBean);
            attached = false;
            if (listView != null) {
                listView.hideLoading();
                listView.onCountLoaded(countBean);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (listView != null) {
                listView.hideLoading();
                listView.showError(code, msg);
            }
        }
    }

    class AddItemObserver extends BaseObserver<CountBean> {
        @Override
        public void onNext(CountBean countBean) {
            super.onNext(countBean);
            attached = false;
            if (addItemView != null) {
                addItemView.hideLoading();
                addItemView.onItemAdded(countBean);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (addItemView != null) {
                addItemView.hideLoading();
                addItemView.showError(code, msg);
            }
        }
    }

    class ChargeOrderObserver extends BaseObserver<ChargeOrderBean> {
        @Override
        public void onNext(ChargeOrderBean chargeOrderBean) {
            super.onNext(chargeOrderBean);
            attached = false;
            if (orderView != null) {
                orderView.hideLoading();
                orderView.onOrderCreated(chargeOrderBean);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (orderView != null) {
                orderView.hideLoading();
                orderView.showError(code, msg);
            }
        }
    }

    class MultiCheckSkuObserver extends BaseObserver<MultiCheckSku> {
        @Override
        public void onNext(MultiCheckSku giftEntity) {
            super.onNext(giftEntity);
            attached = false;
            if (listView != null) {
                listView.hideLoading();
                listView.onSkuCheckResult(giftEntity);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (listView != null) {
                listView.hideLoading();
                listView.showError(code, msg);
            }
        }
    }

    /**
     * Carries the caller's changeType, viewType and num through the request; the CountBean payload
     * is not read on success.
     */
    class CartItemCountObserver extends BaseObserver<CountBean> {
        /**
         * valueOne holds changeType, valueTwo holds viewType and valueThree holds num, as wired by
         * changeItemQuantity.
         */
        int valueOne;
        int valueTwo;
        int valueThree;

        public CartItemCountObserver(int one, int two, int three) {
            this.valueOne = one;
            this.valueTwo = two;
            this.valueThree = three;
        }

        @Override
        public void onNext(CountBean countBean) {
            super.onNext(countBean);
            attached = false;
            if (listView != null) {
                listView.onGoodNumChanged(valueOne, valueTwo, valueThree);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (listView != null) {
                listView.showError(code, msg);
            }
        }
    }

    /**
     * The error path shows the error, but unlike CartListObserver it neither hides loading nor
     * shows the error cover.
     */
    class CartListPageObserver extends BaseObserver<CartListEntity> {
        @Override
        public void onNext(CartListEntity cartListEntity) {
            super.onNext(cartListEntity);
            attached = false;
            if (listView != null) {
                listView.hideLoading();
                listView.appendCartList(cartListEntity);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (listView != null) {
                listView.showError(code, msg);
            }
        }
    }

    /**
     * Success hides the error cover before rendering and failure shows it, so the cover reflects
     * only the latest loadCartList outcome.
     */
    class CartListObserver extends BaseObserver<CartListEntity> {
        @Override
        public void onNext(CartListEntity cartListEntity) {
            super.onNext(cartListEntity);
            attached = false;
            if (listView != null) {
                listView.hideNetErrorCover();
                listView.hideLoading();
                listView.renderCartList(cartListEntity);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (listView != null) {
                listView.showNetErrorCover();
                listView.hideLoading();
                listView.showError(code, msg);
            }
        }
    }

    /**
     * Delegates to the use case's dispose and leaves attached and the registered views unchanged;
     * the null check covers a presenter that was never injected.
     */
    public void reset() {
        if (model != null) {
            model.dispose();
        }
    }
}
